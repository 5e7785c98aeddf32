/*
 * Shows the page named by the "url" extra in an LJWebView and turns link clicks into native
 * navigation. inintView reads the extra and configures the view once from onCreate, while onResume
 * does the loading, so the page reloads whenever the activity comes back to the foreground, such
 * as after LoginActivity closes. Each clicked URL is matched case-insensitively against fixed
 * paths; it then finishes the activity, starts another screen with the URL passed on as "url", or
 * shows a toast.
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

public class AreaDetailActivity extends Activity{
    @ViewInject(R.id.web)
    private LJWebView mLJWebView;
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
		mLJWebView.loadUrl(url);
	}

	/**
	 * The field is filled by ViewUtils.inject and then set again by findViewById from the same id,
	 * so it is set before the settings calls below.
	 */
	private void inintView(){
		ViewUtils.inject(this);
		url=getIntent().getStringExtra("url");
		
		mLJWebView=(LJWebView) findViewById(R.id.web);
	
		mLJWebView.setJavaScriptEnabled(true);
		mLJWebView.setUseWideViewPort(true);
		mLJWebView.setLoadWithOverviewMode(true);
		mLJWebView.setDefaultTextEncodingName("UTF-8");
		mLJWebView.setJavaScriptCanOpenWindowsAutomatically(true);
		mLJWebView.setAllowFileAccess(true);
		// LOAD_CACHE_ELSE_NETWORK serves cached resources even when they have expired, and goes to
		// the network only when nothing is cached.
		mLJWebView.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		mLJWebView.setDomStorageEnabled(true);
		mLJWebView.setDatabaseEnabled(true);
		mLJWebView.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

	 mLJWebView.setWebViewClient(new WebViewClient(){
		 
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.d("ixsario", url);
				// Upper-casing both sides makes the back-URL match ignore case.
				if (url.toUpperCase().equals(AppConfig.URL_WORK_BACK.toUpperCase())) {
					finish();
				}else if (url.toUpperCase().contains("/WORK/LOGIN.HTML")){
					intent=new Intent(AreaDetailActivity.this,LoginActivity.class);
					intent.putExtra("url", url);
					startActivity(intent);
				}else if (url.toUpperCase().contains("/WORK/ORDERPAY.HTML")) {
					intent=new Intent(AreaDetailActivity.this,OrderPayActivity.class);
					intent.putExtra("url", url);
					startActivity(intent);
					// Finishing here takes this page off the back stack, so back from the payment
					// screen does not return to it; the login branch keeps it, so onResume reloads
					// it afterwards.
					finish();
				}else  if (url.toUpperCase().contains("/WORK/ACTIVITYORDER.HTML?ACTIVITYID=")) {
					intent=new Intent(AreaDetailActivity.this,ActivityOrderActivity.class);
					intent.putExtra("url", url);
					startActivity(intent);
				}else if (url.toLowerCase().contains("work/orderpaysuccess.html")) {
					intent=new Intent(AreaDetailActivity.this,WXPayEntryActivity.class);
					intent.putExtra("url", url);
					startActivity(intent);
				}else {
					Utils.showToast(AreaDetailActivity.this, "地址为拦截--AreaDetailActivity");
				}
				// Because every URL returns true, the WebView never follows a link itself, and
				// unmatched links only produce the toast.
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

}
