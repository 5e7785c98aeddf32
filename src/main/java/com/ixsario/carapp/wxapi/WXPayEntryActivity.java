/*
 * Handles WeChat SDK callbacks that MyApplication.api.handleIntent delivers to this activity, both
 * when it is created and for later intents, and reacts to the payment result. A successful payment
 * closes the order-pay screen and loads a pay-success page in the embedded web view, built from
 * OrderPayActivity's static order type and id. A cancel or a failure shows a toast and closes the
 * activity. Link clicks inside the loaded page are intercepted: known work pages either open the
 * matching native list screen with the url or just close this one, and any other url goes to
 * Utils.intentUri. initView must run before handleIntent, because onResp loads into mLJWebView.
 */
package com.ixsario.carapp.wxapi;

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
import com.ixsario.carapp.ui.ActivityListActivity;
import com.ixsario.carapp.ui.AppointmentDriveListActivity;
import com.ixsario.carapp.ui.BusinessAgentActivity;
import com.ixsario.carapp.ui.MaintainBespeakListActivity;
import com.ixsario.carapp.ui.MyreservationActivity;
import com.ixsario.carapp.ui.OrderPayActivity;
import com.ixsario.carapp.ui.UsedCarCespeakActivity;
import com.ixsario.carapp.utils.Utils;
import com.ixsario.carapp.weight.LJWebView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	@ViewInject(R.id.web)
	private LJWebView mLJWebView;

	private String url;
	private Intent intent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		initView();
		// Runs after initView so that a payment response arriving now finds the web view ready to
		// load the success page.
		MyApplication.api.handleIntent(getIntent(), this);
	}

	private void initView() {
		ViewUtils.inject(this);
		// May be null when the activity is started only by the WeChat callback; onResp later
		// overwrites it with the success-page address.
		url = getIntent().getStringExtra("url");
		mLJWebView = (LJWebView) this.findViewById(R.id.web);
		mLJWebView.setJavaScriptEnabled(true);
		mLJWebView.setUseWideViewPort(true);
		mLJWebView.setLoadWithOverviewMode(true);
		mLJWebView.setDefaultTextEncodingName("UTF-8");
		mLJWebView.setJavaScriptCanOpenWindowsAutomatically(true);
		mLJWebView.setAllowFileAccess(true);
		mLJWebView.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		mLJWebView.setDomStorageEnabled(true);
		mLJWebView.setDatabaseEnabled(true);
		mLJWebView.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		// Every intercepted link closes this activity, either after starting another screen or at
		// once, so the web view never moves to a second page here.
		mLJWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.d("ixsario", url);
				// The back url must match as a whole string, ignoring case, while the later
				// branches match a substring of the lower-cased url; the first matching branch
				// wins.
				if (url.toUpperCase().equals(AppConfig.URL_WORK_BACK.toUpperCase())) {
					finish();
				} else if (url.toLowerCase().contains("/work/newcarmall.html")) {// 我要买车
					finish();
				} else if (url.toLowerCase().contains("work/maintainbespeak.html")) {// 保养预约
					// The shared intent field is reused for each navigation and passes the clicked
					// url on to the native screen.
					intent = new Intent(WXPayEntryActivity.this, MaintainBespeakListActivity.class);
					intent.putExtra("url", url);
					startActivity(intent);
					finish();
				} else if (url.toLowerCase().contains("testdriveappointment.html")) {// 试驾订单
					intent = new Intent(WXPayEntryActivity.this, AppointmentDriveListActivity.class);
					intent.putExtra("url", url);
					startActivity(intent);
					finish();
				} else if (url.toLowerCase().contains("/work/repairbespeak.html")) {// 维修预约订单
					intent = new Intent(WXPayEntryActivity.this, MyreservationActivity.class);
					intent.putExtra("url", url);
					startActivity(intent);
					finish();
				} else if (url.toLowerCase().contains("work/businessagent.html")) {// 商务代理
					intent = new Intent(WXPayEntryActivity.this, BusinessAgentActivity.class);
					intent.putExtra("url", url);
					startActivity(intent);
					finish();
				} else if (url.toLowerCase().contains("work/usedcarcespeak.html")) {// 二手车检测预约
					intent = new Intent(WXPayEntryActivity.this, UsedCarCespeakActivity.class);
					intent.putExtra("url", url);
					startActivity(intent);
					finish();
				} else if (url.toLowerCase().contains("work/myactivity.html")) {// 活動中心
					intent = new Intent(WXPayEntryActivity.this, ActivityListActivity.class);
					intent.putExtra("url", url);
					startActivity(intent);
					finish();
				} else if (url.toLowerCase().contains("work/servicerepair.html")) {// 维修服务
					finish();
				} else if (url.toLowerCase().contains("/work/maintenanceappointment.html")) {// 保养预约
					finish();
				} else if (url.toLowerCase().contains("work/appointmentdrive.html")) {// 试驾预约
					finish();
				} else if (url.toLowerCase().contains("work/servicebusiness.html")) {// 商务代理
					finish();
				} else if (url.toLowerCase().contains("work/servicecarevaluation.html")) {// 二手车检测
					finish();
				} else if (url.toLowerCase().contains("work/activityarea.html")) {// 活动领取
					finish();
				} else {
					// Any url not matched above is handed to Utils.intentUri before closing.
					Utils.intentUri(url, WXPayEntryActivity.this);
					finish();
				}
				// Returning true stops the WebView from loading the link itself.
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
				super.onReceivedError(view, errorCode, description, failingUrl);
			}
		});
		// Other apps can open this exported screen with any url: only the app's own site loads.
		if (url != null && url.startsWith(AppConfig.URL_IP + "/")) {
			mLJWebView.loadUrl(url);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see this new one and not the
		// launch intent.
		setIntent(intent);
		MyApplication.api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		try {
			// Only payment responses are handled; any other response type leaves the activity open
			// and unchanged.
			if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
				switch (resp.errCode) {
				case BaseResp.ErrCode.ERR_USER_CANCEL:
					// 取消支付
					Utils.showToast(WXPayEntryActivity.this, "取消支付");
					finish();
					break;
				case BaseResp.ErrCode.ERR_OK:
					// 支付成功
					Utils.showToast(WXPayEntryActivity.this, "支付成功");
					// The static instance may be null if the order screen is already gone, so it
					// is checked before finish.
					if (OrderPayActivity.instance != null) {
						OrderPayActivity.instance.finish();
					}
					MyApplication.finishActivity(OrderPayActivity.class);
					// For example, order type "2" and order id "15" give URL_PAY_SUCCESS +
					// "?OrderType=2&OrderId=15".
					url = AppConfig.URL_PAY_SUCCESS + "?OrderType=" + OrderPayActivity.strOrderType + "&OrderId=" + OrderPayActivity.strOrderId;
					// On success the activity stays open to show the result page, unlike the
					// cancel and failure branches.
					mLJWebView.loadUrl(url);
					break;
				default:
					Utils.showToast(WXPayEntryActivity.this, "支付失败");
					finish();
					break;
				}
			}
		} catch (Exception e) {
			// Any exception while handling the response closes the activity rather than leaving it
			// on an empty page.
			finish();
		}
	}
}
