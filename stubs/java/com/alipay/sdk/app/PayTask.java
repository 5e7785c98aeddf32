// Stand-in for the Alipay SDK (payment services are not rebuilt here): answers as on a phone
// where Alipay is missing, so nothing is ever paid: the user's cancel, resultStatus 6001.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

	public PayTask(Activity activity) {
	}

	/** The result string "resultStatus={…};memo={…};result={…}". */
	public String pay(String payInfo, boolean isShowPayLoading) {
		return "resultStatus={6001};memo={用户取消};result={}";
	}
}
