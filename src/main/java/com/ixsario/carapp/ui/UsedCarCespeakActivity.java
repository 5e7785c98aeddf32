/*
 * Shows a used-car page from the intent's "url" extra, loaded once when the view is set up. Its
 * WebViewClient allows only in-view navigation to the repair booking page. The back address and
 * the reservation page close the screen. Every other link shows a toast and is dropped.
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

//二手车
public class UsedCarCespeakActivity extends Activity {
	@ViewInject(R.id.web)
	private LJWebView mLJWebView;
	private String url = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		MyApplication.addActivity(UsedCarCespeakActivity.this);
		inintView();
	}

	private void inintView() {
		ViewUtils.inject(this);
		url = getIntent().getStringExtra("url");
		mLJWebView = (LJWebView) findViewById(R.id.web);
		mLJWebView.setJavaScriptEnabled(true);// 设置webview支持javascript脚本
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
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning true in every branch keeps the WebView from following links on its
				// own.
				Log.d("ixsario", url);
				if (url.toUpperCase().equals(
						AppConfig.URL_WORK_BACK.toUpperCase())) {// 返回
					finish();
				} else if (url.toLowerCase()
						.contains("/work/myreservation.html")) {
					finish();
				} else if (!url.toLowerCase().contains("/work/repairbespeak.html")) {
					Utils.showToast(UsedCarCespeakActivity.this, "地址为拦截------UsedCarCespeakActivity");
				} else {
					mLJWebView.loadUrl(url);
				}
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);

			}

		});
		// Called after the client is attached, so the first page's links also go through the rules
		// above.
		mLJWebView.loadUrl(url);
	}

}
