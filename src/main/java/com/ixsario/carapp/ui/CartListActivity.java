/*
 * Shows a cart page in an LJWebView and turns link clicks into screen navigation: the back address
 * closes the screen, an order-confirm page opens OrderConfimActivity with that URL, and anything
 * else only shows a toast. inintView configures the view but does not load it. The load happens in
 * onResume, which runs after onCreate and again on each return, so the page is fetched anew with
 * caching off.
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

public class CartListActivity extends Activity {
	@ViewInject(R.id.web)
	private LJWebView mLJWebView;
	/**
	 * One field is reused for every order-confirm launch, and a new Intent is built on each click.
	 */
	private Intent intent;
	private String url;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		MyApplication.addActivity(this);
		inintView();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// This is the only loadUrl call in the class, so it both shows the page at first and
		// reloads it each time the user comes back, for example from OrderConfimActivity.
		mLJWebView.loadUrl(url);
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
		mLJWebView.setCacheMode(WebSettings.LOAD_NO_CACHE);
		mLJWebView.setDomStorageEnabled(true);
		mLJWebView.setDatabaseEnabled(true);
		mLJWebView.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		mLJWebView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.d("ixsario", url);
				// Both sides are upper-cased, so the back address matches whatever its letter
				// case.
				if (url.toUpperCase().equals(AppConfig.URL_WORK_BACK.toUpperCase())) {//返回上一个界面
					finish();
				}else if (url.contains("/work/OrderConfim.html")) {//填写订单页面
					// This test is case-sensitive, unlike the back check, and the whole clicked
					// URL, query included, is passed on as the "url" extra.
					intent = new Intent(CartListActivity.this, OrderConfimActivity.class);
					intent.putExtra("url", url);
					startActivity(intent);
				}else{
					Utils.showToast(CartListActivity.this, "地址为拦截-------CartListActivity");
				}
				// Returning true for every URL keeps the cart page in place, so an unmatched link
				// stays put after the toast.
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
	}



}
