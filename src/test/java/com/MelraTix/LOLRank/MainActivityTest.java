/*
 * Drives MainActivity under Robolectric against a local RankServer that all tests share. Each test
 * fills in the form and taps the button. The background work and the main looper are then run by
 * hand, and only after that does the test check the started activity or the latest dialog. Running
 * them late lets a test destroy the screen in between.
 */
package com.MelraTix.LOLRank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import rank.RankServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static HttpServer server;

	@BeforeClass
	public static void startRankService() throws Exception {
		// Port 0 lets the system choose a free port, which rankUrl reads back.
		server = RankServer.start(0, Paths.get("stubs/rank/players.txt"));
	}

	@AfterClass
	public static void stopRankService() {
		server.stop(0);
	}

	private static String rankUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/lol/rankinfo";
	}

	/** Picks the area, types the name and taps 查询 against the rank service at url. */
	private static MainActivity query(String url, int area, String name) {
		return query(url, area, name, false);
	}

	/** As above; with leave, the screen is destroyed while the query runs. */
	private static MainActivity query(String url, int area, String name, boolean leave) {
		System.setProperty("rankinfo.url", url);
		// Tasks started after this line wait on this executor until runAll, so the test decides
		// when the background work happens.
		PausedExecutorService executor = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(executor);
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		((Spinner) main.findViewById(R.id.daqu)).setSelection(area);
		((EditText) main.findViewById(R.id.editText1)).setText(name);
		main.findViewById(R.id.button1).performClick();
		if (leave) {
			// Done after the tap but before runAll, so the work and its result come only after the
			// screen is gone.
			controller.pause().stop().destroy();
		}
		executor.runAll();
		// Delivers what the finished task posted to the main thread.
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	@Test
	public void knownPlayerOpensTheResultPage() {
		MainActivity main = query(rankUrl(), 2, "玩家甲");
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(resultActivity.class.getName(), next.getComponent().getClassName());
		// Expected extra: the six values from the service joined by hyphens, in the order of
		// RankServer.LABELS.
		assertEquals("玩家甲-青铜II-1050-1110-35-49%", next.getStringExtra("result"));
	}

	@Test
	public void unknownPlayerShowsADialog() {
		MainActivity main = query(rankUrl(), 0, "玩家丙");
		assertEquals("该角色不存在！请重新输入", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void unreachableServiceShowsADialog() throws Exception {
		int port;
		// A port that was just free and now has no listener, so connecting to it should fail.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		query("http://127.0.0.1:" + port + "/lol/rankinfo", 0, "玩家甲");
		assertEquals("请检查网络，稍后再试", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void leavingWhileTheQueryRunsOpensNothingOnTheClosedScreen() {
		MainActivity main = query(rankUrl(), 2, "玩家甲", true);
		assertNull(shadowOf(main).getNextStartedActivity());
	}
}
