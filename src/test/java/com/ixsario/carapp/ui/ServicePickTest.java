/*
 * Walks the car pick: a brand list, a series list and a model list, each filled from the test
 * server. Clicking a row starts the next list screen with the row's id in "ID". The last pick
 * lands on the page that asked for a car, with the car's id, and for certification its name, in
 * the link. listOf, names, touchLetter and click are shared steps, and the first test runs the
 * chain from two entry pages. The second test covers a server refusal that leaves a list empty and
 * an unreachable server that shows an alert.
 */
package com.ixsario.carapp.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsario.carapp.AppRun;
import com.ixsario.carapp.R;
import com.ixsario.carapp.command.AppConfig;
import com.ixsario.carapp.command.MyApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServicePickTest {
	@Rule
	public final AppRun.Server server = new AppRun.Server();

	/** Opens the started screen and waits for its list to fill. */
	static ListView listOf(Intent intent, int id) {
		Activity screen = AppRun.open(intent);
		ListView list = screen.findViewById(id);
		// The adapter may be set before rows arrive, so both a set adapter and a non-zero count
		// are awaited.
		AppRun.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
		return list;
	}

	/**
	 * Reads the textId view of every row, built fresh by getView(i, null, list), and joins them
	 * with one space. trim drops the last space, so two series give "宝马3系 宝马X1".
	 */
	static String names(ListView list, int textId) {
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			out.append(((TextView) list.getAdapter().getView(i, null, list).findViewById(textId)).getText()).append(' ');
		}
		return out.toString().trim();
	}

	/** Touches the letter bar at the letter's place (the bar holds "#", then A to Z). */
	static void touchLetter(View bar, char letter) {
		// The bar is cut into 27 equal slots, '#' in slot 0 and A to Z in slots 1 to 26, and y is
		// a slot's middle. Worked example: 'C' on a bar 270 px high gives (3 + 0.5) × 270 / 27 =
		// 35.
		float y = bar.getHeight() * ((letter == '#' ? 0 : letter - 'A' + 1) + 0.5f) / 27;
		long now = SystemClock.uptimeMillis();
		// A down and an up at the same time and place, x 5, make one tap on the bar.
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, y, 0));
	}

	static Intent click(ListView list, int position) {
		// Clicks with the row's own view, passing the position as the id too, then returns the
		// screen that the click started.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		return AppRun.next();
	}

	@Test
	public void brandSeriesModelEndsOnThePageTheTypeAsksFor() {
		// the home page's link to the used car evaluation, whose page asks for a car
		Activity evaluation = AppRun.open(WebScreensTest.tap(AppRun.open(HomeActivity.class), AppConfig.URL_WORK_SERVICECAREVALUATION));
		Intent toBrands = WebScreensTest.tap(evaluation, AppConfig.URL_IP + "/work/ChoseCarTypeOpt.html");
		ListView brands = listOf(toBrands, R.id.lv_select_brand);
		assertEquals("奥迪 本田 宝马 长安 大众 丰田 Jeep", names(brands, R.id.tv_item_brand_name));
		touchLetter(((Activity) brands.getContext()).findViewById(R.id.mlv_select_brand), 'C');
		// Touching C moves the list's selection to row 3 of the seven brands.
		assertEquals(3, brands.getSelectedItemPosition());

		// Row 2 starts the series with ID "2". Series row 1 then gives "202" and model row 1 gives
		// car type 2022, which ends in the evaluation link.
		Intent toSeries = click(brands, 2);
		assertEquals("2", toSeries.getStringExtra("ID"));
		ListView series = listOf(toSeries, R.id.lv_select_car_series);
		assertEquals("宝马3系 宝马X1", names(series, R.id.tv_item_car_series_name));
		Intent toModels = click(series, 1);
		assertEquals("202", toModels.getStringExtra("ID"));
		ListView models = listOf(toModels, R.id.lv_select_car_model);
		Intent end = click(models, 1);
		assertEquals(ServiceCarEvaluationActivity.class.getName(), end.getComponent().getClassName());
		// The evaluation screen takes its page from this static, which the model pick sets.
		assertEquals(AppConfig.URL_WORK_SERVICECAREVALUATION + "?CarTypeId=2022", MyApplication.ServiceCarEvaluationActivity_url);

		// the car service page's owner certification link, and its page's select-car link
		String page = AppConfig.URL_IP + "/work/OwnerCertification.html";
		Activity service = AppRun.open(WebScreensTest.tap(AppRun.open(HomeActivity.class), AppConfig.URL_WORK_SERVICE));
		Activity certification = WebScreensTest.opens(OwnerCertificationActivity.class, page, WebScreensTest.tap(service, page));
		brands = listOf(WebScreensTest.tap(certification, AppConfig.URL_IP + "/work/SelectCar.html"), R.id.lv_select_brand);
		series = listOf(click(brands, 2), R.id.lv_select_car_series);
		models = listOf(click(series, 1), R.id.lv_select_car_model);
		// The model pick opens certification again with the car's id and its name. Uri.encode is
		// needed because the name holds spaces and non-ASCII characters.
		assertEquals(page + "?sCarID=2021&sCarName=" + Uri.encode("宝马X1 1.8T 舒适型"), AppRun.page(AppRun.open(click(models, 0))));
		// back to the models, another pick
		assertEquals(page + "?sCarID=2022&sCarName=" + Uri.encode("宝马X1 2.0T 豪华型"), AppRun.page(AppRun.open(click(models, 1))));
	}

	@Test
	public void aRefusalShowsItsMsgAndAnUnreachableServerTheAlert() {
		// The server refuses series "999": its message is toasted and the list gets an adapter
		// with no rows.
		Intent toModels = new Intent(RuntimeEnvironment.getApplication(), SelectCarModelActivity.class).putExtra("ID", "999");
		ListView models = AppRun.<Activity>open(toModels).findViewById(R.id.lv_select_car_model);
		AppRun.until(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("没有找到该车系", ShadowToast.getTextOfLatestToast());
		assertEquals(0, models.getAdapter().getCount());

		server.api.unreachable();
		AppRun.open(new Intent(RuntimeEnvironment.getApplication(), SelectBrandActivity.class));
		// The progress dialog shows first, so this waits past it for the alert.
		AppRun.until(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
		// The alert's message is the first child of the dialog's content view.
		assertEquals("服务请求失败,请稍后再试", 
				((TextView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getText());
	}
}
