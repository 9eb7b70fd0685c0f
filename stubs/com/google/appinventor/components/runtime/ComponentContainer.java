// Stand-in for App Inventor's ComponentContainer: what a component is made in: its form, and the
// place its view goes.
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer {
	Form $form();

	/**
	 * Takes a View in this stub; App Inventor's $add takes an AndroidViewComponent.
	 */
	void $add(View view);
}
