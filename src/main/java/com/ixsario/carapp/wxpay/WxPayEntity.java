/*
 * Holds the signed order parameters that WXPay.myWxPay copies into a PayReq.
 */
package com.ixsario.carapp.wxpay;

public class WxPayEntity {
	public String appid;
	public String sign;
	public String prepayid;
	public String noncestr;
	public String timestamp;
	public String partnerid;
}
