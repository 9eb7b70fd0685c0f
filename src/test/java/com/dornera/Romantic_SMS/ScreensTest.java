/*
 * Runs every screen class through the same checks with a parameterized Robolectric runner, one
 * test instance per screen. openScreen clears ShadowLog and brings a fresh form to resumed before
 * each test, so ad request counts start from zero. The tests observe behaviour through shadows:
 * the WebView's last loaded URL, log entries tagged by ad kind, the latest alert dialog and
 * isFinishing. The helpers reach into the form's environment by symbol, and into the screen's
 * public ModuleMethod fields by reflection, to call frame procedures directly.
 */
package com.dornera.Romantic_SMS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Each screen as the host runs it: created, started and resumed, ten seconds on its clock, Back.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {
	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static List<Object[]> screens() {
		// The {0} pattern puts the screen class in each test's name.
		return Arrays.asList(new Object[][] { { Birthday.class }, { BreakUp.class }, { NewYear.class }, { Night.class } });
	}

	private final Class<? extends Form> screen;
	private Form form;

	public ScreensTest(final Class<? extends Form> screen) {
		this.screen = screen;
	}

	@Before
	public void openScreen() {
		// Clearing first keeps ad request counts to this test's screen alone.
		ShadowLog.clear();
		this.form = Robolectric.buildActivity(this.screen).create().start().resume().get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsItsPageAndRequestsOneAdOfEachKindThenClosesOnBack() throws Exception {
		final String name = this.screen.getSimpleName();
		// Child 0 of the screen's layout is the web viewer and child 1 the banner, as
		// bannerAdLoadedHandlerTakesEffect also assumes.
		final WebView webView = (WebView)content().getChildAt(0);
		final String url = shadowOf(webView).getLastLoadedUrl();
		assertEquals("file:///android_asset/" + name + ".html", url);
		try (BufferedReader page = new BufferedReader(new InputStreamReader(this.form.getAssets().open(name + ".html")))) {
			assertTrue(page.lines().anyMatch(line -> line.contains("<h1>")));
		}
		// Night leaves ZoomDisplay at its default; the others turn the zoom buttons off.
		assertEquals(this.screen == Night.class, webView.getSettings().getDisplayZoomControls());
		assertEquals(name, this.form.getTitle().toString());
		assertFalse(this.form.getActionBar().isShowing());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER, this.form.getRequestedOrientation());
		assertEquals(1, adRequests("ThunkableAdMobBanner").size());
		assertEquals(0, adRequests("ThunkableAdMobInterstitial").size());

		// Together these pin the interstitial to the ten-second mark and to a single request: none
		// at 9,900 ms, one at 10,000 ms, and still one 30 seconds later.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9900));
		assertEquals(0, adRequests("ThunkableAdMobInterstitial").size());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(1, adRequests("ThunkableAdMobInterstitial").size());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertEquals(1, adRequests("ThunkableAdMobInterstitial").size());
		assertEquals(1, adRequests("ThunkableAdMobBanner").size());

		// Back reaches the screen's own BackPressed handler, which closes it.
		assertFalse(this.form.isFinishing());
		assertTrue(EventDispatcher.dispatchEvent(this.form, "BackPressed"));
		assertTrue(this.form.isFinishing());
	}

	@Test
	public void bannerAdLoadedHandlerTakesEffect() {
		final ThunkableAdMobBanner banner = (ThunkableAdMobBanner)component("AdMob_Banner1");
		final View bannerView = content().getChildAt(1);
		assertEquals("Ad", ((TextView)bannerView).getText().toString());
		if (this.screen == Birthday.class) {
			// Birthday's handler asks for personalized ads, which the next request carries.
			assertTrue(adRequests("ThunkableAdMobBanner").get(0).contains("personalized false"));
			banner.LoadAd();
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(adRequests("ThunkableAdMobBanner").get(1).contains("personalized true"));
		}
		else {
			// Hiding the banner first means a visible banner afterwards can only come from the
			// AdLoaded handler.
			banner.Visible(false);
			assertTrue(EventDispatcher.dispatchEvent(banner, "AdLoaded"));
			assertEquals(View.VISIBLE, bannerView.getVisibility());
		}
	}

	@Test
	public void eventFromAnotherComponentOfTheSameNameIsIgnored() {
		// A new Clock has the form as its delegate but is not the component bound to Clock1. The
		// form therefore turns the Clock1 Timer event down, and no interstitial follows.
		final Clock stranger = new Clock(this.form);
		assertFalse(this.form.dispatchEvent(stranger, "Clock1", "Timer", new Object[0]));
		assertFalse(EventDispatcher.dispatchEvent(stranger, "Timer"));
		assertEquals(0, adRequests("ThunkableAdMobInterstitial").size());
	}

	@Test
	public void eventForANameNotBoundOnTheScreenIsUnregistered() {
		final Clock ghost = new Clock(this.form);
		// Ghost has no binding in the form environment when its Timer event is raised, so the
		// dispatch finds nothing to run.
		EventDispatcher.registerEventForDelegation(this.form, "Ghost", "Timer");
		assertFalse(EventDispatcher.dispatchEvent(ghost, "Timer"));
		// Bound now, with a handler; the delegation was dropped, so the event no longer comes.
		this.form.addToFormEnvironment(misc.string$To$Symbol("Ghost"), ghost);
		this.form.addToFormEnvironment(misc.string$To$Symbol("Ghost$Timer"), new Procedure() {
			@Override
			public Object applyN(final Object[] args) {
				fail("the handler of an unregistered event ran");
				return null;
			}
		});
		assertFalse(EventDispatcher.dispatchEvent(ghost, "Timer"));
	}

	@Test
	public void errorsInAHandlerAreShownInAnAlertThatEndsTheScreen() {
		final Component clock = (Component)component("Clock1");
		// handleTimer rebinds Clock1$Timer in the form environment, so the next Timer dispatch
		// runs this lambda in place of the screen's handler.
		handleTimer(() -> {
			throw new IllegalStateException("the handler broke");
		});
		// The dispatch reports false when the handler throws, and the error appears as an alert
		// instead.
		assertFalse(EventDispatcher.dispatchEvent(clock, "Timer"));
		assertAlert("Runtime Error", "the handler broke");

		// A value the property can't take is a YailRuntimeError, shown under its own type.
		handleTimer(() -> runtime.setAndCoerceProperty$Ex(misc.string$To$Symbol("Clock1"), misc.string$To$Symbol("TimerInterval"), "soon", misc.string$To$Symbol("number")));
		assertFalse(EventDispatcher.dispatchEvent(clock, "Timer"));
		final AlertDialog alert = assertAlert("Bad property value", "soon");

		// Pressing the alert's End Application button is what finishes the screen.
		alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(this.form.isFinishing());
	}

	@Test
	public void frameRejectsCallsItHasNoCaseFor() throws Throwable {
		// Screens expose their frame procedures as public ModuleMethod fields, which moduleMethod
		// reads by reflection.
		final ModuleMethod lookup = moduleMethod(this.form, "lookupInFormEnvironmentMethod");
		assertEquals(this.form, lookup.apply1(misc.string$To$Symbol(this.screen.getSimpleName())));
		assertEquals("fallback", lookup.apply2(misc.string$To$Symbol("Nothing"), "fallback"));
		try {
			lookup.apply1("Clock1");
			fail("a string passed for a symbol");
		}
		catch (WrongType expected) {
			assertTrue(expected.getMessage().contains("lookup-in-form-environment"));
		}
		try {
			lookup.apply0();
			fail("a lookup with no name");
		}
		catch (IllegalArgumentException expected) {
			assertTrue(expected.getMessage().contains("not 0"));
		}
	}

	@Test
	public void frameProceduresRunTheirMethods() throws Throwable {
		final Component clock = (Component)component("Clock1");
		// Called straight on the ModuleMethod, dispatchEvent runs Clock1's Timer handler and
		// answers Boolean.TRUE, which requests the interstitial once.
		assertEquals(Boolean.TRUE, moduleMethod(this.form, "dispatchEventMethod").apply4(clock, "Clock1", "Timer", new Object[0]));
		assertEquals(1, adRequests("ThunkableAdMobInterstitial").size());

		final List<Object> received = new ArrayList<>();
		// A handler bound as any$Clock$Timer is what dispatchGenericEvent runs. It receives the
		// component, then the notAlreadyHandled flag, followed here by no event arguments.
		this.form.addToFormEnvironment(misc.string$To$Symbol("any$Clock$Timer"), new Procedure() {
			@Override
			public Object applyN(final Object[] args) {
				received.addAll(Arrays.asList(args));
				return null;
			}
		});
		moduleMethod(this.form, "dispatchGenericEventMethod").apply4(clock, "Timer", Boolean.FALSE, new Object[0]);
		assertEquals(Arrays.asList(clock, Boolean.FALSE), received);

		moduleMethod(this.form, "processExceptionMethod").apply1(new IllegalStateException("reported"));
		assertAlert("Runtime Error", "reported");

		// This form is only built, not created, so its title can only come from onCreate run
		// through the frame.
		final Form another = Robolectric.buildActivity(this.screen).get();
		moduleMethod(another, "onCreateMethod").apply1(new Bundle());
		assertEquals(this.screen.getSimpleName(), another.getTitle().toString());
	}

	/**
	 * Lets lambdas throw any Throwable, as Procedure.applyN may, which Runnable or Supplier would
	 * not allow.
	 */
	private interface Handler {
		Object run() throws Throwable;
	}

	private void handleTimer(final Handler handler) {
		this.form.addToFormEnvironment(misc.string$To$Symbol("Clock1$Timer"), new Procedure() {
			@Override
			public Object applyN(final Object[] args) throws Throwable {
				return handler.run();
			}
		});
	}

	/**
	 * Reads the newest dialog that ShadowAlertDialog recorded, so each call checks only the most
	 * recent alert.
	 */
	private AlertDialog assertAlert(final String title, final String messagePart) {
		final AlertDialog alert = (AlertDialog)ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(alert);
		assertEquals(title, shadowOf(alert).getTitle().toString());
		assertTrue(shadowOf(alert).getMessage().toString().contains(messagePart));
		assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
		return alert;
	}

	private ViewGroup content() {
		return (ViewGroup)((ViewGroup)this.form.findViewById(android.R.id.content)).getChildAt(0);
	}

	private Object component(final String name) {
		return this.form.lookupInFormEnvironment(misc.string$To$Symbol(name));
	}

	/**
	 * The field is looked up on the screen class under test, so owner must be an instance of that
	 * class.
	 */
	private ModuleMethod moduleMethod(final Form owner, final String name) throws ReflectiveOperationException {
		return (ModuleMethod)this.screen.getField(name).get(owner);
	}

	/**
	 * Only the messages are kept; the tag has already picked the ad kind.
	 */
	private static List<String> adRequests(final String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
	}
}
