/*
 * Shows a web page in a WebView with JavaScript and zoom enabled, a bottom banner ad, an
 * interstitial ad and a long toast while loading.
 */
package com.MelraTix.LOLRank;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.baidu.mobads.AdView;
import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;

public class moreActivity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewmore);  
		WebView web = (WebView)findViewById(R.id.webView1);  
        web.loadUrl("http://mp.weixin.qq.com/s?__biz=YOUR_BIZ_ID&mid=YOUR_MID&idx=1&sn=YOUR_SN#rd");  
        //设置Web视图  
        WebSettings webs=web.getSettings();  
        webs.setJavaScriptEnabled(true);//具备JS功能  
        webs.setSupportZoom(true);//具备缩放功能  
        //设置WebSettings的缩放功能，必须先设置setSupportZoom(true),才能起作用  
        webs.setBuiltInZoomControls(true);//显示缩放控件  
        // Returning true after loadUrl keeps followed links inside this WebView instead of handing
        // them to another app.
        web.setWebViewClient(new WebViewClient(){  
            @Override  
            public boolean shouldOverrideUrlLoading(WebView view,String url){  
                view.loadUrl(url);  
                return true;  
            }  
        }); 
		  //==========the following code is for ad============//
       RelativeLayout  adlayout = (RelativeLayout)findViewById(R.id.bannercontainer6);
       // The banner fills the container's width and is pinned to its bottom.
       AdView adView = new AdView(this);
       RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(
               RelativeLayout.LayoutParams.FILL_PARENT,
               RelativeLayout.LayoutParams.WRAP_CONTENT);
       rllp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
       adlayout.addView(adView,rllp);
       
       // The listener shows the interstitial once it is ready and requests a new one after a
       // failure or a dismissal, so loading repeats each time an ad closes or fails.
       InterstitialAd interAd = new InterstitialAd(this);
       //设置监听器
       interAd.setListener(new InterstitialAdListener() {
       	
       	@Override
       	public void onAdReady() {
               interAd.showAd(moreActivity.this);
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
       // showAd is also called right after loadAd; onAdReady shows the ad once loading completes.
       interAd.showAd(moreActivity.this);
		//-----------the above code is for ad-----------//

       //---------the follow for toast-------------//
       Toast.makeText(this, "加载中，请稍后", Toast.LENGTH_LONG).show();
    }
}
