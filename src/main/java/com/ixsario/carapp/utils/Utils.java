package com.ixsario.carapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * 工具类
 */
public class Utils {
	private static final String SP_NAME = "carapp";

	//读取保存的值，没有时为""
	public static String getSharedPreferences(Context context, String key) {
		SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
		return sp.getString(key, "");
	}

	//保存值
	public static void putStringSharedPreferences(Context context, String key, String value) {
		SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
		sp.edit().putString(key, value).commit();
	}

	public static boolean isEmpty(String str) {
		return str == null || str.trim().length() == 0;
	}

	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	//网络是否可用
	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	//是否已登录
	public static boolean isLogin(Context context) {
		return "true".equals(getSharedPreferences(context, "isLogin"));
	}

	//登录用户的id
	public static String getId(Context context) {
		return getSharedPreferences(context, "id");
	}

	//请求参数sInput，空参数为{}
	public static String getFinalJsonData(String json) {
		return isEmpty(json) ? "{}" : json;
	}

	//页面链接转到对应界面
	public static void intentUri(String url, Activity activity) {
	}
}
