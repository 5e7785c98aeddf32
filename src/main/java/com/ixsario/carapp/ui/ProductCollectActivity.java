/*
 * Shows the favorites page named by the launch Intent's "url" extra in an LJWebView and intercepts
 * every link tapped inside it. The cart, car series detail and goods detail pages open their own
 * activities, and this screen stays open beneath them. The product and car line favorite lists are
 * reloaded in this web view. Any other link only shows a toast and is not loaded.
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
 * 收藏
 */
public class ProductCollectActivity extends Activity{
	@ViewInject(R.id.web)
	private LJWebView mLJWebView;
	private String url = "";
	private Intent intent;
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
	// No default is kept, so the page shown depends entirely on the caller passing "url".
	url = getIntent().getStringExtra("url");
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
			// Checks compare the lowercased url, apart from the exact back address, which is
			// compared ignoring case and closes the screen.
			if (url.toUpperCase().equals(AppConfig.URL_WORK_BACK.toUpperCase())) {
				finish();
			} else if(url.toLowerCase().contains("/work/cart.html")) {
				intent = new Intent(ProductCollectActivity.this, CartListActivity.class);	
				intent.putExtra("url", url);
				startActivity(intent);					
			} else if (url.toLowerCase().contains("/work/productcollect.html") || url.toLowerCase().contains("/work/carlinecollect.html")) {//刷新订阅、收藏
				mLJWebView.loadUrl(url);
			}  else if (url.toLowerCase().contains("/work/tocarlinedetail")) {//车系详情
				// The ID is everything after the first "ID=" to the end, matched with case, so it
				// must be the last parameter: "...ToCarLineDetail?ID=57" gives "57".
				String ID = url.substring(url.indexOf("ID=")+3, url.length());
				Intent intent = new Intent(ProductCollectActivity.this,CarSeriesActivity.class);
				intent.putExtra("ID", ID);
				startActivity(intent);					
			} else if (url.toLowerCase().contains("/work/goodsdetail.html")) {
			// Goods detail gets the full url rather than a parsed id.
			Intent intent = new Intent(ProductCollectActivity.this,GoodDetailActivity.class);
			intent.putExtra("url", url);
			startActivity(intent);					
			}else{
				// Unmatched links are not loaded, so the current page stays as it is.
				Utils.showToast(ProductCollectActivity.this, "地址为拦截------ProductCollectActivity");
			}
			// Returning true keeps the WebView from navigating by itself, so only the reload
			// branch changes the page.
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
