// Stand-in for App Inventor's WebViewer component: a WebView in the screen that loads the pages
// it is given.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

public class WebViewer implements Component {
	private final Form form;
	private final WebView webView;

	public WebViewer(final ComponentContainer container) {
		this.form = container.$form();
		this.webView = new WebView(this.form);
		// Links open in the viewer itself, and pinch zoom works; the zoom buttons show unless
		// ZoomDisplay turns them off.
		this.webView.setWebViewClient(new WebViewClient());
		// JavaScript stays off here, the WebView default; App Inventor's WebViewer turns it on.
		this.webView.getSettings().setBuiltInZoomControls(true);
		ZoomDisplay(true);
		// The page takes the height that the other components leave.
		this.webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
		container.$add(this.webView);
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return this.form;
	}

	public void ZoomDisplay(final boolean show) {
		this.webView.getSettings().setDisplayZoomControls(show);
	}

	public void GoToUrl(final String url) {
		this.webView.loadUrl(url);
	}
}
