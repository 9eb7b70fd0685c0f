/*
 * Drives one screen through a fixed sequence and prints a report. declaredScreen resolves the
 * -Dscreen name against the manifest, firstTextLine reads the page a web viewer loaded, and
 * printAdRequests counts AdMob log lines. ShadowLog keeps its entries across calls, so start
 * passes the count from the first print to the second. That way the second print reports only the
 * requests logged during the ten seconds in between.
 */
package com.dornera.Romantic_SMS;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActionBar;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts one screen as Android would, with Robolectric as the host: -Dscreen=Birthday, BreakUp,
 * NewYear or Night. It creates, starts and resumes the screen, lets ten seconds pass on the main
 * looper, presses Back and prints what happened. Not part of the test run; see the README.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLauncher {
	/**
	 * Web viewer URLs under this prefix name files in the app's assets; firstTextLine strips the
	 * prefix to get the asset path to open.
	 */
	private static final String ASSETS = "file:///android_asset/";

	@Test
	public void start() throws Exception {
		final String screen = System.getProperty("screen", "");
		final Class<? extends Activity> activityClass = declaredScreen(screen);
		final Activity activity = Robolectric.buildActivity(activityClass).create().start().resume().get();
		// Runs what the screen posted to the main thread while starting, so the report sees the
		// state after those tasks.
		shadowOf(Looper.getMainLooper()).idle();
		final ActionBar bar = activity.getActionBar();
		System.out.println("Screen " + screen + ": title \"" + activity.getTitle() + "\", title bar " + ((bar != null && bar.isShowing()) ? "shown" : "hidden"));
		// The content view's first child is taken as the screen's layout. Each of its children is
		// then reported as a web viewer or, for anything else, as a banner placeholder.
		final ViewGroup layout = (ViewGroup)((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0);
		for (int i = 0; i < layout.getChildCount(); i++) {
			final View view = layout.getChildAt(i);
			if (view instanceof WebView) {
				final String url = shadowOf((WebView)view).getLastLoadedUrl();
				System.out.println("Web viewer asked to load " + url + ": \"" + firstTextLine(activity, url) + "\"");
			}
			else {
				System.out.println("Banner placeholder " + ((view.getVisibility() == View.VISIBLE) ? "visible" : "not visible"));
			}
		}
		final int atStart = printAdRequests("At start", 0);
		// Advances the looper's clock by ten seconds, running delayed posts that fall due, such as
		// a Clock tick.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		// Clock1's Timer handler is what requests the interstitial.
		System.out.println("Clock1 Timer fired: " + ((printAdRequests("After ten seconds", atStart) > atStart) ? "yes" : "no"));
		// Idling after Back lets any work posted by the handler run before isFinishing is read.
		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Back pressed: screen " + (activity.isFinishing() ? "closed" : "still open"));
	}

	/**
	 * The screen of that name among the activities the manifest declares.
	 */
	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> declaredScreen(final String screen) throws Exception {
		final String packageName = RuntimeEnvironment.getApplication().getPackageName();
		final List<String> declared = new ArrayList<>();
		// Compares the part after the last dot exactly, so the default empty property matches no
		// screen and ends in the AssertionError listing every declared name.
		for (final ActivityInfo info : RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).activities) {
			final String name = info.name.substring(info.name.lastIndexOf('.') + 1);
			if (name.equals(screen)) {
				return (Class<? extends Activity>)Class.forName(info.name);
			}
			declared.add(name);
		}
		throw new AssertionError("Unknown screen \"" + screen + "\": give -Dscreen= one of " + declared);
	}

	private static String firstTextLine(final Activity activity, final String url) throws Exception {
		if (url == null || !url.startsWith(ASSETS)) {
			return "(not a page of the app's assets)";
		}
		try (BufferedReader page = new BufferedReader(new InputStreamReader(activity.getAssets().open(url.substring(ASSETS.length()))))) {
			for (String line = page.readLine(); line != null; line = page.readLine()) {
				// Tags are removed line by line, so <h1>Night</h1> gives Night, but a tag split
				// across lines is left in place.
				final String text = line.replaceAll("<[^>]*>", "").trim();
				if (!text.isEmpty()) {
					return text;
				}
			}
		}
		return "";
	}

	/**
	 * Prints the ad requests logged after the first skipped ones; returns how many there are.
	 */
	private static int printAdRequests(final String when, final int skipped) {
		final List<String> requests = new ArrayList<>();
		for (final ShadowLog.LogItem item : ShadowLog.getLogs()) {
			// The prefix catches both the ThunkableAdMobBanner and ThunkableAdMobInterstitial
			// tags.
			if (item.tag.startsWith("ThunkableAdMob")) {
				requests.add(item.tag + ": " + item.msg);
			}
		}
		System.out.println(when + ", " + (requests.size() - skipped) + " ad request(s)");
		// Skipping the first skipped entries shows only new requests; skipped must not exceed the
		// total, or subList throws.
		for (final String request : requests.subList(skipped, requests.size())) {
			System.out.println("  " + request);
		}
		return requests.size();
	}
}
