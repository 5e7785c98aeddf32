/*
 * Tests the car series screen for a car line. It checks the header, the car-type rows and the
 * banner, plus collecting, adding to compare, sharing and the screens the links open. Each of
 * these is checked for a logged-in and a logged-out user, and for a line the server does not know.
 * Login is only the shared preferences written by login(). The static helpers are also used by the
 * calculator and compare tests. Another test checks that the banner's autoplay thread ends once
 * the activity is destroyed.
 */
package com.ixsario.carapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;
import java.util.Set;

import com.ixsario.carapp.AppRun;
import com.ixsario.carapp.R;
import com.ixsario.carapp.command.AppConfig;
import com.ixsario.carapp.utils.Utils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CarSeriesTest {
	@Rule
	public final AppRun.Server server = new AppRun.Server();

	/**
	 * Logs the user in through shared preferences only; id names the user whose collection and
	 * compare list the server keeps.
	 */
	static void login(String id) {
		Utils.putStringSharedPreferences(RuntimeEnvironment.getApplication(), "isLogin", "true");
		Utils.putStringSharedPreferences(RuntimeEnvironment.getApplication(), "id", id);
	}

	/** The series screen of the line, once its car types have come. */
	static CarSeriesActivity openSeries(String id) {
		CarSeriesActivity series = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), CarSeriesActivity.class).putExtra("ID", id));
		ListView types = series.findViewById(R.id.nslv_car_compare);
		// Returns only once the car-type list has rows, so row() and addToCompare can find its
		// children.
		AppRun.until(() -> types.getCount() > 0);
		return series;
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** The view of a car type's row. */
	static TextView row(CarSeriesActivity series, int position, int id) {
		// getChildAt counts laid-out children, so position matches the adapter position only while
		// the list shows its first row at the top.
		return ((ListView) series.findViewById(R.id.nslv_car_compare)).getChildAt(position).findViewById(id);
	}

	/** The message of the latest alert (MessageAlertDialog), or null. */
	static String alert() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Takes the first child of the dialog's content view; the result is null when there is no
		// dialog or that child is not a TextView.
		View content = dialog == null ? null : ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		return content instanceof TextView ? ((TextView) content).getText().toString() : null;
	}

	static void addToCompare(CarSeriesActivity series, int position) {
		row(series, position, R.id.tv_item_car_series_tjdb).performClick();
		// Waiting for the label means the add has finished before the caller goes on, for example
		// to open the compare list.
		AppRun.until(() -> "已添加".equals(row(series, position, R.id.tv_item_car_series_tjdb).getText().toString()));
	}

	static Intent click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		return AppRun.next();
	}

	private static int collectIcon(Activity series) {
		// Compares the resource the background was made from: img_collection_ok when collected,
		// img_collection when not.
		return shadowOf(series.findViewById(R.id.iv_car_series_coll).getBackground()).getCreatedFromResId();
	}

	@Test
	public void seriesShowsTheLineCollectsAddsToCompareSharesAndOpensItsScreens() {
		login("u1");
		CarSeriesActivity series = openSeries("101");
		assertEquals("奥迪 奥迪A4L 28.98", text(series, R.id.tv_title_name) + " " + text(series, R.id.tv_car_series_name) + " "
				+ text(series, R.id.tv_car_series_price));
		assertEquals("奥迪A4L 2.0T 豪华型 32.18万 31.68", row(series, 1, R.id.tv_item_car_series_name).getText() + " "
				+ row(series, 1, R.id.tv_item_car_series_price).getText() + " " + row(series, 1, R.id.tv_item_car_series_4s_price).getText());
		assertEquals(2, ((ViewPager) series.findViewById(R.id.vp_banner)).getAdapter().getCount());
		// qqNum is a static that this screen fills while it loads; CarCalculatorTest sets it
		// directly instead.
		AppRun.until(() -> "800088888".equals(CarSeriesActivity.qqNum));

		series.findViewById(R.id.iv_car_series_coll).performClick();
		AppRun.until(() -> "添加收藏成功".equals(alert()));
		assertEquals(R.drawable.img_collection_ok, collectIcon(series));
		addToCompare(series, 1);
		assertEquals("添加对比成功", alert());
		// the server keeps both for the user: the screen shows them when opened again
		CarSeriesActivity again = openSeries("101");
		assertEquals(R.drawable.img_collection_ok, collectIcon(again));
		assertEquals("添加对比 已添加", row(again, 0, R.id.tv_item_car_series_tjdb).getText() + " "
				+ row(again, 1, R.id.tv_item_car_series_tjdb).getText());
		again.findViewById(R.id.iv_car_series_coll).performClick();
		AppRun.until(() -> "取消收藏成功".equals(alert()));
		assertEquals(R.drawable.img_collection, collectIcon(again));

		// share: the sheet's QQ row reaches the stand-in, which answers as without the QQ app
		series.findViewById(R.id.tv_car_series_fx).performClick();
		Dialog sheet = ShadowDialog.getLatestDialog();
		// The WeChat row is tapped first, but only the QQ row's result is checked.
		sheet.findViewById(R.id.ll_share_wx).performClick();
		sheet.findViewById(R.id.ll_share_qq).performClick();
		assertEquals("分享失败", alert());

		row(series, 1, R.id.tv_item_car_series_gcjs).performClick();
		Intent next = AppRun.next();
		// Row 1's calculator link passes its car type, 1012, as id.
		assertEquals(CarCalculatorActivity.class.getName() + " 1012", next.getComponent().getClassName() + " " + next.getStringExtra("id"));
		ListView types = series.findViewById(R.id.nslv_car_compare);
		types.performItemClick(types.getChildAt(0), 0, 0);
		assertEquals(AppConfig.URL_IP + "/Work/CarTypeDetail.html?id=1011", AppRun.next().getStringExtra("url"));
		// Each entry lists the view to tap, the activity it must open, the extra to read and its
		// expected value; the compare link has no url extra, so both sides read as
		// CarCompareActivity null.
		Object[][] links = { { R.id.tv_car_series_pz, CarComparisonListActivity.class, "ID", "101" },
				{ R.id.tv_car_series_jxs, DealerActivity.class, "url", AppConfig.URL_WORK_DEALER + "101" },
				{ R.id.tv_car_series_zx, NewsListActivity.class, "url", AppConfig.URL_PAY_NEWSINFOLIST + "101" },
				{ R.id.tv_car_series_pj, ScoreListActivity.class, "url", AppConfig.URL_WORK_SCORELIST + "101" },
				{ R.id.tv_car_series_yysj, AppointmentDriveActivity.class, "url", AppConfig.URL_WORK_APPOINTMENTDRIVE + "101" },
				{ R.id.tv_car_series_compare, CarCompareActivity.class, "url", null } };
		for (Object[] link : links) {
			next = click(series, (Integer) link[0]);
			assertEquals(((Class<?>) link[1]).getName() + " " + link[3], next.getComponent().getClassName() + " " + next.getStringExtra((String) link[2]));
		}
	}

	@Test
	public void theBannersAutoplayEndsWithTheScreen() throws Exception {
		// Threads already alive before the screen exists are left out, so only a thread the screen
		// starts can match.
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		ActivityController<CarSeriesActivity> screen = Robolectric.buildActivity(CarSeriesActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), CarSeriesActivity.class).putExtra("ID", "101")).setup();
		AppRun.until(() -> autoplay(before) != null);
		Thread autoplay = autoplay(before);
		// Ends the screen's lifecycle; the autoplay thread then has five seconds to stop.
		screen.pause().stop().destroy();
		autoplay.join(5000);
		assertFalse(autoplay.isAlive());
	}

	/** A banner autoplay thread that was not running before, or null. */
	private static Thread autoplay(Set<Thread> before) {
		for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
			// A thread matches when any of its frames is a run method of a CarSeriesActivity inner
			// class, so a thread that calls through such a run is found too.
			for (StackTraceElement frame : thread.getValue()) {
				if (!before.contains(thread.getKey()) && frame.getClassName().startsWith(CarSeriesActivity.class.getName() + "$") && frame.getMethodName().equals("run")) {
					return thread.getKey();
				}
			}
		}
		return null;
	}

	@Test
	public void loggedOutTapsGoToLoginAndAnUnknownLineShowsTheServersMsg() {
		// There is no login call here, so the taps below reach login.
		CarSeriesActivity series = openSeries("102");
		row(series, 0, R.id.tv_item_car_series_tjdb).performClick();
		assertEquals(AppConfig.URL_WORK_LOGIN, AppRun.next().getStringExtra("url"));
		// These three controls, like adding to compare, send a logged-out user to LoginActivity
		// with the login URL.
		for (int id : new int[] { R.id.iv_car_series_coll, R.id.tv_car_series_compare, R.id.tv_car_series_yysj }) {
			Intent next = click(series, id);
			assertEquals(LoginActivity.class.getName() + " " + AppConfig.URL_WORK_LOGIN, next.getComponent().getClassName() + " "
					+ next.getStringExtra("url"));
		}
		assertEquals(R.drawable.img_collection, collectIcon(series));

		AppRun.open(new Intent(RuntimeEnvironment.getApplication(), CarSeriesActivity.class).putExtra("ID", "999"));
		AppRun.until(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("没有找到该车系", ShadowToast.getTextOfLatestToast());
	}
}
