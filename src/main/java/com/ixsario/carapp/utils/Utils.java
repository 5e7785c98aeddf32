/*
 * Static helpers shared by the screens: values in one private SharedPreferences file, network and
 * login checks, routing of web page links to native screens, camera, gallery and crop intents, and
 * money formatting with BigDecimal. intentUri is the main path. It tests a lowercased link against
 * special cases in a fixed order, then against the PAGES table, and starts the chosen activity
 * with the original link as the "url" extra.
 */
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

import com.ixsario.carapp.command.AppConfig;
import com.ixsario.carapp.command.MyApplication;
import com.ixsario.carapp.ui.*;
import com.ixsario.carapp.wxapi.WXPayEntryActivity;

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
	/**
	 * Every read and write here uses this one file, so keys such as "isLogin" and "id" share a
	 * single store.
	 */
	private static final String SP_NAME = "carapp";
	//拍照保存的图片
	public static File tempFile = new File(Environment.getExternalStorageDirectory(), "carapp_photo.jpg");

	//读取保存的值，没有时为""
	public static String getSharedPreferences(Context context, String key) {
		SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
		// A missing key yields "" rather than null, so callers can test the result with isEmpty.
		return sp.getString(key, "");
	}

	//保存值
	public static void putStringSharedPreferences(Context context, String key, String value) {
		SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
		// commit() writes synchronously and blocks until the value is stored, so a read right
		// after it sees the new value.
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
		// getActiveNetworkInfo returns null when no network is active, and that counts as not
		// connected.
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	//是否已登录
	public static boolean isLogin(Context context) {
		// Login is stored as the string "true". Any other value, including "" for a missing key,
		// means logged out.
		return "true".equals(getSharedPreferences(context, "isLogin"));
	}

	//登录用户的id
	public static String getId(Context context) {
		return getSharedPreferences(context, "id");
	}

	//请求参数sInput，空参数为{}
	public static String getFinalJsonData(String json) {
		// null, "" and "   " all become "{}"; anything else is returned unchanged.
		return isEmpty(json) ? "{}" : json;
	}

	//页面与显示它的界面
	private static final Object[][] PAGES = {
		{"work/home.html", HomeActivity.class},
		{"work/homelovecar.html", LoveCarActivity.class},
		{"work/service.html", CarServiceActivity.class},
		{"work/homeperson.html", CenterActivity.class},
		{"work/login.html", LoginActivity.class},
		{"work/registration.html", RegistrationActivity.class},
		{"work/registrationagreement.html", RegistrationAgreementActivity.class},
		{"work/forgotpassword.html", ForgotPasswordActivity.class},
		{"work/personaldata.html", CenterInfoActivity.class},
		{"work/changepassword.html", ChangePasswordActivity.class},
		{"work/changephone.html", ChangePhoneActivity.class},
		{"work/myorangecurrency.html", MyOrangeCurrencyActivity.class},
		{"work/refundlist.html", RefundListActivity.class},
		{"work/refund.html", RefundActivity.class},
		{"work/addressmanagement.html", AddressManagementActivity.class},
		{"work/addressoperate.html", AddressOperateActivity.class},
		{"work/choseaddress.html", ChoseAddressActivity.class},
		{"work/goodsdetail.html", GoodDetailActivity.class},
		{"work/cart.html", CartListActivity.class},
		{"work/orderconfim.html", OrderConfimActivity.class},
		{"work/orderpay.html", OrderPayActivity.class},
		{"work/orderpaysuccess.html", WXPayEntryActivity.class},
		{"work/ordermanager.html", OrderListActivity.class},
		{"work/orderdetail.html", OrderDetailActivity.class},
		{"work/ordercomment.html", OrderCommentActivity.class},
		{"work/myreservation.html", MyreservationActivity.class},
		{"work/testdriveappointment.html", AppointmentDriveListActivity.class},
		{"work/testdrivedetail.html", TestDriveAppointmentActivity.class},
		{"work/maintainbespeak.html", MaintainBespeakListActivity.class},
		{"work/maintaindetail.html", MaintainDetailActivity.class},
		{"work/repairbespeak.html", ServiceRepairActivity.class},
		{"work/businessagent.html", BusinessAgentActivity.class},
		{"work/usedcarcespeak.html", UsedCarCespeakActivity.class},
		{"work/appointmentdrive.html", AppointmentDriveActivity.class},
		{"work/maintenanceappointment.html", MaintenanceAppointmentActivity.class},
		{"work/servicerepaircartype.html", ServiceRepairCarTypeActivity.class},
		{"work/ownercertification.html", OwnerCertificationActivity.class},
		{"work/bookinginformation.html", BookinginformationActivity.class},
		{"work/servicebusiness.html", ServiceBusinessActivity.class},
		{"work/servicecarevaluation.html", ServiceCarEvaluationActivity.class},
		{"work/activityarea.html", AreaListActivity.class},
		{"work/activitycargroup.html", AreaDetailActivity.class},
		{"work/activitycarprogroup.html", AreaDetailActivity.class},
		{"work/activityorder.html", ActivityOrderActivity.class},
		{"work/myactivity.html", ActivityListActivity.class},
		{"work/newsinfolist.html", NewsListActivity.class},
		{"work/newsinfo.html", NewDetailActivity.class},
		{"work/dealer.html", DealerActivity.class},
		{"work/cartypedetail.html", CarSeriseDetailActivity.class},
		{"work/scorelist.html", ScoreListActivity.class},
		{"work/clientcomment.html", ScoreActivity.class},
		{"work/newcarmall.html", BuyCarListActivity.class},
		{"work/productcollect.html", ProductCollectActivity.class},
		{"work/carlinecollect.html", ProductCollectActivity.class},
	};

	//页面链接转到对应界面，链接放在"url"中
	public static void intentUri(String url, Activity activity) {
		// Matching uses the lowercased copy, but the extras carry the original url, so query
		// values keep their case.
		String page = url.toLowerCase();
		Intent intent = null;
		// The back link closes the current screen and starts nothing.
		if (page.equals(AppConfig.URL_WORK_BACK.toLowerCase())) {
			activity.finish();
		} else if (page.contains("tel:")) {
			callPhone(activity, url);
		} else if (page.contains("work/homeperson.html") && !isLogin(activity)) {//未登录先登录
			intent = new Intent(activity, LoginActivity.class);
			intent.putExtra("url", AppConfig.URL_WORK_LOGIN);
		} else if (page.contains("work/tocarlinedetail")) {//车系详情
			intent = new Intent(activity, CarSeriesActivity.class);
			// Takes everything after the first "ID=" in the original-case url, so
			// ".../work/tocarlinedetail?ID=12" gives "12".
			intent.putExtra("ID", url.substring(url.indexOf("ID=") + 3));
		} else if (page.contains("scategoryid=")) {//商品分类
			intent = new Intent(activity, CarConfigureActivity.class);
			// The test above is on the lowercased copy, but getQueryParameter is case-sensitive
			// and reads the name "sCategoryID" from the original url.
			intent.putExtra("sCategoryID", Uri.parse(url).getQueryParameter("sCategoryID"));
		} else if (page.contains("work/servicerepair.html")) {//维修预约，带上定位
			// The full link goes into a static field on MyApplication instead of the "url" extra
			// that the table branch sets.
			MyApplication.serviceRepairActivity_urlString = url;
			intent = new Intent(activity, ServiceRepairActivity.class);
		} else {
			// Entries are tried in table order and the first path found in the link wins. Several
			// paths can map to one screen, for example both activity group pages open
			// AreaDetailActivity.
			for (Object[] p : PAGES) {
				if (page.contains((String) p[0])) {
					intent = new Intent(activity, (Class<?>) p[1]);
					intent.putExtra("url", url);
					break;
				}
			}
			// A link that matches nothing starts no screen; instead a toast shows the current
			// activity's class name.
			if (intent == null) {
				showToast(activity, "地址为拦截------" + activity.getClass().getSimpleName());
			}
		}
		if (intent != null) {
			activity.startActivity(intent);
		}
	}

	//带token的请求参数
	public static String getFinalJsonDataT(String json) {
		// Returns exactly what getFinalJsonData returns; this method adds nothing for a token.
		return getFinalJsonData(json);
	}

	//拍照
	public static void takePhoto(Activity activity, int requestCode) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The camera app writes the photo to tempFile on external storage, and that is where the
		// caller finds the image when requestCode comes back.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
		activity.startActivityForResult(intent, requestCode);
	}

	//从相册选择
	public static void pickPhoto(Activity activity, int requestCode) {
		Intent intent = new Intent(Intent.ACTION_PICK, null);
		// ACTION_PICK over the external images collection, filtered to any image type. The chosen
		// image's content Uri comes back in the result data.
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		activity.startActivityForResult(intent, requestCode);
	}

	//裁剪图片，结果在返回数据的"data"中
	public static void startPhotoZoom(Activity activity, Uri uri, int outputX, int outputY, int requestCode) {
		// aspectX and aspectY of 1 force a square crop, and outputX and outputY set the returned
		// size in pixels.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", outputX);
		intent.putExtra("outputY", outputY);
		// return-data asks the crop activity to put the cropped Bitmap in the result intent rather
		// than saving it to a file.
		intent.putExtra("return-data", true);
		activity.startActivityForResult(intent, requestCode);
	}

	public static String bitmapToBase64(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The bitmap is compressed to JPEG at quality 100. NO_WRAP keeps the Base64 text on one
		// line, with no line breaks inside it.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
	}

	//金额加千位分隔符，保留len位小数：("1234567.891", 2) -> "1,234,567.89"
	public static String insertComma(String s, int len) {
		// len 0 gives "#,##0" and len 2 gives "#,##0.00". A negative len skips the loop and
		// behaves like 0.
		StringBuilder pattern = new StringBuilder("#,##0");
		for (int i = 0; i < len; i++) {
			pattern.append(i == 0 ? ".0" : "0");
		}
		// Locale.US fixes ',' as the grouping sign and '.' as the decimal sign on every device
		// locale.
		DecimalFormat format = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US));
		// HALF_UP replaces DecimalFormat's default HALF_EVEN, so ("2.345", 2) gives "2.35" rather
		// than "2.34".
		format.setRoundingMode(RoundingMode.HALF_UP);
		// BigDecimal keeps the exact decimal digits of s. Text that is not a number throws
		// NumberFormatException.
		return format.format(new BigDecimal(s));
	}

	//保留两位小数，不带分隔符：1368.0 -> "1368.00"
	public static String doubleTwo(double d) {
		// Going through Double.toString rounds the short decimal form, so 2.675 gives "2.68". new
		// BigDecimal(2.675) would see 2.67499… and give "2.67".
		return new BigDecimal(Double.toString(d)).setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	//a除以b，保留两位小数，不带分隔符
	public static String doubTwo(float a, float b) {
		// The division happens in float before rounding, so (10, 3) gives 3.3333333 and then
		// "3.33". A b of 0 yields Infinity or NaN, whose text BigDecimal rejects with
		// NumberFormatException.
		return new BigDecimal(Float.toString(a / b)).setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	//金额显示两位小数
	public static String twoString(double d) {
		// The result has no thousands separators; insertComma is the variant that adds them.
		return doubleTwo(d);
	}

	//用浏览器打开
	public static void browser(Activity activity, String url) {
		// If no installed app handles ACTION_VIEW for the link, startActivity throws
		// ActivityNotFoundException.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	//拨打页面链接中的电话，url为"tel:号码"
	public static void callPhone(Activity activity, String url) {
		// ACTION_CALL places the call straight away without opening the dialer, and it requires
		// the CALL_PHONE permission.
		activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse(url)));
	}
}
