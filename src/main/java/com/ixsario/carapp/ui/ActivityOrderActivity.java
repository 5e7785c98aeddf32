/*
 * Hosts the activity-order web page and sends certain links from it to other native screens.
 * inintView only configures the view and its link handler; the page itself is loaded in onResume,
 * so it reloads every time this screen comes back to the foreground. A one-shot address in
 * MyApplication.ActivityOrderActivity_url, when not empty, takes priority over the intent's "url"
 * extra and is cleared after use.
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

/**
 * 活动订单界面
 */
public class ActivityOrderActivity extends Activity {
	@ViewInject(R.id.web)
	private LJWebView mLJWebView;
	/**
	 * Address from the "url" extra, loaded on every resume unless the shared one-shot address is
	 * set.
	 */
	public String url;
	/**
	 * Reused by each branch of the link handler that starts another screen.
	 */
	private Intent intent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// 将此activity添加到管理集合中
		MyApplication.addActivity(this);
		inintView();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Example: another screen stores an order address in the shared field; the next onResume
		// loads it and empties the field, and the resume after that loads url again.
		if(Utils.isEmpty(MyApplication.ActivityOrderActivity_url)){
			mLJWebView.loadUrl(url);
		}else{
			mLJWebView.loadUrl(MyApplication.ActivityOrderActivity_url);
			MyApplication.ActivityOrderActivity_url = "";
		}
	}
	
	private void inintView(){
		ViewUtils.inject(this); // 注入view和事件
		url = getIntent().getStringExtra("url");
 		mLJWebView = (LJWebView) findViewById(R.id.web);
		mLJWebView.setJavaScriptEnabled(true);
		mLJWebView.setUseWideViewPort(true);
		mLJWebView.setLoadWithOverviewMode(true);
        mLJWebView.setDefaultTextEncodingName("UTF-8");
 		mLJWebView.setJavaScriptCanOpenWindowsAutomatically(true);
 		mLJWebView.setAllowFileAccess(true);
 		// Caching is off, so each resume fetches the order page again.
 		mLJWebView.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mLJWebView.setDomStorageEnabled(true);//开启DOM(document object model, 文档对象模型)
        mLJWebView.setDatabaseEnabled(true);

 		mLJWebView.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);     
		mLJWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.d("ixsario", url);
				// Branches are checked top to bottom and the first match wins; the back address is
				// compared as a whole string ignoring case, the others by substring.
				if (url.toUpperCase().equals(AppConfig.URL_WORK_BACK.toUpperCase())) {// 返回到上一级界面
									finish();
				} else if(url.toUpperCase().contains("/WORK/LOGIN.HTML")){//登录页面
									intent = new Intent(ActivityOrderActivity.this, LoginActivity.class);
									intent.putExtra("url", url);
									startActivity(intent);
				} else if(url.toUpperCase().contains("/WORK/ORDERPAY.HTML")){//订单支付页面
									intent = new Intent(ActivityOrderActivity.this, OrderPayActivity.class);
									intent.putExtra("url", url);
									startActivity(intent);
									finish();
				}else if (url.toLowerCase().contains("work/choseaddress.html")) {// 地址选择
									intent = new Intent(ActivityOrderActivity.this, ChoseAddressActivity.class);
									intent.putExtra("url", url);
									startActivity(intent);
				}else {
									// Unmatched links show a toast naming this activity and then
									// load inside this view.
									Utils.showToast(ActivityOrderActivity.this, "地址为拦截--ActivityOrderActivity");
									mLJWebView.loadUrl(url);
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
