/*
 * WebView subclass whose setters each forward one value to getSettings(), so a screen can
 * configure the view without fetching WebSettings itself. The constructors apply no settings, so
 * every option keeps the WebView default until one of these setters is called.
 */
package com.ixsario.carapp.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 各页面共用的WebView，设置项直接作用于它的WebSettings
 */
public class LJWebView extends WebView {

	public LJWebView(Context context) {
		super(context);
	}

	public LJWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setJavaScriptEnabled(boolean flag) {
		getSettings().setJavaScriptEnabled(flag);
	}

	public void setUseWideViewPort(boolean use) {
		// A wide viewport honours the page's viewport meta tag. It is usually paired with
		// setLoadWithOverviewMode, which zooms out so the page fits the view's width.
		getSettings().setUseWideViewPort(use);
	}

	public void setLoadWithOverviewMode(boolean overview) {
		getSettings().setLoadWithOverviewMode(overview);
	}

	public void setDefaultTextEncodingName(String encoding) {
		getSettings().setDefaultTextEncodingName(encoding);
	}

	public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) {
		getSettings().setJavaScriptCanOpenWindowsAutomatically(flag);
	}

	public void setAllowFileAccess(boolean allow) {
		getSettings().setAllowFileAccess(allow);
	}

	public void setCacheMode(int mode) {
		// Takes a WebSettings cache constant such as LOAD_DEFAULT or LOAD_NO_CACHE.
		getSettings().setCacheMode(mode);
	}

	public void setDomStorageEnabled(boolean flag) {
		getSettings().setDomStorageEnabled(flag);
	}

	public void setDatabaseEnabled(boolean flag) {
		getSettings().setDatabaseEnabled(flag);
	}

	public void setLayoutAlgorithm(WebSettings.LayoutAlgorithm l) {
		getSettings().setLayoutAlgorithm(l);
	}
}
