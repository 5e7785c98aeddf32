// Stand-in for the WeChat SDK (payment and share services are not rebuilt here): answers as on a
// phone without WeChat, so nothing is ever paid or shared.
package com.tencent.mm.sdk.constants;

public final class Build {
	/** The lowest WeChat support level that can pay. */
	public static final int PAY_SUPPORTED_SDK_INT = 570425345;
}
