/*
 * Hosts the login web page in an LJWebView and turns the page's navigations into app actions
 * instead of letting the view follow them. onCreate registers the activity with MyApplication and
 * calls inintView, which configures the view, installs the WebViewClient and loads the URL from
 * the launching intent's "url" extra. When a navigation reaches the home URL, or any page carrying
 * an "id" query parameter, the client records isLogin and id in shared preferences and closes the
 * screen. Registration and forgotten-password links open their own activities with the clicked
 * URL.
 */
package com.ixsario.carapp.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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

public class LoginActivity extends Activity {
	@ViewInject(R.id.web)
	private LJWebView mLJWebView;
	private Intent intent;
	/**
	 * Replaced in inintView by the intent's "url" extra, so this default only lasts until then;
	 * getStringExtra yields null when the extra is absent.
	 */
	private String url = AppConfig.URL_WORK_LOGIN;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		MyApplication.addActivity(LoginActivity.this);
		inintView();
	}

	private void inintView() {
		ViewUtils.inject(this);
		url=getIntent().getStringExtra("url");

		// Assigns the same R.id.web view that ViewUtils.inject fills, so the field does not depend
		// on the injection alone.
		mLJWebView = (LJWebView) findViewById(R.id.web);

		// JavaScript, DOM storage and database storage are switched on for the page;
		// LOAD_CACHE_ELSE_NETWORK below makes a cached copy win over a fresh download.
		mLJWebView.setJavaScriptEnabled(true);
		mLJWebView.setUseWideViewPort(true);
		mLJWebView.setLoadWithOverviewMode(true);
		// 设置HTML的编码
		mLJWebView.setDefaultTextEncodingName("UTF-8");
		mLJWebView.setJavaScriptCanOpenWindowsAutomatically(true);
		//支持打开文件
		mLJWebView.setAllowFileAccess(true);
		mLJWebView.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 优先使用缓存
		mLJWebView.setDomStorageEnabled(true);// 开启 DOM storage API 功能
		mLJWebView.setDatabaseEnabled(true);// 开启 database storage API 功能
		mLJWebView.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		mLJWebView.setWebViewClient(new WebViewClient() {

			// Returns true for every URL, so the WebView never loads a link by itself; each URL
			// either triggers one of the branches below or is dropped. The login URL is compared
			// case-sensitively and ignored, while the other constants are compared after
			// upper-casing both sides.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.d("ixsario", url);
				

				try {
					if (!url.equals(AppConfig.URL_WORK_LOGIN)) {
						if (url.toUpperCase().equals(AppConfig.URL_WORK_HOME.toUpperCase())) {
							Utils.putStringSharedPreferences(LoginActivity.this, "isLogin", "true");						
							// getQueryParameter returns null when the URL carries no id parameter.
							Utils.putStringSharedPreferences(LoginActivity.this, "id", Uri.parse(url).getQueryParameter("id"));
							LoginActivity.this.finish();
						
						}else{
							if (url.toUpperCase().equals(AppConfig.URL_WORK_BACK.toUpperCase())) {
								LoginActivity.this.finish();
							}else{
								if(url.toUpperCase().equals(AppConfig.URL_WORK_REGISTRATION.toUpperCase())){
									intent = new Intent(LoginActivity.this,
											RegistrationActivity.class);
									intent.putExtra("url", url);
									startActivity(intent);
								}else{
									if(url.toUpperCase().equals(AppConfig.URL_WORK_FORGOTPASSWORD.toUpperCase())){
										intent = new Intent(LoginActivity.this,
												ForgotPasswordActivity.class);
										intent.putExtra("url", url);
										startActivity(intent);
									}else if(Uri.parse(url).getQueryParameter("id")!=null){//登录成功的页面带用户id
										//刷新标识
										MyApplication.isGoodDetailResh=true;
										// These static flags are shared:
										// MaintainBespeakListActivity, MaintainDetailActivity and
										// MyOrangeCurrencyActivity reload on resume while
										// isCarServiceResh is true.
										MyApplication.isLoveCarResh=true;
										MyApplication.isCarServiceResh=true;
										MyApplication.isCenterResh=true;
										
										
										// Example: a redirect to a page ending in ?id=42 that
										// matches none of the constants sets the four refresh
										// flags, saves isLogin as "true" and id as "42", then
										// finishes.
										Utils.putStringSharedPreferences(LoginActivity.this, "isLogin", "true");
										
										Utils.putStringSharedPreferences(LoginActivity.this, "id", Uri.parse(url).getQueryParameter("id"));
										 LoginActivity.this.finish();
									}
								}
							
							}
						}
					}
				} catch (Exception e) {
					// Any exception in the routing, such as from parsing the URL, is only printed;
					// the method still returns true, so the navigation is swallowed.
					e.printStackTrace();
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
		// Loads the page named by the intent extra, served from cache when a cached copy exists.
		mLJWebView.loadUrl(url);
		

	}
}
