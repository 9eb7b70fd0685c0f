// Stand-in for the AdMob interstitial ad component. No ad service is reached: LoadAd logs the
// request and raises AdLoaded as if an ad had come.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class ThunkableAdMobInterstitial implements Component {
	private final Form form;
	private String adUnitId = "";
	private boolean testMode;

	public ThunkableAdMobInterstitial(final ComponentContainer container) {
		this.form = container.$form();
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return this.form;
	}

	public void AdUnitID(final String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void TestMode(final boolean testMode) {
		this.testMode = testMode;
	}

	public void LoadAd() {
		Log.i("ThunkableAdMobInterstitial", "LoadAd: interstitial ad requested for ad unit " + this.adUnitId + " (test mode " + this.testMode + ")");
		new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "AdLoaded"));
	}
}
