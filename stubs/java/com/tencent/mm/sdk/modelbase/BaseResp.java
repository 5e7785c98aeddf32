// Stand-in for the WeChat SDK (payment and share services are not rebuilt here): answers as on a
// phone without WeChat, so nothing is ever paid or shared.
package com.tencent.mm.sdk.modelbase;

/** What WeChat answers a request with. */
public class BaseResp {
	public int errCode;
	public String errStr;
	public String transaction;
	private int type;

	public BaseResp(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public interface ErrCode {
		int ERR_OK = 0;
		int ERR_COMM = -1;
		int ERR_USER_CANCEL = -2;
	}
}
