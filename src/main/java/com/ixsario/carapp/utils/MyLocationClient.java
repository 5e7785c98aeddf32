/*
 * Gets a single location fix from a Baidu LocationClient. The constructor registers this object as
 * the listener. startLocation() starts the client, and the first callback stops it before passing
 * a non-null location to the caller's MyOnReceiveLocation.
 */
package com.ixsario.carapp.utils;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;

/**
 * 定位：startLocation()后把一次定位结果交给回调，然后停止
 */
public class MyLocationClient implements BDLocationListener {
	private LocationClient mLocationClient;
	private MyOnReceiveLocation mOnReceiveLocation;

	public MyLocationClient(Context context, MyOnReceiveLocation onReceiveLocation) {
		mOnReceiveLocation = onReceiveLocation;
		mLocationClient = new LocationClient(context.getApplicationContext());
		mLocationClient.registerLocationListener(this);
	}

	//开启定位
	public void startLocation() {
		mLocationClient.start();
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		// The client is stopped before the null check, so each startLocation() delivers at most
		// one result. A null fix is dropped silently, and nothing arrives until startLocation() is
		// called again.
		mLocationClient.stop();
		if (location != null) {
			mOnReceiveLocation.returnLocation(location);
		}
	}

	public interface MyOnReceiveLocation {
		void returnLocation(BDLocation location);
	}
}
