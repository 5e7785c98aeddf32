/*
 * Lists entries in an LJWebView, starting from the URL in the "url" extra, and opens each group
 * link in AreaDetailActivity. inintView runs once from onCreate: it configures the view, installs
 * a WebViewClient that intercepts every clicked link, and loads the page. Clicks are routed by
 * substring: group pages start AreaDetailActivity with the URL as "url", tel: links go to
 * Utils.callPhone, the back URL finishes the activity, and anything else shows a toast.
 */
package com.ixsario.carapp.ui;

import android.app.Activity;
import android.content.Intent;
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

public class AreaListActivity extends Activity {
	/**
	 * inintView replaces this value with the "url" extra, so it holds only until onCreate runs.
	 */
	private String url = AppConfig.URL_WORK_NEWSINFOLIST;
	@ViewInject(R.id.web)
	private LJWebView mLJWebView;
	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		MyApplication.addActivity(this);

		inintView();

	}

	private void inintView() {
		ViewUtils.inject(this);

		url = getIntent().getStringExtra("url");
		mLJWebView = (LJWebView) findViewById(R.id.web);

		mLJWebView.setJavaScriptEnabled(true);
		mLJWebView.setUseWideViewPort(true);
		mLJWebView.setLoadWithOverviewMode(true);
		mLJWebView.setDefaultTextEncodingName("UTF-8");
		mLJWebView.setJavaScriptCanOpenWindowsAutomatically(true);
		mLJWebView.setAllowFileAccess(true);
		mLJWebView.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		mLJWebView.setDomStorageEnabled(true);
		mLJWebView.setDatabaseEnabled(true);
		mLJWebView.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

		mLJWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {

				super.onPageFinished(view, url);

			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {

				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

				super.onReceivedError(view, errorCode, description, failingUrl);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.d("ixsario", url);
				// This is an exact, case-sensitive match: clicking the area page's own URL does
				// nothing, since true is still returned below.
				if (url.equals(AppConfig.URL_WORK_ACTIVITYAREA)) {
					// the area page itself is not loaded again
				} else if (url.toUpperCase().equals(AppConfig.URL_WORK_BACK.toUpperCase())) {
					finish();
				} else if (url.contains("/ActivityCarGroup.html?ID=") || url.contains("ActivityCarProGroup.html?ID=")) {
					intent = new Intent(AreaListActivity.this, AreaDetailActivity.class);
					intent.putExtra("url", url);
					startActivity(intent);
				} else if (url.contains("tel:")) {
					// The whole tel: URL is passed on, scheme included.
					Utils.callPhone(AreaListActivity.this, url);
				} else {
					Utils.showToast(AreaListActivity.this, "地址为拦截--AreaListActivity");
				}
				return true;
			}
		});
		mLJWebView.loadUrl(url);

	}

}
