/*
 * Checks where each page link of the web screens leads, by handing the link to the screen's web
 * view client as if the page had followed it. tap returns the intent the screen then started, or
 * null. opens checks that the intent targets a screen class with the link in "url", opens it and
 * checks its loaded page. The tests chain these calls through home, login, personal center, news,
 * shop and cart, order and pay, and maintenance. Further tests cover the back key, the refresh
 * flags checked on resume, and screens opened with no url.
 */
package com.ixsario.carapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.List;

import com.ixsario.carapp.AppRun;
import com.ixsario.carapp.command.AppConfig;
import com.ixsario.carapp.command.MyApplication;
import com.ixsario.carapp.utils.Utils;
import com.ixsario.carapp.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
	/**
	 * The common prefix of the app's page links built in these tests.
	 */
	static final String WORK = AppConfig.URL_IP + "/work/";

	/** Plays the page: the screen's web view opens the link; answers the screen that it started. */
	static Intent tap(Activity screen, String url) {
		WebView web = AppRun.find(screen.getWindow().getDecorView(), WebView.class);
		// True means the client handled the link itself instead of loading it in the view; a link
		// it lets load fails here.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url));
		return AppRun.next();
	}

	/**
	 * Returns the opened screen so the next tap can start from it.
	 */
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
		// The home link on home starts nothing.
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
		// The forgot password screen's login link only closes that screen; it starts no new login.
		assertNull(tap(forgot, AppConfig.URL_WORK_LOGIN));
		assertTrue(forgot.isFinishing());

		// a link of the login page that carries no user id logs nobody in
		assertNull(tap(login, WORK + "RegistrationAgreement.html"));
		assertFalse(login.isFinishing() || Utils.isLogin(home));
		// A link carrying a token and an id logs in. The login screen closes, "isLogin" is stored
		// as "true" and the id as "7", so the "my" tab then opens the personal center.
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
		String repair = WORK + "ServiceRepair.html?CarID=5";
		assertEquals(ServiceRepairActivity.class.getName(), tap(home, repair).getComponent().getClassName());
		// The repair screen's link is kept in a MyApplication static, not only in the intent.
		assertEquals(repair, MyApplication.serviceRepairActivity_urlString);
		// A tel: link becomes ACTION_CALL with the same link as its data.
		Intent call = tap(home, "tel:02812345678");
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:02812345678", call.getDataString());
		Intent series = tap(home, WORK + "ToCarLineDetail?ID=101");
		assertEquals(CarSeriesActivity.class.getName(), series.getComponent().getClassName());
		assertEquals("101", series.getStringExtra("ID"));
		// The goods list link of the love car screen starts the configure screen with the category
		// id as its own extra.
		Intent shop = tap(AppRun.open(LoveCarActivity.class), WORK + "GoodsList.html?sCategoryID=b5fd18556218478cb2b552b85120c5d5");
		assertEquals(CarConfigureActivity.class.getName(), shop.getComponent().getClassName());
		assertEquals("b5fd18556218478cb2b552b85120c5d5", shop.getStringExtra("sCategoryID"));
		opens(ProductCollectActivity.class, WORK + "ProductCollect.html?id=7", tap(home, WORK + "ProductCollect.html?id=7"));
		// An unknown link starts nothing and toasts a message naming the screen.
		assertNull(tap(home, WORK + "Nowhere.html"));
		assertEquals("地址为拦截------HomeActivity", ShadowToast.getTextOfLatestToast());
		// The back link closes the screen it is tapped on.
		tap(home, AppConfig.URL_WORK_BACK);
		assertTrue(home.isFinishing());
	}

	@Test
	public void cartThenOrderConfirmThenThePayScreen() {
		GoodDetailActivity goods = opens(GoodDetailActivity.class, AppConfig.URL_WORK_GOODSDETAIL + "1",
				tap(opens(LoveCarActivity.class, AppConfig.URL_WORK_HOMELOVECAR, tap(home(), AppConfig.URL_WORK_HOMELOVECAR)),
						AppConfig.URL_WORK_GOODSDETAIL + "1"));
		CartListActivity cart = opens(CartListActivity.class, AppConfig.URL_WORK_CART, tap(goods, AppConfig.URL_WORK_CART));
		OrderConfimActivity confirm = opens(OrderConfimActivity.class, WORK + "OrderConfim.html?ids=1",
				tap(cart, WORK + "OrderConfim.html?ids=1"));
		ChoseAddressActivity address = opens(ChoseAddressActivity.class, AppConfig.URL_WORK_CHOSEADDRESS,
				tap(confirm, AppConfig.URL_WORK_CHOSEADDRESS));
		// the chosen address opens the order with it, in place of the old order
		String chosen = WORK + "OrderConfim.html?ids=1&AddressID=4";
		OrderConfimActivity withAddress = opens(OrderConfimActivity.class, chosen, tap(address, chosen));
		// The address pick opens a new order confirm screen and closes both the address screen and
		// the old one.
		assertTrue(address.isFinishing() && confirm.isFinishing());

		String pay = WORK + "OrderPay.html?OrderId=9&OrderType=1";
		opens(OrderPayActivity.class, pay, tap(withAddress, pay));
		assertTrue(withAddress.isFinishing());
		// Opening the pay link keeps the order id and type in OrderPayActivity statics, and
		// OrderPayTest's pay result url is built from them.
		assertEquals("9", OrderPayActivity.strOrderId);
		assertEquals("1", OrderPayActivity.strOrderType);
	}

	@Test
	public void aMaintenanceBookingFromTheServicePageToItsDetail() {
		CarServiceActivity service = opens(CarServiceActivity.class, AppConfig.URL_WORK_SERVICE, tap(home(), AppConfig.URL_WORK_SERVICE));
		ServiceRepairCarTypeActivity car = opens(ServiceRepairCarTypeActivity.class, WORK + "ServiceRepairCarType.html?sType=1",
				tap(service, WORK + "ServiceRepairCarType.html?sType=1"));
		String form = WORK + "MaintenanceAppointment.html?CarID=5";
		Intent toForm = tap(car, form);
		assertEquals(MaintenanceAppointmentActivity.class.getName(), toForm.getComponent().getClassName());
		// Only the component is checked on this intent; the page is checked after opening.
		MaintenanceAppointmentActivity appointment = AppRun.open(toForm);
		assertEquals(form, AppRun.page(appointment));
		String booking = WORK + "BookingInformation.html";
		assertEquals(BookinginformationActivity.class.getName(), tap(appointment, booking).getComponent().getClassName());

		// The service page's pay success link opens the pay result screen, and that screen's
		// bespeak link closes it.
		WXPayEntryActivity done = opens(WXPayEntryActivity.class, WORK + "OrderPaySuccess.html?OrderType=3&OrderId=8",
				tap(service, WORK + "OrderPaySuccess.html?OrderType=3&OrderId=8"));
		MaintainBespeakListActivity list = opens(MaintainBespeakListActivity.class, WORK + "MaintainBespeak.html",
				tap(done, WORK + "MaintainBespeak.html"));
		assertTrue(done.isFinishing());
		MaintainDetailActivity detail = opens(MaintainDetailActivity.class, WORK + "MaintainDetail.html?ID=8",
				tap(list, WORK + "MaintainDetail.html?ID=8"));
		// The detail's link back to the list starts nothing and closes the detail.
		assertNull(tap(detail, WORK + "MaintainBespeak.html"));
		assertTrue(detail.isFinishing());
	}

	/** Creates, starts and resumes the screen with the link in "url" (none when null), keeping its controller. */
	static <T extends Activity> ActivityController<T> screen(Class<T> cls, String url) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
		// With a null url the intent carries no "url" extra, so the screen falls back to its own
		// choice of page.
		return Robolectric.buildActivity(cls, url == null ? intent : intent.putExtra("url", url)).setup();
	}

	@Test
	public void keysOtherThanBackLeaveTheScreenOpen() {
		// onKeyDown is called directly. A volume key must leave each screen open, and then back
		// must close it.
		for (Class<? extends Activity> cls : List.of(ActivityListActivity.class, RefundListActivity.class, ServiceRepairCarTypeActivity.class)) {
			Activity screen = screen(cls, WORK + "MyActivity.html").get();
			screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
			assertFalse(cls.getSimpleName(), screen.isFinishing());
			screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertTrue(cls.getSimpleName(), screen.isFinishing());
		}
	}

	@Test
	public void aRaisedRefreshFlagReloadsFromTheNetwork() {
		for (Class<? extends Activity> cls : List.of(CarServiceActivity.class, OrderDetailActivity.class, OrderConfimActivity.class)) {
			ActivityController<? extends Activity> screen = screen(cls, WORK + "OrderDetail.html?ID=3");
			WebView web = AppRun.find(screen.get().getWindow().getDecorView(), WebView.class);
			// Both flags are raised before each pause and resume, so whichever flag a screen
			// checks in onResume is set.
			MyApplication.isCarServiceResh = true;
			OrderConfimActivity.isLoading = true;
			screen.pause().resume();
			// A raised flag reloads the screen's own url with the cache bypassed.
			assertEquals(cls.getSimpleName(), WebSettings.LOAD_NO_CACHE, web.getSettings().getCacheMode());
			assertEquals(WORK + "OrderDetail.html?ID=3", shadowOf(web).getLastLoadedUrl());
		}
	}

	@Test
	public void screensOpenedWithoutAUrlKeepTheirOwnPage() {
		// Cleared before and after, so no value left by another test reaches the screen or leaks
		// out. With no url and an empty static, the screen shows the news list page.
		MyApplication.OwnerCertificationActivity_url = "";
		assertEquals(AppConfig.URL_WORK_NEWSINFOLIST, AppRun.page(screen(OwnerCertificationActivity.class, null).get()));
		MyApplication.OwnerCertificationActivity_url = "";
		// the repair link of the service page, then its payment succeeds and the screen comes back
		MyApplication.latitude = 30.67;
		MyApplication.longitude = 104.06;
		Intent toRepair = tap(home(), WORK + "ServiceRepair.html?CarID=5");
		// Built with its own controller so the screen can be paused and resumed after the payment.
		ActivityController<ServiceRepairActivity> repair = Robolectric.buildActivity(ServiceRepairActivity.class, toRepair).setup();
		opens(WXPayEntryActivity.class, WORK + "OrderPaySuccess.html?OrderType=2&OrderId=8", tap(repair.get(), WORK + "OrderPaySuccess.html?OrderType=2&OrderId=8"));
		// Once the payment has succeeded, resuming the repair screen loads the news list page
		// instead of its repair link.
		assertEquals(AppConfig.URL_WORK_NEWSINFOLIST, AppRun.page(repair.pause().resume().get()));
		// other apps may open the exported pay result screen: a page of another site does not load
		assertNull(AppRun.page(screen(WXPayEntryActivity.class, "http://other.example/work/OrderPaySuccess.html").get()));
	}
}
