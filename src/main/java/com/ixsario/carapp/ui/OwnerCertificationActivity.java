/*
 * Shows the owner certification page in an LJWebView, starting from URL_WORK_NEWSINFOLIST unless
 * the launch Intent has a "url" extra. The page is loaded in onResume, not onCreate, so it reloads
 * every time the screen returns to the foreground. The shared
 * MyApplication.OwnerCertificationActivity_url field can point the next resume at a different
 * address. Link taps are intercepted to close the screen, open car brand selection, or load in
 * place.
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
 * 车主认证
 */
public class OwnerCertificationActivity extends Activity{
	@ViewInject(R.id.web)
	private LJWebView mLJWebView;
	private Intent intent;
	/**
	 * Replaced in inintView when the Intent has a "url" extra, and always the address written back
	 * to the shared field.
	 */
	private String url = AppConfig.URL_WORK_NEWSINFOLIST;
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
		// If the shared field is empty, url is loaded and stored there. If it holds another
		// address X, X is loaded once and the field is reset to url, so the following resume loads
		// url again.
		if (Utils.isEmpty(MyApplication.OwnerCertificationActivity_url)) {
			mLJWebView.loadUrl(url);
			MyApplication.OwnerCertificationActivity_url = url;
		}else{			
			mLJWebView.loadUrl(MyApplication.OwnerCertificationActivity_url);	
			MyApplication.OwnerCertificationActivity_url = url;
		}
		Log.d("ixsario", MyApplication.OwnerCertificationActivity_url);
	}
	/**
	 * 初始化控件
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void inintView(){
		ViewUtils.inject(this);
		if (getIntent().hasExtra("url")) {
			url = getIntent().getStringExtra("url");
		}
		mLJWebView = (LJWebView)findViewById(R.id.web);
		mLJWebView.setJavaScriptEnabled(true);
		mLJWebView.setUseWideViewPort(true);
		mLJWebView.setLoadWithOverviewMode(true);
		mLJWebView.setDefaultTextEncodingName("UTF-8");
		mLJWebView.setJavaScriptCanOpenWindowsAutomatically(true);
		mLJWebView.setAllowFileAccess(true);
		// The cache is skipped, so each reload on resume fetches the page from the network.
		mLJWebView.setCacheMode(WebSettings.LOAD_NO_CACHE);
		mLJWebView.setDomStorageEnabled(true);
		mLJWebView.setDatabaseEnabled(true);
		mLJWebView.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		mLJWebView.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.d("ixsario", url);
				if (url.toUpperCase().equals(AppConfig.URL_WORK_BACK.toUpperCase())) {
					finish();
				} else if (url.toLowerCase().contains("work/homeperson.html")) {
					finish();				
				} else if(url.toLowerCase().contains("/work/selectcar")) {
					// Car selection opens SelectBrandActivity with type "车主认证". This screen stays
					// open and reloads in onResume on return.
					intent = new Intent(OwnerCertificationActivity.this, SelectBrandActivity.class);	
					intent.putExtra("type", "车主认证");
					startActivity(intent);
				}else{
					// Any other link loads in this web view and also shows a toast naming this
					// screen.
					mLJWebView.loadUrl(url);
					Utils.showToast(OwnerCertificationActivity.this, "地址为拦截------OwnerCertificationActivity");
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
}
