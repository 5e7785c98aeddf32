/*
 * Runs the maintenance booking web flow in an LJWebView and maps the page's links to native
 * screens. onCreate registers the activity and calls inintView, which only configures the view and
 * its WebViewClient. The page itself is loaded in onResume, which prefers a pending address left
 * in MyApplication.MaintenanceAppointmentActivity_url over the intent's "url" extra. The client
 * finishes on the back URL or a booking-complete page, opens car-type and booking-information
 * activities, and dials tel: links.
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

/*保养预约*/
public class MaintenanceAppointmentActivity extends Activity {
	@ViewInject(R.id.web)
	private LJWebView mLJWebView;
	private Intent intent;
	/**
	 * Set from the intent's "url" extra in inintView and loaded by onResume whenever no pending
	 * address exists.
	 */
	private String url;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		MyApplication.addActivity(MaintenanceAppointmentActivity.this);
		inintView();
	}
	@Override

	protected void onResume() {
		super.onResume();
		// 有待跳转的地址时优先加载，加载后清空
		if (Utils.isEmpty(MyApplication.MaintenanceAppointmentActivity_url)) {
			mLJWebView.loadUrl(url);
		} else {
			mLJWebView.loadUrl(MyApplication.MaintenanceAppointmentActivity_url);
			MyApplication.MaintenanceAppointmentActivity_url = "";
		}
	}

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
		mLJWebView.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 优先使用缓存
		mLJWebView.setDomStorageEnabled(true);// 开启 DOM storage API 功能
		mLJWebView.setDatabaseEnabled(true);// 开启 database storage API 功能
		mLJWebView.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		mLJWebView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.d("ixsario", url);
				// Checks run in order and the first match wins; the back URL is compared whole and
				// case-insensitively, the rest by lower-cased substring.
				if(url.toUpperCase().equals(AppConfig.URL_WORK_BACK.toUpperCase())){
					MaintenanceAppointmentActivity.this.finish();
				}else{
				if(url.toLowerCase().contains("/work/servicerepaircartype.html")){//选择车辆
				intent = new Intent(MaintenanceAppointmentActivity.this, ServiceRepairCarTypeActivity.class);
				intent.putExtra("url", url);
				startActivity(intent);
			}else{
				// Either page counts as a finished booking, so the screen closes instead of
				// showing it here.
				if(url.toLowerCase().contains("/work/service.html")||url.toLowerCase().contains("/work/myreservation.html")){//预约成功
					MaintenanceAppointmentActivity.this.finish();
				}else{
					// Any URL containing "tel:" anywhere goes to Utils.callPhone as a whole.
					if (url.toLowerCase().contains("tel:")) {
						Utils.callPhone(MaintenanceAppointmentActivity.this, url);
					}else{
						if (url.toLowerCase().contains("work/bookinginformation.html")) {
							intent = new Intent(MaintenanceAppointmentActivity.this, BookinginformationActivity.class);
							intent.putExtra("url", url);
							startActivity(intent);
							}else{
							// Unmatched URLs are not loaded; only a toast naming this activity
							// appears.
							Utils.showToast(MaintenanceAppointmentActivity.this, "地址为拦截------MaintenanceAppointmentActivity");	
							}
					}
				}
				
			}
				}

				// Returning true for every URL keeps the WebView from navigating on its own.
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
