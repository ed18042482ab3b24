/*
 * Opens resultActivity with a hyphen-separated result extra and checks how the page splits it into
 * six fields. It also checks which comment the page picks from the two scores, its ad banners and
 * its two buttons, including the moreActivity web page that the second button opens.
 */
package com.MelraTix.LOLRank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.baidu.mobads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

	/**
	 * setup runs the activity through create, start and resume, so the page is fully laid out
	 * before its views are read.
	 */
	private static resultActivity show(String result) {
		Intent it = new Intent().putExtra("result", result);
		return Robolectric.buildActivity(resultActivity.class, it).setup().get();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static void assertHasAd(Activity activity, int container) {
		ViewGroup group = (ViewGroup) activity.findViewById(container);
		// Only the first child of each container is checked.
		assertTrue(group.getChildAt(0) instanceof AdView);
	}

	@Test
	public void showsEachFieldAndBanners() {
		resultActivity page = show("玩家甲-黄金III-1500-1600-120-55%");
		assertEquals("玩家甲", text(page, R.id.name));
		assertEquals("黄金III", text(page, R.id.textView4));
		assertEquals("1500", text(page, R.id.textView6));
		assertEquals("1600", text(page, R.id.textView8));
		assertEquals("120", text(page, R.id.textView10));
		assertEquals("55%", text(page, R.id.textView12));
		assertHasAd(page, R.id.bannercontainer1);
		assertHasAd(page, R.id.bannercontainer2);
	}

	@Test
	public void hiddenScoreBands() {
		// The third field is the rank score and the fourth the hidden score. 1531 against 1500, or
		// 1500 against 1531, differ by 31 and pick a side, while 1530 against 1500 differ by 30
		// and still count as even. The letters fill fields this comment does not use.
		assertEquals("隐藏分低于排位分。可能处于补分，加油加油！", text(show("a-b-1531-1500-c-d"), R.id.textView14));
		assertEquals("隐藏分高于排位分。狂加胜点，上分无极限！", text(show("a-b-1500-1531-c-d"), R.id.textView14));
		assertEquals("隐藏分与排位分大致持平。sao年，你该上上分了！", text(show("a-b-1530-1500-c-d"), R.id.textView14));
	}

	@Test
	public void backClosesThePage() {
		resultActivity page = show("a-b-1500-1500-c-d");
		page.findViewById(R.id.button2).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void moreOpensTheWebPage() {
		resultActivity page = show("a-b-1500-1500-c-d");
		page.findViewById(R.id.button3).performClick();
		Intent next = shadowOf(page).getNextStartedActivity();
		assertEquals(moreActivity.class.getName(), next.getComponent().getClassName());

		moreActivity more = Robolectric.buildActivity(moreActivity.class, next).setup().get();
		WebView web = (WebView) more.findViewById(R.id.webView1);
		assertEquals("http://mp.weixin.qq.com/s?__biz=YOUR_BIZ_ID&mid=YOUR_MID&idx=1&sn=YOUR_SN#rd", shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
		assertTrue(web.getSettings().getBuiltInZoomControls());
		// Returning true means the WebView handles the link itself: the same view loads the new
		// URL and a loading toast appears.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://example.com/a"));
		assertEquals("http://example.com/a", shadowOf(web).getLastLoadedUrl());
		assertEquals("加载中，请稍后", ShadowToast.getTextOfLatestToast());
		assertHasAd(more, R.id.bannercontainer6);
	}
}
