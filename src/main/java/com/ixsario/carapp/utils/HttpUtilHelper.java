/*
 * Sends a form POST with one "sInput" body field and reports the outcome through
 * HttpUtilHelperCallback. Each result is tagged with the caller's tab value, so one callback can
 * tell several requests apart. When no network is available, no request is sent; a toast is shown
 * and errorCallback(-1) is called at once. Transport failures and exceptions thrown from
 * successCallback both lead to errorCallback with the same tab.
 */
package com.ixsario.carapp.utils;

import android.content.Context;
import android.util.Log;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

public class HttpUtilHelper {
	private Context context;
	private HttpUtils httpUtils;
	/**
	 * Fixed at construction; every request made through this helper reports to this one callback.
	 */
	private HttpUtilHelperCallback mCallback;
	
	public HttpUtilHelper(Context context, HttpUtilHelperCallback mCallback){
		this.context = context;
		this.mCallback = mCallback;
		httpUtils = new HttpUtils();
	}
	
	public void doCommandHttpJson(String sInput,final String URL,final int tab){
		if (!Utils.isNetworkConnected(context) ) {
			Utils.showToast(context, "网络连接不可用");
			// Uses -1 rather than tab, so the callback cannot tell which request was refused
			// offline.
			mCallback.errorCallback(-1);
			return;
		}
		RequestParams params = new RequestParams();
		params.addBodyParameter("sInput", sInput);
		
		// POST
		httpUtils.send(HttpRequest.HttpMethod.POST, URL, params,
				new RequestCallBack<String>() {

					/*
					 * 失败调用
					 */
					@Override
					public void onFailure(HttpException e, String arg1) {
						e.printStackTrace();
						mCallback.errorCallback(tab);
						Log.d("ixsario", "onFailure");
					}

					/*
					 * 成功返回
					 */
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							// If the caller's successCallback throws partway, for example while
							// parsing msg, errorCallback is then also called for the same tab, so
							// a callback can see both for one request.
							mCallback.successCallback(tab, responseInfo.result);
						} catch (Exception e) {
							e.printStackTrace();
							mCallback.errorCallback(tab);
							Log.d("ixsario", "onSuccess Exception");
						}
					}
				});
	}
	
	
	/*
	 * 用于回调
	 */
	public interface HttpUtilHelperCallback{
		public void errorCallback(int tab);//错误回调
		public void successCallback(int tab,String msg);//成功回调
	}
	
		
}
