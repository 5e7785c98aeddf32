// Stand-in for the UnionPay payment plug-in (payment services are not rebuilt here): answers as on
// a phone where the plug-in is not installed, so nothing is ever paid.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {

	/** -1: the UnionPay plug-in is not installed. */
	public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
		return -1;
	}

	/** There is no plug-in to install: returns false. */
	public static boolean installUPPayPlugin(Context context) {
		return false;
	}
}
