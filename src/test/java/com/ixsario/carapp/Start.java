package com.ixsario.carapp;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.ixsario.carapp.server.ApiServer;
import com.ixsario.carapp.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app (run with: mvn -q test -Dtest=Start): the API server replacement, then
 * SplashActivity, following each screen it opens and printing what each one shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		ApiServer server = new ApiServer().start();
		try {
			Activity screen = AppRun.open(SplashActivity.class);
			System.out.println("screen: " + AppRun.describe(screen));
			AppRun.idle(2000);
			Intent next = AppRun.next();
			while (next != null) {
				screen = AppRun.open(next);
				System.out.println("screen: " + AppRun.describe(screen));
				ViewPager guide = AppRun.find(screen.getWindow().getDecorView(), ViewPager.class);
				if (guide != null) {
					System.out.println("  guide pages: " + guide.getAdapter().getCount() + ", tapping the first");
					guide.getChildAt(0).performClick();
				}
				next = AppRun.next();
			}
		} finally {
			server.stop();
		}
	}
}
