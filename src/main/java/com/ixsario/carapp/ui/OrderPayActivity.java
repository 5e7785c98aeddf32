/*
 * Hosts an order payment web page and turns its pay links into native Alipay, WeChat or UnionPay
 * payments. onCreate registers the screen, stores it in the static instance and calls inintView,
 * which reads order id and type from the launching url, sets up the web view and loads the page. A
 * tapped link carrying iPayMedthod stores its token, and getPayMethod posts the method and order
 * id with a tag. successCallback unpacks the reply by that tag and hands it to payType, which
 * starts the matching SDK. UnionPay's result comes back through onActivityResult;
 * PaySuccessActivity later finishes this screen through instance.
 */
package com.ixsario.carapp.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixsario.carapp.R;
import com.ixsario.carapp.alipay.MyAlipay;
import com.ixsario.carapp.command.AppConfig;
import com.ixsario.carapp.command.MyApplication;
import com.ixsario.carapp.entity.AlipayEntity;
import com.ixsario.carapp.utils.HttpUtilHelper;
import com.ixsario.carapp.utils.UtilJSONHelper;
import com.ixsario.carapp.utils.UtilProgressDialog;
import com.ixsario.carapp.utils.Utils;
import com.ixsario.carapp.weight.LJWebView;
import com.ixsario.carapp.wxpay.WXPay;
import com.ixsario.carapp.wxpay.WxPayEntity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.unionpay.UPPayAssistEx;

import java.net.URLDecoder;

import org.json.JSONObject;

/**
 * 支付方式
 */
public class OrderPayActivity extends Activity implements HttpUtilHelper.HttpUtilHelperCallback{
	/**
	 * Set in onCreate so another screen can finish this one without holding a reference to it.
	 */
	public static Activity instance = null;
	@ViewInject(R.id.web)
	private LJWebView mLJWebView;
	private String url;
	private String token;
	/**
	 * Static so the order parsed from the launching url stays readable after this activity object
	 * is gone.
	 */
	public static String strOrderId;
	public static String strOrderType;
	private WxPayEntity wxPayEntity;
	private AlipayEntity alipayEntity;
	private String iPayMedthod;
	private MyAlipay myAlipay;
	private WXPay wxPay;
	
	// 支付方式
	public static final int YINLIAN = 1; //银联
	public static final int WEIXIN = 2; //微信
	public static final int ZHIFUBAO = 3; // 支付宝

	
	/**
	 * Passed unchanged as the last argument of UPPayAssistEx.startPay.
	 */
	private String serverMode = "01";
	private String SerialNumber = "";

