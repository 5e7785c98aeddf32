/*
 * Shows the payment-success page for an order and then clears the payment screen behind it.
 * inintView builds the page address from the strOrderId and strOrderType extras and loads it. It
 * then finishes OrderPayActivity, both through its static instance and through
 * MyApplication.finishActivity. Every link tap leaves this screen. Some pages open their list
 * activity with the url, some just finish, and unmatched links go to Utils.intentUri before
 * finishing.
 */
package com.ixsario.carapp.ui;

import android.annotation.SuppressLint;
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

/**
 * 支付成功
 */
public class PaySuccessActivity extends Activity{
	@ViewInject(R.id.web)
	private LJWebView mLJWebView;
	private Intent intent;
	private String strOrderId;
	private String strOrderType;
	private String url;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		MyApplication.addActivity(this);
		inintView();
	}
	/**
	 * 初始化控件
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void inintView(){
		ViewUtils.inject(this);	
		strOrderId = getIntent().getStringExtra("strOrderId");
		strOrderType = getIntent().getStringExtra("strOrderType");
		// For type "2" and id "123" the address is URL_PAY_SUCCESS + "?OrderType=2&OrderId=123". A
		// missing extra becomes the text "null" in the query.
		url = AppConfig.URL_PAY_SUCCESS + "?OrderType="+strOrderType+"&OrderId="+strOrderId;
		mLJWebView = (LJWebView)findViewById(R.id.web);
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
		mLJWebView.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.d("ixsario", url);
				// Checks run top to bottom and the first matching page wins. They compare the
				// lowercased url, so the links may use any case.
				if (url.toUpperCase().equals(AppConfig.URL_WORK_BACK.toUpperCase())) {
					finish();
				}else if (url.toLowerCase().contains("/work/newcarmall.html")) {//新车商城	
					finish();
				}else if (url.toLowerCase().contains("work/maintainbespeak.html")) {//维修预约	
					// Booking and agent pages are forwarded to their own activity with the full
					// url, and this screen closes.
					intent = new Intent(PaySuccessActivity.this, MaintainBespeakListActivity.class);	
					intent.putExtra("url", url);
					startActivity(intent);
					finish();
				}else if (url.toLowerCase().contains("testdriveappointment.html")) {//试驾预约		
					intent = new Intent(PaySuccessActivity.this, AppointmentDriveListActivity.class);	
					intent.putExtra("url", url);
					startActivity(intent);
					finish();
				}else if (url.toLowerCase().contains("/work/repairbespeak.html")) {//个人中心保养预约 
					intent = new Intent(PaySuccessActivity.this, MyreservationActivity.class);	
					intent.putExtra("url", url);
					startActivity(intent);
					finish();
				}else if (url.toLowerCase().contains("work/businessagent.html")) {//代办 	
					intent = new Intent(PaySuccessActivity.this, BusinessAgentActivity.class);	
					intent.putExtra("url", url);
					startActivity(intent);
					finish();
				}else if (url.toLowerCase().contains("work/usedcarcespeak.html")) {//二手车 	
					intent = new Intent(PaySuccessActivity.this, UsedCarCespeakActivity.class);	
					intent.putExtra("url", url);
					startActivity(intent);
					finish();
				}else if (url.toLowerCase().contains("work/servicerepair.html")) {//已预约车辆维修记录
					finish();
				}else if (url.toLowerCase().contains("/work/maintenanceappointment.html")) {//维修记录 - 预约
					finish();
				}else if (url.toLowerCase().contains("work/appointmentdrive.html")) {//试驾 - 预约
					finish();
				}else if (url.toLowerCase().contains("work/servicebusiness.html")) {
					finish();
				}else if (url.toLowerCase().contains("work/servicecarevaluation.html")) {//评价
					finish();
				}else{
					// Any link not matched above goes to Utils.intentUri with this activity, and
					// this screen still closes.
					Utils.intentUri(url,PaySuccessActivity.this);
					finish();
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
		mLJWebView.loadUrl(url);
		// instance is only set in OrderPayActivity.onCreate, so this line needs that screen to
		// have been created in this process first.
		OrderPayActivity.instance.finish();
		MyApplication.finishActivity(OrderPayActivity.class);
	}
}
