/*
 * Holds app-wide static state: a registry of opened activities, refresh flags that web screens
 * check in onResume, a location, and page URLs that one screen leaves for another. onCreate sets
 * up the shared image loader and the WeChat API before any activity is created, so adapters and
 * screens can use loader and api directly.
 */
package com.ixsario.carapp.command;

import android.app.Activity;
import android.app.Application;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：记录打开的界面、各页面的刷新标识、定位和页面地址
 */
public class MyApplication extends Application {
	//打开的界面
	private static List<Activity> activities = new ArrayList<Activity>();

	//刷新标识
	public static boolean isGoodDetailResh = false;
	/**
	 * Like isGoodDetailResh, each flag is cleared by its screen right after it reloads, so setting
	 * one causes a single uncached reload on that screen's next onResume.
	 */
	public static boolean isLoveCarResh = false;
	public static boolean isCarServiceResh = false;
	public static boolean isCenterResh = false;

	//定位
	public static double latitude = 0;
	public static double longitude = 0;

	//页面地址
	public static String ActivityOrderActivity_url = "";
	/**
	 * ChoseAddressActivity writes a page URL into ActivityOrderActivity_url or
	 * BookinginformationActivity_url before it finishes. Until then these hold empty strings.
	 */
	public static String BookinginformationActivity_url = "";
	public static String MaintenanceAppointmentActivity_url = "";
	public static String OwnerCertificationActivity_url = "";
	public static String ServiceCarEvaluationActivity_url = "";
	public static String ServiceRepairCarTypeActivity_url = "";
	public static String serviceRepairActivity_urlString = "";

	//图片加载
	public static ImageLoader loader;

	//微信
	public static IWXAPI api;

	@Override
	public void onCreate() {
		super.onCreate();
		// Must be ready before any adapter calls loader.displayImage, which is why it is set up
		// here.
		loader = ImageLoader.getInstance();
		loader.init(ImageLoaderConfiguration.createDefault(this));
		api = WXAPIFactory.createWXAPI(this, Config.WXAppID);
		api.registerApp(Config.WXAppID);
	}

	/**
	 * One drawable serves for loading, empty URI and failed loads, and results are cached in
	 * memory and on disk.
	 */
	public static DisplayImageOptions inintOptions(int resId) {
		return new DisplayImageOptions.Builder().showImageOnLoading(resId)
				.showImageForEmptyUri(resId).showImageOnFail(resId)
				.cacheInMemory(true).cacheOnDisk(true).build();
	}

	public static void addActivity(Activity activity) {
		// Entries are removed only in finishActivity, so the list keeps each added activity until
		// then.
		activities.add(activity);
	}

	//结束该类的界面
	public static void finishActivity(Class<?> cls) {
		// The loop runs over a copy so that removing from activities inside it does not throw
		// ConcurrentModificationException. Every instance of exactly this class is finished, and
		// subclasses do not match.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			if (activity.getClass().equals(cls)) {
				activity.finish();
				activities.remove(activity);
			}
		}
	}
}
