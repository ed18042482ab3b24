// Stand-in for the ad SDK's interstitial listener: the callbacks the app overrides.
package com.baidu.mobads;

public interface InterstitialAdListener {
	void onAdReady();

	void onAdPresent();

	void onAdFailed(String reason);

	void onAdDismissed();

	void onAdClick(InterstitialAd ad);
}
