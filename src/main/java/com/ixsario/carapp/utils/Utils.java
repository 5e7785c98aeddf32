package com.ixsario.carapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 工具类
 */
public class Utils {
	private static final String SP_NAME = "carapp";
	//拍照保存的图片
	public static File tempFile = new File(Environment.getExternalStorageDirectory(), "carapp_photo.jpg");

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

	//带token的请求参数
	public static String getFinalJsonDataT(String json) {
		return getFinalJsonData(json);
	}

	//拍照
	public static void takePhoto(Activity activity, int requestCode) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
		activity.startActivityForResult(intent, requestCode);
	}

	//从相册选择
	public static void pickPhoto(Activity activity, int requestCode) {
		Intent intent = new Intent(Intent.ACTION_PICK, null);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		activity.startActivityForResult(intent, requestCode);
	}

	//裁剪图片，结果在返回数据的"data"中
	public static void startPhotoZoom(Activity activity, Uri uri, int outputX, int outputY, int requestCode) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", outputX);
		intent.putExtra("outputY", outputY);
		intent.putExtra("return-data", true);
		activity.startActivityForResult(intent, requestCode);
	}

	public static String bitmapToBase64(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
	}

	//金额加千位分隔符，保留len位小数：("1234567.891", 2) -> "1,234,567.89"
	public static String insertComma(String s, int len) {
		StringBuilder pattern = new StringBuilder("#,##0");
		for (int i = 0; i < len; i++) {
			pattern.append(i == 0 ? ".0" : "0");
		}
		DecimalFormat format = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US));
		format.setRoundingMode(RoundingMode.HALF_UP);
		return format.format(new BigDecimal(s));
	}

	//保留两位小数，不带分隔符：1368.0 -> "1368.00"
	public static String doubleTwo(double d) {
		return new BigDecimal(Double.toString(d)).setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	//a除以b，保留两位小数，不带分隔符
	public static String doubTwo(float a, float b) {
		return new BigDecimal(Float.toString(a / b)).setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	//金额显示两位小数
	public static String twoString(double d) {
		return doubleTwo(d);
	}

	//拨打页面链接中的电话，url为"tel:号码"
	public static void callPhone(Activity activity, String url) {
		activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse(url)));
	}
}
