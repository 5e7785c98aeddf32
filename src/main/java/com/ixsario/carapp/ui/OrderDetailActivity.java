/*
 * Displays one order's detail page in a web view, loaded from the intent's "url" extra. inintView
 * configures and loads the view and installs a WebViewClient that handles every navigation itself:
 * the back address and the order-management page close the screen, and anything else loads in
 * place with a toast. onResume checks the application-wide isCarServiceResh flag and, when it is
 * set, reloads the page without cache and then clears the flag.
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

public class OrderDetailActivity extends Activity {

    @ViewInject(R.id.web)
    private LJWebView mLJWebView;
    /**
     * Always overwritten in inintView by the intent extra.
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
        // onResume also runs right after onCreate, so if the flag is already set at startup, the
        // page is loaded a second time without cache. The flag is cleared only after loadUrl, so
        // the first resume that sees it uses it up.
        if(MyApplication.isCarServiceResh){
            // The no-cache mode stays in effect for all later loads in this instance.
            mLJWebView.setCacheMode(WebSettings.LOAD_NO_CACHE);
            mLJWebView.loadUrl(url);
            MyApplication.isCarServiceResh=false;
        }
    }
    private void inintView() {
        ViewUtils.inject(this);
        url = getIntent().getStringExtra("url");
        // 浏览器控件
        mLJWebView = (LJWebView) findViewById(R.id.web);
        mLJWebView.setJavaScriptEnabled(true);// 支持js
        mLJWebView.setUseWideViewPort(true);// 将图片调整到适合的大小
        mLJWebView.setLoadWithOverviewMode(true);// 将图片调整到适合的大小,任意屏幕
        mLJWebView.setDefaultTextEncodingName("UTF-8");
        mLJWebView.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        mLJWebView.setAllowFileAccess(true); // 设置可以访问文件
        mLJWebView.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); // 优先使用缓存
        mLJWebView.setDomStorageEnabled(true);
        mLJWebView.setDatabaseEnabled(true);
        mLJWebView.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        mLJWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //加载网页方法 
            	Log.d("ixsario", url);

            	if(url.toUpperCase().equals(AppConfig.URL_WORK_BACK.toUpperCase())){
            		finish();
            	}else if(url.toLowerCase().contains("/work/ordermanager.html")){
            		// Going to the order-management page closes this screen instead of loading
            		// that page here, which returns the user to the activity beneath.
            		finish();
            	}else{
                    // Other addresses load in place; the toast is shown before the load starts.
                    Utils.showToast(OrderDetailActivity.this,"地址为拦截-------OrderDetailActivity");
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
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl); //加载错误的时候会调用
            }
        });
        mLJWebView.loadUrl(url);
    }
}
