/*
 * Shows the address-management web page and maps its links either to loads in place or to other
 * native screens. The page comes from the "url" extra and is loaded in onResume rather than in
 * onCreate, so it is fetched again each time the activity returns from a child screen such as the
 * address editor. Some branches write shared fields on MyApplication or OrderConfimActivity before
 * starting the next screen, so those values are set before that screen is created.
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
import com.ixsario.carapp.weight.LJWebView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 地址管理界面
 */
public class AddressManagementActivity extends Activity {
	@ViewInject(R.id.web)
	private LJWebView mLJWebView;
	/**
	 * Replaced in inintView by the extra, which is null when the extra is absent.
	 */
	private String url = "";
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
		// Also runs on first display, since onResume always follows onCreate; with LOAD_NO_CACHE
		// each call fetches the page again.
		mLJWebView.loadUrl(url);
	}

	private void inintView() {
		ViewUtils.inject(this); // 注入view和事件
		url = getIntent().getStringExtra("url");
		mLJWebView = (LJWebView) findViewById(R.id.web);
		mLJWebView.setJavaScriptEnabled(true);
		mLJWebView.setUseWideViewPort(true);
		mLJWebView.setLoadWithOverviewMode(true);
		mLJWebView.setDefaultTextEncodingName("UTF-8");
		mLJWebView.setJavaScriptCanOpenWindowsAutomatically(true);
		mLJWebView.setAllowFileAccess(true);
		mLJWebView.setCacheMode(WebSettings.LOAD_NO_CACHE);
		mLJWebView.setDomStorageEnabled(true);// 开启DOM(document object model,
												// 文档对象模型)
		mLJWebView.setDatabaseEnabled(true);
 		mLJWebView.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		mLJWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.d("ixsario", url);
				// The first matching branch wins; only the back check compares the whole URL, the
				// others look for a substring in the lower-cased URL.
				if (url.toUpperCase().equals(AppConfig.URL_WORK_BACK.toUpperCase())) {// 返回到上一级界面
									finish();
				} else if (url.toLowerCase()
						.contains("work/addressmanagement.html")) {// 地址管理
									mLJWebView.loadUrl(url);
				} else if (url.toLowerCase().contains("/work/addressoperate.html")) {// 新增编辑地址
									intent = new Intent(AddressManagementActivity.this, AddressOperateActivity.class);
									intent.putExtra("url", url);
									startActivity(intent);
				}
								
								else if (url.toLowerCase().contains("/work/activityorder.html?activityid=")) {// 优惠活动订单
									intent = new Intent(AddressManagementActivity.this, ActivityOrderActivity.class);
									intent.putExtra("url", url);
									MyApplication.ActivityOrderActivity_url = url;
									startActivity(intent);
				}
				
				
				else if (url.toLowerCase().contains("/work/orderconfim.html")) {// 跳到订单确认页面
									// The static flag is set before startActivity, so it is
									// already true when OrderConfimActivity is created.
									OrderConfimActivity.isLoading = true;
									intent = new Intent(AddressManagementActivity.this, OrderConfimActivity.class);
									intent.putExtra("url", url);
									startActivity(intent);
				} else if (url.toLowerCase().contains("/work/bookinginformation.html")) {// 跳到预约信息页面
									// The booking screen replaces this one; its address is also
									// kept in MyApplication.BookinginformationActivity_url, and
									// finish removes this screen from the back stack.
									MyApplication.BookinginformationActivity_url = url;
									intent = new Intent(AddressManagementActivity.this, BookinginformationActivity.class);
									intent.putExtra("url", url);
									startActivity(intent);
									finish();
				}
				
								
				// A link that matches none of the branches is neither loaded nor forwarded, since
				// true is returned without any action.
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
