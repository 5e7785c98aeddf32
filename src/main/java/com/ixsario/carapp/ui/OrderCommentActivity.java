/*
 * Shows an order comment page in a web view loaded from the url intent extra. A link tap closes
 * the screen when it targets the back URL or any address containing the order list path, and
 * otherwise goes to Utils.intentUri.
 */
package com.ixsario.carapp.ui;

import android.app.Activity;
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
 * 订单评价
 */
public class OrderCommentActivity extends Activity {
	@ViewInject(R.id.web)
	private LJWebView mLJWebView;
	/**
	 * The default is overwritten by the url extra in inintView whatever that extra holds.
	 */
	private String url = AppConfig.URL_WORK_ORDERMANAGER;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		MyApplication.addActivity(OrderCommentActivity.this);
		inintView();
	}

	private void inintView() {
		// Fills mLJWebView from R.id.web, so it must precede every web view call.
		ViewUtils.inject(this);
		url = getIntent().getStringExtra("url");

		mLJWebView.setJavaScriptEnabled(true);
		mLJWebView.setUseWideViewPort(true);
		mLJWebView.setLoadWithOverviewMode(true);
		// 设置HTML的编码
		mLJWebView.setDefaultTextEncodingName("UTF-8");
		mLJWebView.setJavaScriptCanOpenWindowsAutomatically(true);
		//支持打开文件
		mLJWebView.setAllowFileAccess(true);
		// A cached copy is used when present, and the network only otherwise.
		mLJWebView.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 优先使用缓存
		mLJWebView.setDomStorageEnabled(true);// 开启 DOM storage API 功能
		mLJWebView.setDatabaseEnabled(true);// 开启 database storage API 功能
		mLJWebView.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		mLJWebView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.d("ixsario", url);
				// The back URL matches regardless of letter case, since both sides are
				// upper-cased.
				if (url.toUpperCase().equals(AppConfig.URL_WORK_BACK.toUpperCase())) {
					OrderCommentActivity.this.finish();
				} else if (url.toLowerCase().contains("work/ordermanager.html")) {//回到订单列表
					OrderCommentActivity.this.finish();
				} else {
					Utils.intentUri(url, OrderCommentActivity.this);
				}
				// Always returning true keeps the comment page in place, and only these branches
				// react to a tap.
				return true;
			}
		});
		mLJWebView.loadUrl(url);
	}
}
