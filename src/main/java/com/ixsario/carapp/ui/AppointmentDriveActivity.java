/*
 * Shows the test-drive booking web page with the device's coordinates appended to its address.
 * onResume uses the latitude and longitude cached in MyApplication when both are non-zero;
 * otherwise it starts MyLocationClient, whose returnLocation callback stores the fix in
 * MyApplication and loads the page. A payment-success link hands the URL to WXPayEntryActivity and
 * closes this screen.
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

/**
 * 预约试驾
 */
public class AppointmentDriveActivity extends Activity implements MyLocationClient.MyOnReceiveLocation {
	/**
	 * Base address from the "url" extra; "&lat=" and "&lng=" are appended to it, so the address is
	 * expected to carry a query string already.
	 */
	private String url = "";
	private Intent intent;
	@ViewInject(R.id.web)
	private LJWebView mLJWebView;
	/**
	 * Created in inintView with this activity as both context and listener for location results.
	 */
	private MyLocationClient myLocationClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// 将此activity添加到管理集合中
		MyApplication.addActivity(this);
		inintView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A zero in either coordinate counts as no fix yet. Example: latitude 31.2 and longitude
		// 121.5 load url + "&lat=31.2&lng=121.5" with no location request; this reload happens on
		// every resume.
		if((MyApplication.latitude != 0) && (MyApplication.longitude != 0)){
			mLJWebView.loadUrl(url + "&lat="+MyApplication.latitude+"&lng="+MyApplication.longitude);
		}else{
			myLocationClient.startLocation(); // 开启定位
		}
	}

	private void inintView() {
		ViewUtils.inject(this); // 注入view和事件
		// Must exist before onResume, which may call startLocation on it.
		myLocationClient = new MyLocationClient(this, this);
		url = getIntent().getStringExtra("url");
		mLJWebView = (LJWebView) findViewById(R.id.web);
		mLJWebView.setJavaScriptEnabled(true);
		mLJWebView.setUseWideViewPort(true);
		mLJWebView.setLoadWithOverviewMode(true);
		mLJWebView.setDefaultTextEncodingName("UTF-8");
		mLJWebView.setJavaScriptCanOpenWindowsAutomatically(true);
		mLJWebView.setAllowFileAccess(true);
		mLJWebView.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		mLJWebView.setDomStorageEnabled(true);// 开启DOM(document object model,文档对象模型)
		mLJWebView.setDatabaseEnabled(true);
		mLJWebView.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		mLJWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.d("ixsario", url);
				// The back address is compared as a whole string ignoring case and just closes
				// this screen.
				if (url.toUpperCase().equals(
						AppConfig.URL_WORK_BACK.toUpperCase())) {// 返回到上一级界面
					finish();
				} else if (url.toLowerCase().contains(
						"/work/orderpaysuccess.html")) {// 支付成功
					intent = new Intent(AppointmentDriveActivity.this,
							WXPayEntryActivity.class);
					intent.putExtra("url", url);
					startActivity(intent);
					finish();
				} else {
					// Every other link loads in this view and also shows a toast naming this
					// activity.
					mLJWebView.loadUrl(url);
					Utils.showToast(AppointmentDriveActivity.this, "地址为拦截------AppointmentDriveActivity");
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
		// The fix is cached first, so later resumes of this screen skip the location request; each
		// fix delivered here triggers another page load with the new coordinates.
		MyApplication.latitude = location.getLatitude();
		MyApplication.longitude = location.getLongitude();
		mLJWebView.loadUrl(url + "&lat="+location.getLatitude()+"&lng="+location.getLongitude());
	}
	
}
