/*
 * Shows the personal-info page in an LJWebView and routes its links: the back and home addresses
 * close the screen, the password and phone pages open their own activities, and the head-image
 * page starts an avatar upload. The upload runs in order: the link yields a token, the choice
 * arrives through onClickPhone or onClicCamera, and onActivityResult sends the picked or captured
 * image through a 150x150 crop. The cropped bitmap then goes to personalInfoControllerSavePic as
 * base64 JSON. HttpUtilHelper answers through successCallback or errorCallback; both close the
 * progress dialog, and success reloads the page and sets MyApplication.isCenterResh.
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
import com.ixsario.carapp.utils.HttpUtilHelper;
import com.ixsario.carapp.utils.UtilProgressDialog;
import com.ixsario.carapp.utils.Utils;
import com.ixsario.carapp.weight.LJWebView;
import com.ixsario.carapp.weight.PicturDialog;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import org.json.JSONObject;

public class CenterInfoActivity extends Activity implements PicturDialog.UtilDialogOnClickListener, HttpUtilHelper.HttpUtilHelperCallback {
    @ViewInject(R.id.web)
    private LJWebView mLJWebView;
    private Intent intent;
    /**
     * This class implements the dialog's listener interface through onClickPhone and onClicCamera.
     */
    private PicturDialog picturDialog;
    /**
     * Set from the head-image link and later appended to the upload address. It keeps the last
     * parsed value across the trip to the gallery or camera.
     */
    private String token;
    /**
     * The three request codes let onActivityResult tell gallery, camera and crop results apart, so
     * they must stay distinct.
     */
    private static final int PHOTO_REQUEST_TAKEPHOTO = 0;// 拍照
    private static final int PHOTO_REQUEST_GALLERY = 1;// 从相册中选择
    private static final int PHOTO_REQUEST_CUT = 2;// 结果
    private HttpUtilHelper httpUtilHelper;
    private UtilProgressDialog dialog;// 进度条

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
        // Apart from the reload after a successful upload, this is the only load call. It fetches
        // the page on first show and again on every return, for example after
        // ChangePasswordActivity or ChangePhoneActivity closes.
        mLJWebView.loadUrl(url);
    }

    @SuppressWarnings("deprecation")
    private void inintView() {
        ViewUtils.inject(this);
        httpUtilHelper = new HttpUtilHelper(this, this);
        dialog = new UtilProgressDialog(this, false);
        url = getIntent().getStringExtra("url");
        picturDialog = new PicturDialog(this);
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

                // 1.修改头像
                // 2.修改密码
                // 3.修改手机号
                // 4.返回个人中心

                if (url.toUpperCase().equals(AppConfig.URL_WORK_BACK.toUpperCase())
                        || url.toLowerCase().contains("work/homeperson.html")) {// 如果url包含这两个地址，关闭当前界面
                    finish();
                } else if(url.toUpperCase().contains("/WORK/PERSONALHEADIMG.HTML")){//修改头像
                    try {
                        // Takes everything after the last '='. For
                        // ".../PersonalHeadImg.html?token=ab12" that is "ab12"; with no '=',
                        // lastIndexOf gives -1, so the whole URL becomes the token.
                        token = url.substring(url.lastIndexOf("=") + 1);
                        picturDialog.showDialog(CenterInfoActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if(url.toUpperCase().contains("/WORK/CHANGEPASSWORD.HTML")){//修改密码
                    intent = new Intent(CenterInfoActivity.this, ChangePasswordActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                } else if(url.toUpperCase().contains("/WORK/CHANGEPHONE.HTML")){//修改手机号
                    intent = new Intent(CenterInfoActivity.this, ChangePhoneActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }else {
                    Utils.showToast(CenterInfoActivity.this, "为拦截地址-------CenterInfoActivity");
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
    }

    @Override
    public void onClickPhone() {

        // Tags the gallery request so that onActivityResult sends the picked image on to cropping.
        Utils.pickPhoto(this, PHOTO_REQUEST_GALLERY);
    }

    @Override
    public void onClicCamera() {

        // onActivityResult reads the camera result from Utils.tempFile, not from the returned
        // intent.
        Utils.takePhoto(this, PHOTO_REQUEST_TAKEPHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the gallery, camera or crop is cancelled, the flow ends here with no upload and no
        // message.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case PHOTO_REQUEST_GALLERY:
                    if (data != null) {
                        try {
                            // Both image sources end in the same 150 by 150 crop, and its result
                            // returns as PHOTO_REQUEST_CUT.
                            Utils.startPhotoZoom(this, data.getData(), 150, 150, PHOTO_REQUEST_CUT);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    break;
                case PHOTO_REQUEST_TAKEPHOTO:
                    try {
                        Utils.startPhotoZoom(this, Uri.fromFile(Utils.tempFile), 150, 150, PHOTO_REQUEST_CUT);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case PHOTO_REQUEST_CUT:
                    try {
                        // A null data intent throws here and is caught below, so nothing is
                        // uploaded.
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            Bitmap photo = extras.getParcelable("data");
                            if (photo != null) {
                                // The base64 image is sent with iType 1 and the token parsed from
                                // the head-image link.
                                personalInfoControllerSavePic(1, Utils.bitmapToBase64(photo), token);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                default:
                    break;
            }
        }

    }

    private void personalInfoControllerSavePic(int iType, String pictures, String token) {
        try {
            // The dialog is shown before the request and closed by either callback, or by the
            // catch if building the request throws.
            dialog.showDialog();
            JSONObject object = new JSONObject();
            object.put("iType", iType);
            object.put("pictures", "data:image/gif;base64," + pictures);
            String sInput = Utils.getFinalJsonDataT(object.toString());
            // Tag 0 marks this request. The callbacks do not branch on the tag, apart from
            // errorCallback's -1 check.
            httpUtilHelper.doCommandHttpJson(sInput, AppConfig.RUL_CAR_SAVEPIC + token + "&type=client", 0);
        } catch (Exception e) {
            e.printStackTrace();
            dialog.closeDialog();
        }

    }

    @Override
    public void successCallback(int tag, String result) {
        dialog.closeDialog();
        try {
            JSONObject object = new JSONObject(result);
            // The reply must be JSON with a boolean IsSucceed. On false its Msg is shown, and a
            // missing key or bad JSON lands in the catch.
            if (!object.getBoolean("IsSucceed")) {
                Utils.showToast(this, object.getString("Msg"));
            } else {
                mLJWebView.loadUrl(url);
                // Raises the shared flag, so any screen that tests isCenterResh on resume can
                // refresh once the new picture is saved.
                MyApplication.isCenterResh=true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            dialog.closeDialog();
        }
    }

    @Override
    public void errorCallback(int tag) {
        dialog.closeDialog();
        // A tag of -1 closes the dialog silently, and any other failure shows a retry message.
        if (tag != -1) {
            Utils.showToast(this, "服务请求失败,请稍后再试");
        }
    }
}
