/*
 * Displays the page from the "url" extra in an LJWebView and limits navigation inside it to a few
 * fixed outcomes. inintView, called once from onCreate, configures the view, installs a
 * WebViewClient and loads the page a single time; unlike the screens that load in onResume,
 * nothing reloads it later. Every clicked link is intercepted: the back URL and the reservation
 * list close the activity, the booking page link is ignored, and anything else only shows a toast.
 */
package com.ixsario.carapp.ui;

import android.app.Activity;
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

public class BusinessAgentActivity extends Activity{
    /**
     * inintView replaces this with the extra before the only loadUrl call.
     */
    private String url="";
    @ViewInject(R.id.web)
    private LJWebView mLJWebView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		MyApplication.addActivity(this);
		inintView();

	}
	
	private void inintView(){
		ViewUtils.inject(this);
		url=getIntent().getStringExtra("url");
		
		mLJWebView=(LJWebView) findViewById(R.id.web);
	
		// These are the same settings as the other web screens: JavaScript with automatic window
		// opening, DOM storage and database, file access, and cache-first loading.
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
				if (url.toUpperCase().equals(AppConfig.URL_WORK_BACK.toUpperCase())) {
					finish();
				}else if (url.toLowerCase().contains("/work/myreservation.html")) {
					finish();
				}else if (url.toLowerCase().contains("/work/repairbespeak.html")) {
					// the booking page is kept as it is
				}else {
					Utils.showToast(BusinessAgentActivity.this, "地址为拦截------BusinessAgentActivity");
				}
				// True is returned for all URLs, so the WebView never moves away from the loaded
				// page by itself.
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
	 mLJWebView.loadUrl(url);

}
	

}
