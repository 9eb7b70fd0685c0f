// Stand-in for App Inventor's RetValManager, the channel that hands results back to a live
// development Companion. No Companion runs here, so an error sent to it is logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
	public static void sendError(final String error) {
		Log.e("RetValManager", String.valueOf(error));
	}
}
