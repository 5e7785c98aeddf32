/*
 * Shows a web page from the "url" extra, but treats the configured back address as in-page
 * history. It goes back one page when the WebView has history and closes the activity only when it
 * has none. Going to any address containing /work/homeperson.html closes the activity. Other
 * addresses are loaded in place with a toast. The hardware back key follows the same
 * go-back-or-finish rule through onKeyDown, so link and key behave alike.
 */
package com.ixsario.carapp.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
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

public class RefundListActivity extends Activity {
	@ViewInject(R.id.web)
	private LJWebView mLJWebView;
	private String url;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		MyApplication.addActivity(this);
		inintView();
	}

	private void inintView() {
		ViewUtils.inject(this);
		url=getIntent().getStringExtra("url");
		mLJWebView = (LJWebView)findViewById(R.id.web);
		mLJWebView.setJavaScriptEnabled(true); 
		mLJWebView.setUseWideViewPort(true);  
		mLJWebView.setLoadWithOverviewMode(true);  
		mLJWebView.setDefaultTextEncodingName("UTF-8");
		//启用或禁止WebView访问文件数据
		mLJWebView.setJavaScriptCanOpenWindowsAutomatically(true); //js   WINDOW_OPEN
		mLJWebView.setAllowFileAccess(true);
		//优先使用缓存，没有缓存时从网络加载
		mLJWebView.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		//Web存储是否被启用或禁用的视图。
		mLJWebView.setDomStorageEnabled(true);
		mLJWebView.setDatabaseEnabled(true);
		//重写默认布局算法
		mLJWebView.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		mLJWebView.setWebViewClient(new WebViewClient(){
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.d("carapp", url);
				if (url.toUpperCase().equals(AppConfig.URL_WORK_BACK.toUpperCase())) {
					// Going back stays inside this activity; finish is reached only once the
					// history is empty, for example on the first page loaded from the extra.
					if (mLJWebView.canGoBack()) {
						mLJWebView.goBack();
					}else{
						finish();
					}
				}else if (url.toLowerCase().contains("/work/homeperson.html")) {
					finish();
				}else{
					 mLJWebView.loadUrl(url); 
					 Utils.showToast(RefundListActivity.this, "地址为拦截-------RefundListActivity");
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
	 @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		 boolean ret= true;
	    	if (event.getAction()==KeyEvent.ACTION_DOWN && keyCode==KeyEvent.KEYCODE_BACK) {
	    		if(mLJWebView.canGoBack()){//是否有上一页
					mLJWebView.goBack();
				}else{
					finish();
				}
	    	}else{
	    		ret= super.onKeyDown(keyCode,event);
	    	}
			return ret;
		}

}
