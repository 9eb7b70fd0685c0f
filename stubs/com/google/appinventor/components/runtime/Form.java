// Stand-in for App Inventor's Form: the base of every screen. It lays its components out top to
// bottom, builds the screen through $define, raises the screen's own events and applies the
// screen's designer properties.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;

import gnu.mapping.Symbol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class Form extends AppInventorCompatActivity implements Component, ComponentContainer, HandlesEventDispatching {
	private static Form activeForm;

	private LinearLayout layout;
	private String appName;
	/** Whether the screen is in the foreground, between onResume and onPause. */
	boolean resumed;

	public static Form getActiveForm() {
		return activeForm;
	}

	/**
	 * Creates the screen's components, sets its properties and registers its handlers.
	 */
	public abstract void $define();

	public abstract void addToFormEnvironment(Symbol name, Object object);

	public abstract Object lookupInFormEnvironment(Symbol name);

	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		this.layout = new LinearLayout(this);
		this.layout.setOrientation(LinearLayout.VERTICAL);
		setContentView(this.layout);
		activeForm = this;
		$define();
		EventDispatcher.dispatchEvent(this, "Initialize");
	}

	@Override
	protected void onResume() {
		super.onResume();
		activeForm = this;
		this.resumed = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.resumed = false;
	}

	@Override
	public void onBackPressed() {
		if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
			super.onBackPressed();
		}
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return this;
	}

	@Override
	public Form $form() {
		return this;
	}

	@Override
	public void $add(final View view) {
		this.layout.addView(view);
	}

	/**
	 * Runs a component's Initialize() where it has one.
	 */
	public void callInitialize(final Object component) throws Throwable {
		final Method initialize;
		try {
			initialize = component.getClass().getMethod("Initialize");
		}
		catch (NoSuchMethodException e) {
			return;
		}
		try {
			initialize.invoke(component);
		}
		catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	/**
	 * Raises PermissionDenied; with no handler for it, the denial is shown as an error.
	 */
	public void PermissionDenied(final Component component, final String functionName, final String permissionName) {
		if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
			RuntimeErrorAlert.alert(this, "Permission " + permissionName + " was denied to " + functionName, "Permission Denied", "End Application");
		}
	}

	public void ActionBar(final boolean show) {
		showTitleBar(show);
	}

	public void TitleVisible(final boolean show) {
		showTitleBar(show);
	}

	private void showTitleBar(final boolean show) {
		final ActionBar bar = getActionBar();
		if (bar != null) {
			if (show) {
				bar.show();
			}
			else {
				bar.hide();
			}
		}
	}

	public void Title(final String title) {
		setTitle(title);
	}

	public void AppName(final String name) {
		this.appName = name;
	}

	public void ScreenOrientation(final String orientation) {
		// App Inventor's Form also takes orientation names such as behind, nosensor and
		// reverseLandscape; here every name but these four gives unspecified.
		switch (orientation) {
			case "portrait": setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); break;
			case "landscape": setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); break;
			case "sensor": setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR); break;
			case "user": setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER); break;
			default: setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}
	}
}