    private HttpUtilHelper httpUtilHelper;
	private UtilProgressDialog dialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		MyApplication.addActivity(this);
		instance = this;
		inintView();
	}
	/**
	 * 初始化控件
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void inintView(){
		ViewUtils.inject(this);
		httpUtilHelper = new HttpUtilHelper(this, this);
		dialog = new UtilProgressDialog(this,false);
		myAlipay = new MyAlipay(this);
		wxPay = new WXPay();
	     try
		{
			url = getIntent().getStringExtra("url");
			// 解析订单号
			if (!Utils.isEmpty(url))
			{
				// OrderId runs from after "OrderId=" to the last '&', and OrderType runs to the
				// end, so OrderType must come last: "...?OrderId=123&OrderType=2" gives "123" and
				// "2".
				strOrderId = url.substring(url.indexOf("OrderId=") + 8, url.lastIndexOf("&"));
				strOrderType = url.substring(url.indexOf("OrderType=") + 10, url.length());
			}
		}
			catch (Exception e)
		{
			e.printStackTrace();
			// An id or type that cannot be cut out of the url closes the screen instead of showing
			// the page.
			finish();
		}
		mLJWebView = (LJWebView)findViewById(R.id.web);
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
		mLJWebView.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.d("ixsario", url);
				// The back address closes the screen, compared without regard to case.
				if (url.toUpperCase().equals(AppConfig.URL_WORK_BACK.toUpperCase())) {
					finish();
				} else if(url.contains("iPayMedthod=3")) {					
					iPayMedthod = "3";
					// The token is everything after "&token=" to the end, so it must be the last
					// parameter: "...iPayMedthod=3&token=abc" gives "abc". getPayMethod appends it
					// to the request address.
					token = url.substring(url.indexOf("&token=")+7, url.length());
					getPayMethod(iPayMedthod, strOrderId,YINLIAN);
					
				} else if(url.contains("iPayMedthod=2")) {
					iPayMedthod = "2";
					token = url.substring(url.indexOf("&token=")+7, url.length());
					getPayMethod(iPayMedthod, strOrderId,WEIXIN);
					
				} else if(url.contains("iPayMedthod=1")) {
					
					iPayMedthod = "1";
					token = url.substring(url.indexOf("&token=")+7, url.length());
					getPayMethod(iPayMedthod, strOrderId,ZHIFUBAO);
				}else{
					// Only links that are not pay links are loaded, and each also shows a toast
					// naming this screen.
					mLJWebView.loadUrl(url);
					Utils.showToast(OrderPayActivity.this, "地址为拦截------OrderPayActivity");
				}
				// Returning true stops the WebView from loading the link itself, so every
				// navigation goes through the branches above.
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

	/**
	 * tag is not sent to the server. httpUtilHelper hands it back to successCallback or
	 * errorCallback, which use it to choose the payment SDK.
	 */
	private void getPayMethod(String iPayMedthod, String OrderId,int tag) {
		try {
			dialog.showDialog();
			JSONObject object = new JSONObject();
			object.put("iPayMedthod", iPayMedthod);
			object.put("OrderId", OrderId);
			// The request address is RUL_PAY_METHOD + token + "&type=client". The body is the JSON
			// built above, passed through Utils.getFinalJsonData.
			httpUtilHelper.doCommandHttpJson(
					Utils.getFinalJsonData(object.toString()),
					AppConfig.RUL_PAY_METHOD
							+ token+"&type=client",
							tag);
		} catch (Exception e) {
			e.printStackTrace();
			// The dialog was shown before the failure, so it is closed here or it would stay on
			// screen.
			dialog.closeDialog();
		}

	}
	@Override
	public void successCallback(int tag, String result) {
		dialog.closeDialog();
		try {			
			JSONObject object = new JSONObject(result);
			// The reply is an envelope with IsSucceed, Msg and Data. On failure only Msg is shown
			// and no payment starts.
			if (!object.getBoolean("IsSucceed")) {
				Utils.showToast(this, object.getString("Msg"));
			} else {
				String strData = object.getString("Data");
				switch (tag) {
				case ZHIFUBAO:
					
					alipayEntity = UtilJSONHelper.getSingleBean(strData,
							AlipayEntity.class);
					// The Alipay order string comes URL-encoded and is decoded as UTF-8 before
					// being handed to MyAlipay with the returned private key.
					String sOrderInfo = URLDecoder.decode(alipayEntity.sOrderInfo, "UTF-8");
					payType(1, null, alipayEntity.AlipayPrivateKey, sOrderInfo);

					
					break;
				case WEIXIN:
					wxPayEntity = UtilJSONHelper.getSingleBean(strData,
							WxPayEntity.class);
					// No arguments are passed because payType reads the wxPayEntity field, so that
					// field must be set first.
					payType(2, null, null, null);
					
					
					break;
				case YINLIAN:					
					// For UnionPay, Data is the serial number string itself, not a JSON object.
					SerialNumber = strData;
					payType(3, SerialNumber, null, null);							

					break;
				default:
					break;
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
			dialog.closeDialog();					
			// A reply that fails to parse, or a payment call that throws, ends here with a generic
			// failure toast.
			Utils.showToast(this, "服务请求失败,请稍后再试");
		}
	}
	@Override
	public void errorCallback(int tag) {
		dialog.closeDialog();
		// Tag -1 closes the dialog without a toast, and every other tag shows the failure message.
		if (tag!=-1) {
			Utils.showToast(this, "服务请求失败,请稍后再试");
		}
	}
	/**
	 * 支付
	 * @param iPayMedthod 1支付宝 2微信 3银联
	 * @param SerialNumber 银联流水号
	 * @param private_key 支付宝私钥
	 * @param orderInfo 支付宝订单信息
	 */
	private void payType(int iPayMedthod, String SerialNumber,String private_key, String orderInfo){
		switch (iPayMedthod) {
			case 1:// 支付宝
				myAlipay.pay(private_key, orderInfo);
				break;
			case 2: // 微信	
				// WeChat is started only when wxPay.isWxPay() is true. Otherwise the user is told
				// WeChat is missing or too old.
				if (wxPay.isWxPay()) {
					wxPay.myWxPay(wxPayEntity);
				} else {
					Utils.showToast(this, "支付失败！您的微信版本过低或者您还没有安装微信");
				}
				break;
			case 3: // 银联
				// -1 表示未安装银联支付插件
				if (UPPayAssistEx.startPay(this, null, null, SerialNumber, serverMode) == -1)
				{
					// When startPay reports the plugin missing, the plugin install is started
					// instead, and the payment is not retried.
					UPPayAssistEx.installUPPayPlugin(this);
					
					
				}
				break;
	
	
				default:
					break;
		}
	}
	
	
	


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// With no result Intent there is nothing to read, so no toast is shown.
		if (data == null) {
			return;
		}

		
		String msg = "";
		
		/*
		* 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
		*/
		String str = data.getExtras().getString("pay_result");
		// Matching ignores case. Any other value leaves msg as the empty string, which is still
		// passed to showToast.
		if (str.equalsIgnoreCase("success")) {
			msg = "支付成功！";
		} else if (str.equalsIgnoreCase("fail")) {
			msg = "支付失败！";
		} else if (str.equalsIgnoreCase("cancel")) {
			msg = "支付取消";
		}
		Utils.showToast(this, msg);

	}
	
	
	
	
	
	
	
	
	

}
