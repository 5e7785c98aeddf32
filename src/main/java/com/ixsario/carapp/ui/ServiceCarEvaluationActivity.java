/*
 * Shows web pages in an LJWebView and turns some of the links they follow into native screens.
 * onCreate registers the activity with MyApplication and sets up the view. onResume chooses the
 * address to load, and the WebViewClient catches every link a page follows. An address left in
 * MyApplication.ServiceCarEvaluationActivity_url wins over the intent's "url" extra, and it is
 * cleared once loaded. Caught links either close the screen, start another activity, or are loaded
 * again in the same view.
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
import com.ixsario.carapp.wxapi.WXPayEntryActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class ServiceCarEvaluationActivity extends Activity {
	private Intent intent;

	/**
	 * inintView always replaces this starting value with the intent's "url" extra, so it is only
	 * the value before onCreate.
	 */
	private String url = AppConfig.URL_WORK_NEWSINFOLIST;

	@ViewInject(R.id.web)
	private LJWebView mLJWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		MyApplication.addActivity(ServiceCarEvaluationActivity.this);
		inintView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume runs after onCreate and again on every return to this screen, so the page
		// reloads each time. The shared field works as a one-time redirect set from outside.
		if (Utils.isEmpty(MyApplication.ServiceCarEvaluationActivity_url)) {
			mLJWebView.loadUrl(url);
		} else {
			mLJWebView.loadUrl(MyApplication.ServiceCarEvaluationActivity_url);
			// Clearing it after use makes the next resume fall back to url.
			MyApplication.ServiceCarEvaluationActivity_url = "";
		}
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
		// Unlike the sibling screens, which use LOAD_CACHE_ELSE_NETWORK, this one skips the cache,
		// so each load goes to the network.
		mLJWebView.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不调用缓存
		mLJWebView.setDomStorageEnabled(true);
		mLJWebView.setDatabaseEnabled(true);
		mLJWebView.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		mLJWebView.setWebViewClient(new WebViewClient() {
			// Returning true in every branch means the WebView never navigates by itself; each
			// branch decides what happens. Tests run in order and the first match wins. Back and
			// login are compared for equality ignoring case, while pages are matched by a
			// lowercase substring.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.d("ixsario", url);
				if (url.toUpperCase().equals(
						AppConfig.URL_WORK_BACK.toUpperCase())) {// 返回
					finish();
				} else if (url.toLowerCase().contains("/work/chosecartypeopt.html")) {
					intent = new Intent(ServiceCarEvaluationActivity.this,
							SelectBrandActivity.class);
					// The "type" extra carries a fixed label, so SelectBrandActivity receives the
					// same value every time it is started from here.
					intent.putExtra("type", "旧车评估");
					startActivity(intent);
				} else if (url.toLowerCase().contains(
						"work/orderpaysuccess.html")) {
					intent = new Intent(ServiceCarEvaluationActivity.this,
							WXPayEntryActivity.class);
					intent.putExtra("url", url);
					startActivity(intent);
				} else if (url.toUpperCase().equals(
						AppConfig.URL_WORK_LOGIN.toUpperCase())) {// 登录
					intent = new Intent(ServiceCarEvaluationActivity.this,
							LoginActivity.class);
					intent.putExtra("url", url);
					startActivity(intent);
				} else {
					Utils.showToast(ServiceCarEvaluationActivity.this, "地址为拦截------ServiceCarEvaluationActivity");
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
	}

}
