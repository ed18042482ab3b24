/*
 * Displays one rank lookup: the "result" extra from MyAsyncTask is split on "-" into six fields
 * shown in six text views. Fields 2 and 3 are compared to pick one of three advice lines. Two
 * buttons close the screen or open moreActivity, and two bottom banners and an interstitial ad are
 * set up as in moreActivity.
 */
package com.MelraTix.LOLRank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobads.AdView;
import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;

public class resultActivity extends Activity {

	private static final String TextView = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result); 
		
		String result = getIntent().getStringExtra("result");
		
		System.out.println("view activity rec"+result);
		
		// Needs at least six fields: index 0 goes to the name view, indexes 1 to 5 to textView4
		// through textView12 in steps of two.
		String[] strs = result.split("-");
		TextView tv = (TextView)findViewById(R.id.name);
		tv.setText(strs[0]);
		 tv = (TextView)findViewById(R.id.textView4); //1
		tv.setText(strs[1]);
		
		
		 tv = (TextView)findViewById(R.id.textView6);//2
		tv.setText(strs[2]);
		
		 tv = (TextView)findViewById(R.id.textView8);//3
		tv.setText(strs[3]);
		
		 tv = (TextView)findViewById(R.id.textView10);//4
		tv.setText(strs[4]);
		
		 tv = (TextView)findViewById(R.id.textView12);//5
		tv.setText(strs[5]);
		
		
		//========判断隐藏和明面的关系=========
		TextView et = (TextView)findViewById(R.id.textView14);
		// Both fields must be decimal integers or parseInt throws; going by the messages, index 2
		// is the ranked score and index 3 the hidden score.
		int pw = Integer.parseInt(strs[2]);
		int yc = Integer.parseInt(strs[3]);
	// A gap above 30 either way picks a message: ranked 1500 and hidden 1450 give 50 > 30, the
	// hidden-lower text; a gap of exactly 30 falls to the even text.
	if (pw-yc > 30) {
		et.setText("隐藏分低于排位分。可能处于补分，加油加油！");
	}
	else if(yc-pw > 30) {
		et.setText("隐藏分高于排位分。狂加胜点，上分无极限！");
	}

	else {
		et.setText("隐藏分与排位分大致持平。sao年，你该上上分了！");
	}
	//--------------判断隐藏和明面的关系结束---------
	
	View btn = findViewById(R.id.button2);
	btn.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View arg0) {
			// Finishing returns to the screen that started the lookup.
			finish();
		}
	});
	
	btn = findViewById(R.id.button3);
	btn.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View arg0) {
			Intent it = new Intent(resultActivity.this, moreActivity.class);
			resultActivity.this.startActivity(it);
		}
	});
		
		
		//==========the following code is for ad============//
         RelativeLayout  adlayout = (RelativeLayout)findViewById(R.id.bannercontainer1);
         AdView adView = new AdView(this);
         RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(
                 RelativeLayout.LayoutParams.FILL_PARENT,
                 RelativeLayout.LayoutParams.WRAP_CONTENT);
         rllp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
         adlayout.addView(adView,rllp);
         
         // A second banner, placed the same way in its own container.
         RelativeLayout  adlayout1 = (RelativeLayout)findViewById(R.id.bannercontainer2);
         AdView adView1 = new AdView(this);
         RelativeLayout.LayoutParams rllp1 = new RelativeLayout.LayoutParams(
                 RelativeLayout.LayoutParams.FILL_PARENT,
                 RelativeLayout.LayoutParams.WRAP_CONTENT);
         rllp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
         adlayout1.addView(adView1,rllp1);
         
         // Loaded and shown at once; the listener shows it when ready and reloads after a failure
         // or dismissal.
         InterstitialAd interAd = new InterstitialAd(this);
         //设置监听器
         interAd.setListener(new InterstitialAdListener() {
         	
         	@Override
         	public void onAdReady() {
                 interAd.showAd(resultActivity.this);
             }
         	
             @Override
             public void onAdPresent() {
             }
             
             @Override
             public void onAdFailed(String reason) {
             	interAd.loadAd();
             }
             
             @Override
             public void onAdDismissed() {
             	interAd.loadAd();
             	//直接载入下一条广告
             }
             
             @Override
             public void onAdClick(InterstitialAd arg0) {
             }
         });
         
         interAd.loadAd();
         interAd.showAd(this); 
		
	}
	
}
