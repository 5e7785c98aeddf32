/*
 * Checks the launch order. The splash waits two seconds, then on the first launch starts the
 * guide; a click on the guide's first page stores the first-launch flag and starts home. The next
 * splash, with the flag stored, goes straight home.
 */
package com.ixsario.carapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.ixsario.carapp.AppRun;
import com.ixsario.carapp.command.AppConfig;
import com.ixsario.carapp.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void firstLaunchShowsTheGuideThenLaterLaunchesGoHome() {
		SplashActivity splash = AppRun.open(SplashActivity.class);
		// Nothing must start by 1900 ms, and something must by 2100 ms.
		AppRun.idle(1900);
		assertNull("the splash stays two seconds", AppRun.next());
		AppRun.idle(200);
		Intent toGuide = AppRun.next();
		assertEquals(WelcomeActivity.class.getName(), toGuide.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		WelcomeActivity guide = AppRun.open(toGuide);
		ViewPager pager = AppRun.find(guide.getWindow().getDecorView(), ViewPager.class);
		assertEquals(3, pager.getAdapter().getCount());
		pager.getChildAt(0).performClick();
		// The flag is stored as the string "true", which the second splash reads to skip the
		// guide.
		assertEquals("true", Utils.getSharedPreferences(guide, "SP_ISFIRST"));
		Intent toHome = AppRun.next();
		assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
		assertEquals(AppConfig.URL_WORK_HOME, AppRun.page(AppRun.open(toHome)));

		AppRun.open(SplashActivity.class);
		AppRun.idle(2000);
		assertEquals(HomeActivity.class.getName(), AppRun.next().getComponent().getClassName());
	}
}
