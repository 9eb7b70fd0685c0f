// Stand-in for the AdMob banner ad component. No ad service is reached: the banner is a plain
// placeholder strip marked "Ad", and LoadAd logs the request and raises AdLoaded as if an ad had
// come.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ThunkableAdMobBanner implements Component {
	private final Form form;
	private final TextView view;
	private String adUnitId = "";
	private boolean testMode;
	private boolean personalized;

	public ThunkableAdMobBanner(final ComponentContainer container) {
		this.form = container.$form();
		this.view = new TextView(this.form);
		this.view.setText("Ad");
		this.view.setGravity(Gravity.CENTER);
		this.view.setTextColor(Color.BLACK);
		this.view.setBackgroundColor(Color.rgb(255, 193, 7));
		// A standard banner is 50dp high.
		this.view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.round(50 * this.form.getResources().getDisplayMetrics().density)));
		container.$add(this.view);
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

	public void Personalized(final boolean personalized) {
		this.personalized = personalized;
	}

	public void Visible(final boolean visible) {
		this.view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void LoadAd() {
		Log.i("ThunkableAdMobBanner", "LoadAd: banner ad requested for ad unit " + this.adUnitId + " (test mode " + this.testMode + ", personalized " + this.personalized + ")");
		new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "AdLoaded"));
	}
}
