/*
 * Shows the change-phone page in an LJWebView, loaded once from the caller's "url" extra with
 * caching off. Link clicks are caught: the back address closes the screen, reaching a
 * personal-data page raises MyApplication.isCenterResh and then closes it, and any other link only
 * shows a toast. onResume reloads only when isCarServiceResh is set.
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

public class ChangePhoneActivity extends Activity {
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

    @Override
    protected void onResume() {
        super.onResume();
        // Shares isCarServiceResh with CarServiceActivity and other screens. The first screen to
        // resume with the flag set reloads and clears it, so the others skip their reload.
        if (MyApplication.isCarServiceResh) {
            mLJWebView.loadUrl(url);
            MyApplication.isCarServiceResh = false;
        }
    }

    @SuppressWarnings("deprecation")
    private void inintView() {
        ViewUtils.inject(this);
        // This is null when the launcher sets no "url" extra; CenterInfoActivity passes the full
        // clicked link.
        url = getIntent().getStringExtra("url");
        mLJWebView = (LJWebView) findViewById(R.id.web);
        mLJWebView.setJavaScriptEnabled(true);
        mLJWebView.setUseWideViewPort(true);
        mLJWebView.setLoadWithOverviewMode(true);
        mLJWebView.setDefaultTextEncodingName("UTF-8");
        mLJWebView.setJavaScriptCanOpenWindowsAutomatically(true);
        mLJWebView.setAllowFileAccess(true);
        // With no cache, every load, including the reload in onResume, goes to the network.
        mLJWebView.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mLJWebView.setDomStorageEnabled(true);
        mLJWebView.setDatabaseEnabled(true);
        mLJWebView.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        mLJWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("ixsario", url);
                // The match ignores case, because both sides are upper-cased before comparing.
                if (url.toUpperCase().equals(AppConfig.URL_WORK_BACK.toUpperCase())) {
                    // 返回上个界面
                    finish();
                } else if (url.toLowerCase().contains("/work/personaldata.html") ) {//更改手机号
                    // The flag is set before finishing, so it is already raised when the screen
                    // underneath resumes. CenterInfoActivity's successCallback raises the same
                    // flag after a picture upload.
                    MyApplication.isCenterResh=true;
                    ChangePhoneActivity.this.finish();
                } else {
                    Utils.showToast(ChangePhoneActivity.this, "为拦截地址-------ChangePhoneActivity");
                }
                // Returning true for every URL means this page never navigates inside the view; a
                // click only leads to finish or a toast.
                return true;

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url,
                                      Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        // The load comes after the client is attached, so clicks on the first page already go
        // through its link handling.
        mLJWebView.loadUrl(url);
    }


}
