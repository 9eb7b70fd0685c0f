// Stand-in for the TaifunTools extension, as far as PathToAssets: the URL of the app's assets
// folder, ending in a slash.
package com.puravidaapps;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;

public class TaifunTools implements Component {
	private final Form form;

	public TaifunTools(final ComponentContainer container) {
		this.form = container.$form();
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return this.form;
	}

	public String PathToAssets() {
		return "file:///android_asset/";
	}
}
