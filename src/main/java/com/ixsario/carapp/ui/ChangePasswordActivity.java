/*
 * Shows the change-password page in an LJWebView, loading the caller's "url" extra once in
 * inintView with caching off. Link clicks never navigate the view: the back address or any
 * personal-data page closes the screen, and any other link shows a toast. onResume reloads only
 * when MyApplication.isCarServiceResh is set.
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

public class ChangePasswordActivity extends Activity {
    @ViewInject(R.id.web)
    private LJWebView mLJWebView;

    /**
     * Copied from the launching intent's "url" extra; CenterInfoActivity passes the full clicked
     * URL.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MyApplication.addActivity(this);
        // setContentView must come first so that findViewById in inintView finds the web view.
        inintView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the same isCarServiceResh flag as CarServiceActivity and other screens. Whichever
        // screen resumes first reloads and clears it, and the others then skip their reload.
        if (MyApplication.isCarServiceResh) {
            mLJWebView.loadUrl(url);
            MyApplication.isCarServiceResh = false;
        }
    }

    @SuppressWarnings("deprecation")
    private void inintView() {
        ViewUtils.inject(this);
        // Read before the load at the end of this method, and reused by the reload in onResume.
        url = getIntent().getStringExtra("url");
        mLJWebView = (LJWebView) findViewById(R.id.web);
        mLJWebView.setJavaScriptEnabled(true);
        mLJWebView.setUseWideViewPort(true);
        mLJWebView.setLoadWithOverviewMode(true);
        mLJWebView.setDefaultTextEncodingName("UTF-8");
        mLJWebView.setJavaScriptCanOpenWindowsAutomatically(true);
        mLJWebView.setAllowFileAccess(true);
        mLJWebView.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mLJWebView.setDomStorageEnabled(true);
        mLJWebView.setDatabaseEnabled(true);
        mLJWebView.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        mLJWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("ixsario", url);
                // 1.修改密码
                if (url.toUpperCase().equals(AppConfig.URL_WORK_BACK.toUpperCase())) {
                    // 1.修改密码 返回上个界面
                    finish();
                } else if (url.toLowerCase().contains("/work/personaldata.html") ) {
                    // Reaching a personal-data page, matched in lower case anywhere in the URL,
                    // ends this screen the same way as the back address. Unlike
                    // ChangePhoneActivity, this branch sets no refresh flag.
                    ChangePasswordActivity.this.finish();
                } else {
                    // An unmatched link leaves the page where it is, because the method still
                    // returns true.
                    Utils.showToast(ChangePasswordActivity.this, "为拦截地址-------ChangePasswordActivity");
                }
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
        // The first load happens here, unlike in CartListActivity and CenterInfoActivity, so
        // onResume reloads only on request.
        mLJWebView.loadUrl(url);
    }


}
