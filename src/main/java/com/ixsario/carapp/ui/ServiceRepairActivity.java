/*
 * Hosts the maintenance web pages and adds the device's coordinates to an address handed over
 * through MyApplication.serviceRepairActivity_urlString. If that shared string is empty, onResume
 * loads url. If it is set and a cached coordinate is 0, onResume starts MyLocationClient, and
 * returnLocation later caches the fix and loads the address. Otherwise the cached coordinates are
 * appended at once. The shared string is cleared after a payment-success link and in onDestroy, so
 * a stale hand-over address is not reused.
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

import com.baidu.location.BDLocation;
import com.ixsario.carapp.R;
import com.ixsario.carapp.command.AppConfig;
import com.ixsario.carapp.command.MyApplication;
import com.ixsario.carapp.utils.MyLocationClient;
import com.ixsario.carapp.utils.Utils;
import com.ixsario.carapp.weight.LJWebView;
import com.ixsario.carapp.wxapi.WXPayEntryActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

//我要保养
public class ServiceRepairActivity extends Activity implements
		MyLocationClient.MyOnReceiveLocation {
	private Intent intent;
	private MyLocationClient myLocationClient;
	/**
	 * Kept as the default when the intent has no "url" extra; see inintView.
	 */
	private String url = AppConfig.URL_WORK_NEWSINFOLIST;

	@ViewInject(R.id.web)
	private LJWebView mLJWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		MyApplication.addActivity(ServiceRepairActivity.this);
		inintView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (Utils.isEmpty(MyApplication.serviceRepairActivity_urlString)) {
			mLJWebView.loadUrl(url);
		} else {
			// A coordinate of exactly 0 counts as "not located yet". The load is then deferred to
			// returnLocation instead of sending zeros.
			if (MyApplication.latitude == 0 || MyApplication.longitude == 0) {
				myLocationClient.startLocation();
			} else {
				// The "&" join assumes the stored address already has a query.
				// ServiceRepairCarTypeActivity only stores addresses containing
				// "servicerepair.html?". For example, "...servicerepair.html?id=5" with a cached
				// position of 31.2, 121.4 becomes "...?id=5&latitude=31.2&longitude=121.4".
				mLJWebView.loadUrl(MyApplication.serviceRepairActivity_urlString
						+ "&latitude=" + MyApplication.latitude
						+ "&longitude=" + MyApplication.longitude);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Resetting the hand-over address here means a later launch of this screen loads url
		// unless a new address is stored first.
		MyApplication.serviceRepairActivity_urlString = "";
	}

	private void inintView() {
		ViewUtils.inject(this);
		// The activity is both the context and the listener, so location results come back to
		// returnLocation.
		myLocationClient = new MyLocationClient(this, this);
		// Unlike the sibling screens, a missing extra leaves the default address in place.
		if (getIntent().hasExtra("url")) {
			url = getIntent().getStringExtra("url");
		}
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
					finish();
				} else if (url.toLowerCase().contains("/work/myreservation.html")) {
					finish();
				} else if (url.toLowerCase().contains("/work/servicerepaircartype.html")) {// 保养车型
					intent = new Intent(ServiceRepairActivity.this,
							ServiceRepairCarTypeActivity.class);
					intent.putExtra("url", url);
					startActivity(intent);
				} else if (url.toLowerCase().contains("/work/orderpaysuccess.html")) {// 跳转到支付成功页面
					intent = new Intent(ServiceRepairActivity.this,
							WXPayEntryActivity.class);
					intent.putExtra("url", url);
					startActivity(intent);
					// Clearing this after payment makes the next resume load url instead of the
					// order page.
					MyApplication.serviceRepairActivity_urlString = "";
				} else if (url.toLowerCase().contains("tel:")) {
					Utils.callPhone(ServiceRepairActivity.this, url);
				} else if (url.toUpperCase().equals(
						AppConfig.URL_WORK_LOGIN.toUpperCase())) {// 登录
					intent = new Intent(ServiceRepairActivity.this,
							LoginActivity.class);
					intent.putExtra("url", url);
					startActivity(intent);
				} else {
					// Links that match no rule are loaded here anyway, after a toast.
					mLJWebView.loadUrl(url);
					Utils.showToast(ServiceRepairActivity.this, "地址为拦截-----ServiceRepairActivity");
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
	public void returnLocation(BDLocation location) {
		MyApplication.latitude = location.getLatitude();
		MyApplication.longitude = location.getLongitude();
		mLJWebView.loadUrl(MyApplication.serviceRepairActivity_urlString
				+ "&longitude=" + location.getLongitude() + "&latitude="
				+ location.getLatitude());
	}
}
