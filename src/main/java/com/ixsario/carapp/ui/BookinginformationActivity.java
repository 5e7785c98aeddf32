/*
 * Shows a booking page in an LJWebView whose URL carries the device position as lng and lat query
 * parameters. onResume uses coordinates cached in MyApplication when both are non-zero and
 * otherwise starts MyLocationClient. returnLocation caches the fix and loads the page the same
 * way, so the first load waits for a location. A URL left in
 * MyApplication.BookinginformationActivity_url takes precedence over the "url" extra for one load
 * and is then cleared. Link clicks go to the address, payment and success screens or finish the
 * activity.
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

public class BookinginformationActivity extends Activity implements MyLocationClient.MyOnReceiveLocation {
	@ViewInject(R.id.web)
	private LJWebView mLJWebView;
	private Intent intent;
	private String url;
	/**
	 * inintView creates this with the activity as both context and location listener; it is used
	 * only when no cached coordinates exist.
	 */
	private MyLocationClient myLocationClient;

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
		// If either coordinate is exactly 0, that counts as no position yet, and a fresh location
		// request is made instead of a load.
		if (MyApplication.latitude != 0 && MyApplication.longitude != 0 ) {
			if (Utils.isEmpty(MyApplication.BookinginformationActivity_url)) {
				// For example, url ".../Booking.html" with longitude 116.4 and latitude 39.9 gives
				// ".../Booking.html?lng=116.4&lat=39.9".
				mLJWebView.loadUrl(url + "?lng=" + MyApplication.longitude + "&lat=" + MyApplication.latitude);
			} else {
				MyApplication.BookinginformationActivity_url += "?lng=" + MyApplication.longitude + "&lat=" + MyApplication.latitude;
				mLJWebView.loadUrl(MyApplication.BookinginformationActivity_url);
				// Clearing the shared URL makes the next resume fall back to this activity's own
				// url.
				MyApplication.BookinginformationActivity_url = "";
			}
		} else {
			myLocationClient.startLocation();
		}

	}

	private void inintView() {
		ViewUtils.inject(this);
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
		mLJWebView.setDomStorageEnabled(true);
		mLJWebView.setDatabaseEnabled(true);
		mLJWebView.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

		mLJWebView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.d("ixsario", url);
				if (url.toUpperCase().equals(AppConfig.URL_WORK_BACK.toUpperCase())) {
					finish();
				} else if (url.toLowerCase().contains("work/maintenanceappointment.html")) {
					finish();
				} else if (url.toLowerCase().contains("work/orderpay.html")) {
					intent = new Intent(BookinginformationActivity.this, OrderPayActivity.class);
					intent.putExtra("url", url);
					startActivity(intent);
					// Payment replaces this screen, so back from OrderPayActivity skips the
					// booking form.
					finish();
				} else if (url.toLowerCase().contains("work/choseaddress.html")) {
					intent = new Intent(BookinginformationActivity.this, ChoseAddressActivity.class);
					intent.putExtra("url", url);
					startActivity(intent);
				} else if (url.toLowerCase().contains("/work/orderpaysuccess.html")) {
					intent = new Intent(BookinginformationActivity.this, WXPayEntryActivity.class);
					intent.putExtra("url", url);
					startActivity(intent);
					finish();
				} else if (url.toLowerCase().contains("/work/addressmanagement.html")) {
					intent = new Intent(BookinginformationActivity.this, AddressManagementActivity.class);
					intent.putExtra("url", url);
					startActivity(intent);
				} else {
					// Returning true stops the default load, so unmatched links are loaded into
					// this WebView by hand, and a toast is shown as well.
					mLJWebView.loadUrl(url);
					Utils.showToast(BookinginformationActivity.this, "地址为拦截------BookinginformationActivity");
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
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

				super.onReceivedError(view, errorCode, description, failingUrl);
			}
		});
	}

	@Override
	public void returnLocation(BDLocation location) {

		// The fix is stored in MyApplication so the next onResume can load without a new location
		// request.
		MyApplication.latitude = location.getLatitude();
		MyApplication.longitude = location.getLongitude();
		// This mirrors the branch in onResume but uses the fresh fix, with the same lng-then-lat
		// order.
		if (Utils.isEmpty(MyApplication.BookinginformationActivity_url)) {
			mLJWebView.loadUrl(url + "?lng=" + location.getLongitude() + "&lat=" + location.getLatitude());
		} else {
			MyApplication.BookinginformationActivity_url+= "?lng=" + location.getLongitude() + "&lat=" + location.getLatitude();
			mLJWebView.loadUrl(MyApplication.BookinginformationActivity_url);
			MyApplication.BookinginformationActivity_url = "";

		}
	
	}

}
