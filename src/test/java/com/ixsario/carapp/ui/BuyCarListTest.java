/*
 * Exercises the buy-car brand list reached from the home page's link. Brands arrive from the API
 * server, and a letter index jumps the list to a brand. Tapping a brand opens a right-hand drawer
 * of its car lines, and tapping a line opens its series screen. The second test covers a brand the
 * server refuses and a server that cannot be reached. The @Before step opens the screen and waits
 * for the brand list to get an adapter before any test runs.
 */
package com.ixsario.carapp.ui;

import static com.ixsario.carapp.ui.ServicePickTest.click;
import static com.ixsario.carapp.ui.ServicePickTest.names;
import static com.ixsario.carapp.ui.ServicePickTest.touchLetter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsario.carapp.AppRun;
import com.ixsario.carapp.R;
import com.ixsario.carapp.command.AppConfig;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BuyCarListTest {
	@Rule
	public final AppRun.Server server = new AppRun.Server();
	private BuyCarListActivity screen;
	private ListView brands;

	@Before
	public void start() throws Exception {
		// the home page's buy-car link
		screen = AppRun.open(WebScreensTest.tap(AppRun.open(HomeActivity.class), AppConfig.URL_IP + "/work/NewCarMall.html"));
		brands = screen.findViewById(R.id.lv_bugcalist);
		AppRun.until(() -> brands.getAdapter() != null);
	}

	/** Waits for the car lines and lets the drawer settle (DrawerLayout animates in computeScroll). */
	private DrawerLayout drawer(String lines) {
		// Waits until the drawer's list shows exactly the given names, so a list left over from
		// the previous brand does not pass.
		ListView list = screen.findViewById(R.id.lv_include_buycars);
		AppRun.until(() -> list.getAdapter() != null && names(list, R.id.tv_buycar_right_name).equals(lines));
		DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
		// Thirty 16 ms frames give the drawer about 480 ms of animation; without computeScroll on
		// each frame, isDrawerOpen would read a half-moved drawer.
		for (int i = 0; i < 30; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			drawer.computeScroll();
		}
		return drawer;
	}

	@Test
	public void brandsSortedByPinyinOpenTheirLinesAndALineItsSeries() {
		// the first row is the recommended one, then every brand by pinyin (长安 as changan, Jeep under J)
		assertEquals("宝马 奥迪 本田 宝马 长安 大众 丰田 Jeep", names(brands, R.id.tv_item_brand_name));
		touchLetter(screen.findViewById(R.id.mlv_change_car), 'J');
		// Jeep is the last of the eight rows, index 7; for D the list jumps to 大众 at index 5.
		assertEquals(7, brands.getSelectedItemPosition());
		touchLetter(screen.findViewById(R.id.mlv_change_car), 'D');
		assertEquals(5, brands.getSelectedItemPosition());
		touchLetter(screen.findViewById(R.id.mlv_change_car), 'E');
		assertEquals("a letter without brands leaves the list", 5, brands.getSelectedItemPosition());

		click(brands, 1);
		assertTrue(drawer("奥迪A4L 奥迪Q5").isDrawerOpen(Gravity.RIGHT));
		// Builds the recommended row's view and taps its third child, which replaces the drawer's
		// lines with a single line.
		ViewGroup recommended = (ViewGroup) brands.getAdapter().getView(0, null, brands);
		recommended.getChildAt(2).performClick();
		ListView lines = screen.findViewById(R.id.lv_include_buycars);
		drawer("卡罗拉");
		Intent toSeries = click(lines, 0);
		assertEquals(CarSeriesActivity.class.getName(), toSeries.getComponent().getClassName());
		assertEquals("501", toSeries.getStringExtra("ID"));
		// Tapping the drawer's right panel closes it; drawer() runs again so the close animation
		// finishes before the check.
		screen.findViewById(R.id.ll_include_buycar_right).performClick();
		assertFalse(drawer("卡罗拉").isDrawerOpen(Gravity.RIGHT));

		screen.findViewById(R.id.ll_buycay_my).performClick();
		assertEquals(LoginActivity.class.getName(), AppRun.next().getComponent().getClassName());
		screen.findViewById(R.id.ll_buycay_service).performClick();
		assertEquals(CarServiceActivity.class.getName(), AppRun.next().getComponent().getClassName());
	}

	@Test
	public void aRefusalKeepsTheListAndAnUnreachableServerShowsLoadFailed() {
		click(brands, 0); // the locate row has no brand ID
		AppRun.until(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("没有找到该品牌", ShadowToast.getTextOfLatestToast());
		// After the refusal the adapter still holds all eight rows.
		assertEquals(8, brands.getAdapter().getCount());

		server.api.unreachable();
		// A fresh screen is opened because the current one has already loaded; the new screen's
		// request fails and the load-failed panel appears.
		screen = AppRun.open(BuyCarListActivity.class);
		View failed = screen.findViewById(R.id.ll_load_faild);
		AppRun.until(() -> failed.getVisibility() == View.VISIBLE);
		assertEquals("数据意外丢失了，请稍后再试", ((TextView) screen.findViewById(R.id.tv_load_info)).getText());
	}
}
