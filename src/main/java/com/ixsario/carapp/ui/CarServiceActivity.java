/*
 * Shows a web page in an LJWebView and passes every link the page tries to open, other than the
 * service page address, to Utils.intentUri instead of following it. onCreate sets the layout,
 * registers the activity with MyApplication and runs inintView, which configures the view and
 * makes the first load in cache-first mode. onResume reloads without cache only when the shared
 * MyApplication.isCarServiceResh flag is set.
 */
package com.ixsario.carapp.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixsario.carapp.R;
import com.ixsario.carapp.command.AppConfig;
import com.ixsario.carapp.command.MyApplication;
import com.ixsario.carapp.utils.Utils;
import com.ixsario.carapp.weight.LJWebView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class CarServiceActivity extends Activity {
	@ViewInject(R.id.web)
	private LJWebView mLJWebView;

	/**
	 * inintView replaces this starting value with the intent's "url" extra before any load, and
	 * that extra is null when the caller sets none.
	 */
	private String url = AppConfig.URL_WORK_SERVICE;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before inintView runs, so that findViewById can find the web
		// view.
		setContentView(R.layout.activity_main);
		MyApplication.addActivity(this);
		inintView();
	}

	@Override
	protected void onResume() {
		super.onResume();
        // Reloads, from the network and not the cache, only when another screen has raised the
        // shared flag, and clears it so one request gives one reload. Other screens test and clear
        // the same flag.
        if(MyApplication.isCarServiceResh){
            mLJWebView.setCacheMode(WebSettings.LOAD_NO_CACHE);
            mLJWebView.loadUrl(url);
            MyApplication.isCarServiceResh=false;
        }
	}

	@SuppressWarnings("deprecation")
	private void inintView() {
		ViewUtils.inject(this);
        url=getIntent().getStringExtra("url");
		mLJWebView = (LJWebView) findViewById(R.id.web);
		mLJWebView.setJavaScriptEnabled(true);
		mLJWebView.setUseWideViewPort(true);
		mLJWebView.setLoadWithOverviewMode(true);
		mLJWebView.setDefaultTextEncodingName("UTF-8");
		mLJWebView.setJavaScriptCanOpenWindowsAutomatically(true);
		mLJWebView.setAllowFileAccess(true);
		// Cache-first mode applies to the first load. onResume switches to LOAD_NO_CACHE when a
		// refresh is requested, and nothing in this class switches it back.
		mLJWebView.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		mLJWebView.setDomStorageEnabled(true);
		mLJWebView.setDatabaseEnabled(true);
		mLJWebView.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		mLJWebView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.d("ixsario", url);
                if(!url.equals(AppConfig.URL_WORK_SERVICE)) {
                    Utils.intentUri(url, CarServiceActivity.this);
                }
				// Returning true for every URL keeps the web view on its current page, so a link
				// equal to the service URL is simply dropped.
				return true;

			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}

			@Override
			public void onPageStarted(WebView view, String url,
					Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
			}
		});
		mLJWebView.loadUrl(url);
	}



}
