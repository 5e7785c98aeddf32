package com.ixsario.carapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.ixsario.carapp.AppRun;
import com.ixsario.carapp.command.AppConfig;
import com.ixsario.carapp.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
	static final String WORK = AppConfig.URL_IP + "/work/";

	/** Plays the page: the screen's web view opens the link; answers the screen that it started. */
	static Intent tap(Activity screen, String url) {
		WebView web = AppRun.find(screen.getWindow().getDecorView(), WebView.class);
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url));
		return AppRun.next();
	}

	static <T extends Activity> T opens(Class<T> cls, String url, Intent intent) {
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		assertEquals(url, intent.getStringExtra("url"));
		T screen = AppRun.open(intent);
		assertEquals(url, AppRun.page(screen));
		return screen;
	}

	static HomeActivity home() {
		return AppRun.open(HomeActivity.class);
	}

	@Test
	public void homeTabsOpenTheirScreens() {
		HomeActivity home = home();
		assertNull(tap(home, AppConfig.URL_WORK_HOME));
		opens(LoveCarActivity.class, AppConfig.URL_WORK_HOMELOVECAR, tap(home, AppConfig.URL_WORK_HOMELOVECAR));
		opens(CarServiceActivity.class, AppConfig.URL_WORK_SERVICE, tap(home, AppConfig.URL_WORK_SERVICE));
		// "my" while logged out asks to log in first
		opens(LoginActivity.class, AppConfig.URL_WORK_LOGIN, tap(home, AppConfig.URL_WORK_HOMEPERSON));
	}

	@Test
	public void loginThenTheMyTabOpensThePersonalCenter() {
		HomeActivity home = home();
		LoginActivity login = opens(LoginActivity.class, AppConfig.URL_WORK_LOGIN, tap(home, AppConfig.URL_WORK_HOMEPERSON));
		opens(RegistrationActivity.class, AppConfig.URL_WORK_REGISTRATION, tap(login, AppConfig.URL_WORK_REGISTRATION));
		ForgotPasswordActivity forgot = opens(ForgotPasswordActivity.class, AppConfig.URL_WORK_FORGOTPASSWORD,
				tap(login, AppConfig.URL_WORK_FORGOTPASSWORD));
		assertNull(tap(forgot, AppConfig.URL_WORK_LOGIN));
		assertTrue(forgot.isFinishing());

		assertNull(tap(login, WORK + "HomePerson.html?token=ab&id=7"));
		assertTrue(login.isFinishing());
		assertEquals("true", Utils.getSharedPreferences(home, "isLogin"));
		assertEquals("7", Utils.getId(home));

		CenterActivity center = opens(CenterActivity.class, AppConfig.URL_WORK_HOMEPERSON, tap(home, AppConfig.URL_WORK_HOMEPERSON));
		CenterInfoActivity info = opens(CenterInfoActivity.class, WORK + "PersonalData.html?id=7",
				tap(center, WORK + "PersonalData.html?id=7"));
		opens(ChangePasswordActivity.class, WORK + "ChangePassword.html?id=7", tap(info, WORK + "ChangePassword.html?id=7"));
	}

	@Test
	public void newsListOpensANewsDetail() {
		NewsListActivity list = opens(NewsListActivity.class, AppConfig.URL_WORK_NEWSINFOLIST,
				tap(home(), AppConfig.URL_WORK_NEWSINFOLIST));
		NewDetailActivity detail = opens(NewDetailActivity.class, WORK + "NewsInfo.html?ID=5", tap(list, WORK + "NewsInfo.html?ID=5"));
		tap(detail, AppConfig.URL_WORK_BACK);
		assertTrue(detail.isFinishing());
	}

	@Test
	public void routerCallsGoesBackAndToastsUnknownLinks() {
		HomeActivity home = home();
		Intent call = tap(home, WORK + "tel:02812345678");
		assertEquals(Intent.ACTION_DIAL, call.getAction());
		assertEquals("tel:02812345678", call.getDataString());
		assertNull(tap(home, WORK + "Nowhere.html"));
		assertEquals("地址为拦截------HomeActivity", ShadowToast.getTextOfLatestToast());
		tap(home, AppConfig.URL_WORK_BACK);
		assertTrue(home.isFinishing());
	}
}
