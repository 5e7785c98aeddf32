// Stand-in for the Baidu location SDK (a device service, not rebuilt here): receives positions.
package com.baidu.location;

public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);
}
