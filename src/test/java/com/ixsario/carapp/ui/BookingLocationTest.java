package com.ixsario.carapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.ixsario.carapp.AppRun;
import com.ixsario.carapp.command.AppConfig;
import com.ixsario.carapp.command.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookingLocationTest {
	private LocationManager manager;

	@Before
	public void noPositionYet() {
		MyApplication.latitude = 0;
		MyApplication.longitude = 0;
		manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
	}

	private void knownPosition(double latitude, double longitude) {
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(latitude);
		here.setLongitude(longitude);
		shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
	}

	private static Activity open(Class<? extends Activity> screen, String url) {
		return AppRun.open(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("url", url));
	}

	@Test
	public void setPositionReachesTheBookingPages() {
		String booking = AppConfig.URL_IP + "/work/Bookinginformation.html";
		assertNull("no position, no page", AppRun.page(open(BookinginformationActivity.class, booking)));

		knownPosition(30.67, 104.06);
		assertEquals(booking + "?lng=104.06&lat=30.67", AppRun.page(open(BookinginformationActivity.class, booking)));
		assertEquals(30.67, MyApplication.latitude, 0);

		// the kept position serves the next screens, even when location knows none now
		shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
		String drive = AppConfig.URL_WORK_APPOINTMENTDRIVE + "101";
		assertEquals(drive + "&lat=30.67&lng=104.06", AppRun.page(open(AppointmentDriveActivity.class, drive)));
		MyApplication.BookinginformationActivity_url = booking + "?from=address";
		assertEquals(booking + "?from=address?lng=104.06&lat=30.67",
				AppRun.page(open(BookinginformationActivity.class, booking)));
		assertEquals("", MyApplication.BookinginformationActivity_url);

		// the service picked in the car type page, with a fresh position
		MyApplication.latitude = 0;
		knownPosition(31.23, 121.47);
		String repair = AppConfig.URL_IP + "/work/ServiceRepair.html?sCarTypeID=1011";
		MyApplication.serviceRepairActivity_urlString = repair;
		assertEquals(repair + "&longitude=121.47&latitude=31.23",
				AppRun.page(AppRun.open(new Intent(RuntimeEnvironment.getApplication(), ServiceRepairActivity.class))));
	}
}
