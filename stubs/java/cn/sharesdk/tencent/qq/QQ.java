// Stand-in for ShareSDK's QQ platform (share services are not rebuilt here).
package cn.sharesdk.tencent.qq;

public class QQ {
	public static final String NAME = "QQ";
}
