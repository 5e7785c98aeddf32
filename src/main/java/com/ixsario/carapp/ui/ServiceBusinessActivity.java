/*
 * Hosts the web page named by the "url" extra in an LJWebView and routes the links the page opens.
 * inintView applies the settings before the first load, and onResume loads the same url each time
 * the screen comes back to the front. shouldOverrideUrlLoading tests each link in a fixed order:
 * the back URL closes the screen, links off the app's server open in an outside browser, the
 * pay-success page opens WXPayEntryActivity, the login URL opens LoginActivity, and any other link
 * loads in the view.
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

public class ServiceBusinessActivity extends Activity {
	private String url;
	@ViewInject(R.id.web)
	private LJWebView mLJWebView;
	private Intent intent;

	/**
	 * Called when the activity is first created.
	 */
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
		// This runs on every resume, including the first, so the page is loaded again whenever the
		// user returns to this screen.
		mLJWebView.loadUrl(url);
	}

	private void inintView() {
		ViewUtils.inject(this);
		url = getIntent().getStringExtra("url");
		// Reassigns the field to the view with the same id that injection already set.
		mLJWebView = (LJWebView) findViewById(R.id.web);
		mLJWebView.setJavaScriptEnabled(true);
		mLJWebView.setUseWideViewPort(true);// 关键点
		mLJWebView.setLoadWithOverviewMode(true);// 关键点
		mLJWebView.setDefaultTextEncodingName("UTF-8");
		mLJWebView.setJavaScriptCanOpenWindowsAutomatically(true);
		mLJWebView.setAllowFileAccess(true);
		// Cached copies are served even when stale; the network is used only when nothing is
		// cached.
		mLJWebView.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); // 设置缓存模式
		mLJWebView.setDomStorageEnabled(true);// 打开本地缓存提供JS调用
		mLJWebView.setDatabaseEnabled(true); // 开启 database
												// storage API 功能
		mLJWebView.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		mLJWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.d("carapp", url);
				/**
				 * 判断路径
				 */
				if (url.toUpperCase().equals(
						AppConfig.URL_WORK_BACK.toUpperCase())) {// 返回
					ServiceBusinessActivity.this.finish();
				} else if (!url.toLowerCase().contains(
						AppConfig.URL_IP.toLowerCase())) {// 不是来自本服务器
					Utils.browser(ServiceBusinessActivity.this, url);
				} else if (url.toLowerCase().contains("work/orderpaysuccess.html")) {
					intent = new Intent(ServiceBusinessActivity.this,
							WXPayEntryActivity.class);
					intent.putExtra("url", url);
					startActivity(intent);
					
				}else if (url.toUpperCase().equals(
						AppConfig.URL_WORK_LOGIN.toUpperCase())) {// 登录
					intent = new Intent(ServiceBusinessActivity.this,
							LoginActivity.class);
					intent.putExtra("url", url);
					startActivity(intent);
				} else {
					
					// Links that match no earlier rule still load here, and the toast marks them.
					mLJWebView.loadUrl(url);
					Utils.showToast(ServiceBusinessActivity.this, "地址为拦截------ServiceBusinessActivity");

				}

				// Returning true means the WebView never navigates on its own, so every link is
				// either handled above or loaded explicitly.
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

		mLJWebView.loadUrl(url);
	}

}
