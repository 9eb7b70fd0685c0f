// Stand-in for App Inventor's AppInventorCompatActivity: the Activity that every screen is.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
	/** Classic screens keep the platform's own title bar rather than a themed toolbar. */
	private static boolean classicMode;

	public static void setClassicModeFromYail(final boolean classic) {
		classicMode = classic;
	}
}
