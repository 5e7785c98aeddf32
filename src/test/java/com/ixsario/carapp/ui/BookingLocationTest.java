/*
 * Checks how the booking web screens add the device position to the page they load. A last-known
 * GPS fix is stored in MyApplication's static latitude and longitude. Later screens reuse that
 * stored position when the location service has none. Each screen appends the pair in its own
 * query format. The tests set the fix through Robolectric's LocationManager shadow, and because
 * the static fields carry state from screen to screen, setup zeroes them first.
 */
package com.ixsario.carapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BookingLocationTest {
	private LocationManager manager;

	@Before
	public void noPositionYet() {
		// The position lives in static fields, which outlast a single test; zeroing them makes the
		// first screen see no position, so its page stays null.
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

	/** Leaves the screen and comes back to it (from a call, the address choice, another app). */
	private static String back(ActivityController<?> screen) {
		// Runs the whole leave-and-return lifecycle so the screen's restart, start and resume work
		// runs again, then reads the page it has loaded.
		return AppRun.page(screen.pause().stop().restart().start().resume().get());
	}

	@Test
	public void setPositionReachesTheBookingPages() {
		String booking = AppConfig.URL_IP + "/work/Bookinginformation.html";
		assertNull("no position, no page", AppRun.page(WebScreensTest.screen(BookinginformationActivity.class, booking).get()));

		knownPosition(30.67, 104.06);
		ActivityController<BookinginformationActivity> bookingScreen = WebScreensTest.screen(BookinginformationActivity.class, booking);
		// The booking URL has no query, so the pair starts with '?' and comes in lng, lat order:
		// ?lng=104.06&lat=30.67.
		assertEquals(booking + "?lng=104.06&lat=30.67", AppRun.page(bookingScreen.get()));
		assertEquals(30.67, MyApplication.latitude, 0);

		// the kept position serves the next screens, even when location knows none now, once a load
		shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
		String drive = AppConfig.URL_WORK_APPOINTMENTDRIVE + "101";
		ActivityController<AppointmentDriveActivity> driveScreen = WebScreensTest.screen(AppointmentDriveActivity.class, drive);
		// The drive URL already ends in a query value, so the pair is joined with '&' and comes in
		// lat, lng order.
		assertEquals(drive + "&lat=30.67&lng=104.06", AppRun.page(driveScreen.get()));
		assertEquals(drive + "&lat=30.67&lng=104.06", back(driveScreen));
		// the address choice hands back its page, which has no query of its own
		String chosen = AppConfig.URL_IP + "/work/BookingInformation.html";
		MyApplication.BookinginformationActivity_url = chosen;
		assertEquals(chosen + "?lng=104.06&lat=30.67", back(bookingScreen));
		// The handed-back address is used once and the field is cleared, so the next return loads
		// the booking URL again.
		assertEquals("", MyApplication.BookinginformationActivity_url);
		assertEquals(booking + "?lng=104.06&lat=30.67", back(bookingScreen));

		// the service picked in the car type page, with a fresh position
		MyApplication.latitude = 0;
		knownPosition(31.23, 121.47);
		String repair = AppConfig.URL_IP + "/work/ServiceRepair.html?sCarTypeID=1011";
		MyApplication.serviceRepairActivity_urlString = repair;
		assertEquals(repair + "&longitude=121.47&latitude=31.23",
				AppRun.page(AppRun.open(new Intent(RuntimeEnvironment.getApplication(), ServiceRepairActivity.class))));
	}
}
