/*
 * Copies server-signed order fields from a WxPayEntity into a WeChat PayReq and sends it through
 * the shared MyApplication.api; the SDK reports the outcome to WXPayEntryActivity.onResp.
 */
package com.ixsario.carapp.wxpay;

import android.annotation.SuppressLint;

import com.ixsario.carapp.command.MyApplication;
import com.tencent.mm.sdk.constants.Build;
import com.tencent.mm.sdk.modelpay.PayReq;

@SuppressLint("DefaultLocale")
public class WXPay {
	public void myWxPay(WxPayEntity wxPayEntity) {
		PayReq req = new PayReq();
		req.appId = wxPayEntity.appid;
		req.partnerId = wxPayEntity.partnerid;
		req.prepayId = wxPayEntity.prepayid;
		req.nonceStr = wxPayEntity.noncestr;
		req.timeStamp = wxPayEntity.timestamp;
		// The app-pay flow uses the fixed package value "Sign=WXPay", and the server-side
		// signature is expected to cover it.
		req.packageValue = "Sign=WXPay";
		req.sign = wxPayEntity.sign;
		req.extData = "app data";
		MyApplication.api.sendReq(req);
	}

	/**
	 * Whether the installed WeChat supports payment.
	 */
	public boolean isWxPay() {
		// Payment is supported only when the installed WeChat reports an API level of at least the
		// SDK's pay minimum.
		int wxSdkVersion = MyApplication.api.getWXAppSupportAPI();
		if (wxSdkVersion >= Build.PAY_SUPPORTED_SDK_INT) {
			return true;
		} else {
			return false;
		}
	}
}
