/*
 * Signs order text with a Base64 private key, runs the blocking PayTask on a worker thread and
 * shows the outcome on the main thread. If signing fails, it stops before any thread starts and
 * shows a failure toast. On success it opens PaySuccessActivity with the order id and type read
 * from OrderPayActivity's static fields, so those must be set before pay is called.
 */
package com.ixsario.carapp.alipay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.alipay.sdk.app.PayTask;
import com.ixsario.carapp.ui.OrderPayActivity;
import com.ixsario.carapp.ui.PaySuccessActivity;
import com.ixsario.carapp.utils.Utils;

import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * 支付宝支付：用私钥给订单信息签名，交给支付宝，再显示结果
 */
public class MyAlipay {
	private Activity activity;
	/**
	 * Bound to the main looper so that results posted from the worker thread can show toasts and
	 * start activities.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());

	public MyAlipay(Activity activity) {
		this.activity = activity;
	}

	public void pay(String privateKey, String orderInfo) {
		final String payInfo;
		try {
			// Base64 output can contain plus, slash and equals signs, so the signature is
			// URL-encoded before it is placed in the quoted sign parameter.
			String sign = URLEncoder.encode(sign(orderInfo, privateKey), "UTF-8");
			payInfo = orderInfo + "&sign=\"" + sign + "\"&sign_type=\"RSA\"";
		} catch (Exception e) {
			e.printStackTrace();
			Utils.showToast(activity, "支付失败");
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				// PayTask.pay blocks until the payment flow ends, which is why it runs off the
				// main thread.
				final String result = new PayTask(activity).pay(payInfo, true);
				handler.post(new Runnable() {
					@Override
					public void run() {
						showResult(result);
					}
				});
			}
		}).start();
	}

	//RSA签名
	private static String sign(String content, String privateKey) throws Exception {
		// The key string must be Base64 of a PKCS#8-encoded RSA key. A malformed key throws here,
		// and pay then reports failure.
		PrivateKey key = KeyFactory.getInstance("RSA")
				.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)));
		Signature signature = Signature.getInstance("SHA1WithRSA");
		signature.initSign(key);
		signature.update(content.getBytes("UTF-8"));
		// NO_WRAP keeps the encoded signature free of line breaks inside the order string.
		return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
	}

	//resultStatus: 9000成功 8000确认中 6001取消
	private void showResult(String result) {
		// 14 is the length of "resultStatus={", so for "resultStatus={9000};memo={}" the substring
		// is "9000".
		String status = result.substring(result.indexOf("resultStatus={") + 14, result.indexOf("};memo"));
		if ("9000".equals(status)) {
			Utils.showToast(activity, "支付成功");
			Intent intent = new Intent(activity, PaySuccessActivity.class);
			intent.putExtra("strOrderId", OrderPayActivity.strOrderId);
			intent.putExtra("strOrderType", OrderPayActivity.strOrderType);
			activity.startActivity(intent);
		} else if ("8000".equals(status)) {
			Utils.showToast(activity, "支付结果确认中");
		} else if ("6001".equals(status)) {
			Utils.showToast(activity, "取消支付");
		} else {
			Utils.showToast(activity, "支付失败");
		}
	}
}
