/*
 * Shows the car-type pages in an LJWebView and opens native screens for certain links. Addresses
 * reach ServiceRepairActivity and MaintenanceAppointmentActivity through static fields in
 * MyApplication, which those screens read, and reach OwnerCertificationActivity through an intent
 * extra. onResume loads a one-time address from MyApplication.ServiceRepairCarTypeActivity_url if
 * one is set, otherwise the "url" extra. Both the back link and the hardware back key step back
 * through the WebView history before closing the screen.
 */
package com.ixsario.carapp.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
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

//保养车型
public class ServiceRepairCarTypeActivity extends Activity {
	private Intent intent;
	private String url = AppConfig.URL_WORK_NEWSINFOLIST;
	@ViewInject(R.id.web)
	private LJWebView mLJWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		MyApplication.addActivity(ServiceRepairCarTypeActivity.this);
		inintView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (Utils.isEmpty(MyApplication.ServiceRepairCarTypeActivity_url)) {
			mLJWebView.loadUrl(url);
		} else {
			mLJWebView.loadUrl(MyApplication.ServiceRepairCarTypeActivity_url);
			// Cleared after loading so the following resume shows url again.
			MyApplication.ServiceRepairCarTypeActivity_url = "";
		}

	}

	private void inintView() {
		ViewUtils.inject(this);
		// inintView always replaces the starting value with the "url" extra.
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
				Log.d("ixsario", url);
				if (url.toUpperCase().equals(
						AppConfig.URL_WORK_BACK.toUpperCase())) {// 返回
					// The back link behaves like the back key: it goes to the previous page while
					// history exists and only then closes.
					if (mLJWebView.canGoBack()) {
						mLJWebView.goBack();
					} else {
						finish();
					}
				} else if (url.toLowerCase().contains("/work/ownercertification.html")) {// 申请车主认证

					intent = new Intent(ServiceRepairCarTypeActivity.this,
							OwnerCertificationActivity.class);
					intent.putExtra("url", url);
					startActivity(intent);
				} else if (url.toLowerCase().contains("/work/servicerepair.html?")) {// 服务车的时候
					intent = new Intent(ServiceRepairCarTypeActivity.this,
							ServiceRepairActivity.class);
					// This is stored before startActivity because ServiceRepairActivity reads the
					// static field in its onResume rather than from the intent.
					MyApplication.serviceRepairActivity_urlString = url;
					startActivity(intent);
				} else if (url.toLowerCase().contains(
						"/work/maintenanceappointment.html")) {// 预约用户的页面
					intent = new Intent(ServiceRepairCarTypeActivity.this,
							MaintenanceAppointmentActivity.class);
					// MaintenanceAppointmentActivity receives its address through this shared
					// field, not an intent extra.
					MyApplication.MaintenanceAppointmentActivity_url = url;
					startActivity(intent);
				} else {
					// Links that match no rule are still loaded in this view after the toast.
					mLJWebView.loadUrl(url);
					Utils.showToast(ServiceRepairCarTypeActivity.this,
							"地址为拦截-----ServiceRepairCarTypeActivity");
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

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = true;
		switch (event.getAction()) {
		case KeyEvent.ACTION_DOWN:
			if (keyCode != KeyEvent.KEYCODE_BACK) {
				ret = super.onKeyDown(keyCode, event);
			} else if (mLJWebView.canGoBack()) {
				mLJWebView.goBack();
			} else {
				finish();
			}
			break;
		default:
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}


}
