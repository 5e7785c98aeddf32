/*
 * Shows one maintenance reservation detail page in an LJWebView. inintView configures the view,
 * installs a WebViewClient and loads the intent's "url" extra. onResume repeats that load without
 * cache when MyApplication.isCarServiceResh is set, then clears the flag. Links to the maintenance
 * reservation list page close this screen, and every other link is passed to Utils.intentUri.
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

/* 预约保养 详情页面 */
public class MaintainDetailActivity extends Activity {
	@ViewInject(R.id.web)
	private LJWebView mLJWebView;
	/**
	 * Overwritten in inintView by the "url" extra, which is null if the launching intent lacks it.
	 */
	private String url=AppConfig.URL_WORK_SERVICE;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		MyApplication.addActivity(MaintainDetailActivity.this);
		inintView();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Shares the flag with the list and orange-coin screens; whichever resumes first consumes
		// it, and the cache mode then stays LOAD_NO_CACHE.
		if (MyApplication.isCarServiceResh) {
			mLJWebView.setCacheMode(WebSettings.LOAD_NO_CACHE);
			mLJWebView.loadUrl(url);
			MyApplication.isCarServiceResh=false;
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
		//支持打开文件
		mLJWebView.setAllowFileAccess(true);
		mLJWebView.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 优先使用缓存
		mLJWebView.setDomStorageEnabled(true);// 开启 DOM storage API 功能
		mLJWebView.setDatabaseEnabled(true);// 开启 database storage API 功能
		mLJWebView.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		mLJWebView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.d("ixsario", url);
				// Matches case-insensitively anywhere in the URL, so host and query string do not
				// matter; the view never follows the link itself because the method always returns
				// true.
				if(url.toLowerCase().contains("work/maintainbespeak.html")){
					MaintainDetailActivity.this.finish();
				}else{
					Utils.intentUri(url, MaintainDetailActivity.this);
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
	}
}
