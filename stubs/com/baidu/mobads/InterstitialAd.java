// Stand-in for the ad SDK's interstitial ad: it serves no ad and never calls its listener back.
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setListener(InterstitialAdListener listener) {
	}

	public void loadAd() {
	}

	public void showAd(Activity activity) {
	}
}
