/*
 * Shows the user's order list in a web view and sends the page's links to order-related screens.
 * inintView falls back to the order-manager address when Utils.isEmpty judges the extra empty, and
 * it configures the view without cache. The list itself is loaded only in onResume, which runs
 * after onCreate and again each time the user returns. Screens opened from the link handler do not
 * finish this activity, so coming back reloads the list from the network.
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
import com.ixsario.carapp.wxapi.WXPayEntryActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class OrderListActivity extends Activity {

    @ViewInject(R.id.web)
    private LJWebView mLJWebView;
    /**
     * Read by onResume each time the screen resumes.
     */
    private String url;
    private Intent intent;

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
        // This is the only load of the list page. Because the view never uses the cache, each
        // resume fetches fresh data, for example after paying or commenting in a screen opened
        // from here.
        mLJWebView.loadUrl(url);
    }
	private void inintView() {
        ViewUtils.inject(this);
        // 未传入地址时使用订单管理页
        url = getIntent().getStringExtra("url");
        if(Utils.isEmpty(url)){
        	url = AppConfig.URL_WORK_ORDERMANAGER;
        }
        mLJWebView = (LJWebView) findViewById(R.id.web);
        mLJWebView.setJavaScriptEnabled(true);// 支持js
        mLJWebView.setUseWideViewPort(true);// 将图片调整到适合的大小
        mLJWebView.setLoadWithOverviewMode(true);// 将图片调整到适合的大小,任意屏幕
        mLJWebView.setDefaultTextEncodingName("UTF-8");
        mLJWebView.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        mLJWebView.setAllowFileAccess(true); // 设置可以访问文件
        // No cache, so every onResume load goes to the network.
        mLJWebView.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不使用缓存
        mLJWebView.setDomStorageEnabled(true);
        mLJWebView.setDatabaseEnabled(true);
        mLJWebView.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        mLJWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //加载网页方法 
            	Log.d("ixsario", url);
                // Two exits finish the screen: the back address, compared with both sides
                // upper-cased, and any link containing the personal home page path, checked on the
                // upper-cased link.
                if(url.toUpperCase().equals(AppConfig.URL_WORK_BACK.toUpperCase())){
                	finish();
                } else if(url.toUpperCase().contains("/WORK/HOMEPERSON.HTML")){
                	finish();
                } else if(url.toLowerCase().contains("/work/orderdetail.html")){
                	// Each match opens its screen with the full link as the "url" extra and keeps
                	// the list on the stack. The tests run in order and the first match wins.
                	intent=new Intent(OrderListActivity.this, OrderDetailActivity.class);
                	intent.putExtra("url", url);
                	startActivity(intent);
                }else if(url.toLowerCase().contains("/work/orderpay.html")){
                	intent=new Intent(OrderListActivity.this, OrderPayActivity.class);
                	intent.putExtra("url", url);
                	startActivity(intent);
                }else if(url.toLowerCase().contains("/work/ordercomment.html")){
                	intent=new Intent(OrderListActivity.this, OrderCommentActivity.class);
                	intent.putExtra("url", url);
                	startActivity(intent);
                }else if(url.toLowerCase().contains("/work/refund.html")){
                	intent=new Intent(OrderListActivity.this, RefundActivity.class);
                	intent.putExtra("url", url);
                	startActivity(intent);
                }else if(url.toLowerCase().contains("/work/login.html")){
                	intent=new Intent(OrderListActivity.this, LoginActivity.class);
                	intent.putExtra("url", url);
                	startActivity(intent);
                }else if(url.toLowerCase().contains("/work/orderpaysuccess.html")){
                	// Payment-success links reach this branch because their path does not contain
                	// "/work/orderpay.html": "orderpay" is followed by "success" there.
                	intent=new Intent(OrderListActivity.this, WXPayEntryActivity.class);
                	intent.putExtra("url", url);
                	startActivity(intent);
                }else{
                	// Other addresses load inside this view, and the toast is shown after the load
                	// has been requested.
                	mLJWebView.loadUrl(url);
					Utils.showToast(OrderListActivity.this,"地址为拦截------OrderListActivity");
				}
                // True on every path, so the WebView never follows a link without this handler.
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
    }
}
