// Stand-in for the WeChat SDK (payment and share services are not rebuilt here): answers as on a
// phone without WeChat, so nothing is ever paid or shared.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
	public String transaction;

	public abstract int getType();
}
