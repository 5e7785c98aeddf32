// Stand-in for the WeChat SDK (payment and share services are not rebuilt here): answers as on a
// phone without WeChat, so nothing is ever paid or shared.
package com.tencent.mm.sdk.constants;

public interface ConstantsAPI {
	/** The type of a pay request and of its answer. */
	int COMMAND_PAY_BY_WX = 5;
}
