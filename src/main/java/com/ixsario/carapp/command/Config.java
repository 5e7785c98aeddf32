/*
 * Holds one compile-time constant, which the compiler inlines into callers, so changing it
 * requires recompiling them.
 */
package com.ixsario.carapp.command;

public class Config {
	
	// APP_ID 替换为你的应用从官方网站申请到的合法appID
	public static final String WXAppID = "YOUR_WX_APP_ID";

}
