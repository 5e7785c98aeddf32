/*
 * Tests the list of saved car types to compare and the comparison table. The list test adds two
 * types from a series screen and checks the alerts for selecting fewer than two. It then has a
 * second screen of the same user delete first, so the server refuses this screen's stale delete.
 * The table test loads three cars by ID and checks section rows, recycled row views, linked
 * horizontal scrolling and removing a car. It ends by loading every type of one car line.
 */
package com.ixsario.carapp.ui;

import static com.ixsario.carapp.ui.CarSeriesTest.alert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsario.carapp.AppRun;
import com.ixsario.carapp.R;
import com.ixsario.carapp.weight.CHScrollView;
import com.ixsario.carapp.weight.PinnedSectionListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CarCompareTest {
	@Rule
	public final AppRun.Server server = new AppRun.Server();

	/**
	 * Waits for the expected row count, so callers use it both to wait for a load and to confirm
	 * an emptied list with count 0.
	 */
	private static ListView compareList(CarCompareActivity compare, int count) {
		ListView list = compare.findViewById(R.id.lv_car_compare);
		AppRun.until(() -> list.getCount() == count);
		return list;
	}

	private static void delete(ListView list, int position) {
		// Builds a new view for the row from the adapter and clicks its delete control, which
		// works whether or not that row is on screen.
		list.getAdapter().getView(position, null, list).findViewById(R.id.ll_delete_car_compare).performClick();
	}

	/** The texts of the shown views in the group, one after the other. */
	private static String texts(ViewGroup group) {
		StringBuilder out = new StringBuilder();
		// Walks the group depth first and skips every hidden view. Each TextView adds its text
		// plus a space, which is why expected strings end in a space; views that are neither text
		// nor groups add nothing.
		for (int i = 0; i < group.getChildCount(); i++) {
			if (group.getChildAt(i).getVisibility() != View.VISIBLE) {
				continue;
			} else if (group.getChildAt(i) instanceof TextView) {
				out.append(((TextView) group.getChildAt(i)).getText()).append(' ');
			} else if (group.getChildAt(i) instanceof ViewGroup) {
				out.append(texts((ViewGroup) group.getChildAt(i)));
			}
		}
		return out.toString();
	}

	@Test
	public void compareListOpensTheTableForTwoOrMoreAndDeletesWhatTheServerRemoves() {
		CarSeriesTest.login("u2");
		CarSeriesActivity series = CarSeriesTest.openSeries("101");
		CarSeriesTest.addToCompare(series, 0);
		CarSeriesTest.addToCompare(series, 1);
		CarCompareActivity compare = AppRun.open(CarSeriesTest.click(series, R.id.tv_car_series_compare));
		ListView list = compareList(compare, 2);
		assertEquals("奥迪A4L 1.8T 舒适型", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_car_compare_name)).getText());
		compare.findViewById(R.id.tv_start_compare).performClick();
		assertEquals("请选择对比车型", alert());
		list.performItemClick(null, 1, 1);
		compare.findViewById(R.id.tv_start_compare).performClick();
		assertEquals("请选择两个以上的车型对比", alert());
		list.performItemClick(null, 0, 0);
		// The IDs follow list order, 1011 then 1012, even though row 1 was picked first.
		assertEquals("1011,1012", CarSeriesTest.click(compare, R.id.tv_start_compare).getStringExtra("ids"));

		// another screen of the same user removes 1011 first: the server refuses this one's removal and the row stays
		ListView other = compareList(AppRun.open(new Intent(RuntimeEnvironment.getApplication(), CarCompareActivity.class)), 2);
		// The other screen removes 1011 on the server, which leaves this screen's list stale.
		delete(other, 0);
		AppRun.until(() -> other.getCount() == 1);
		delete(list, 0);
		AppRun.until(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("对比列表中没有该车型", ShadowToast.getTextOfLatestToast());
		assertEquals(2, list.getCount());
		// Row 1 (1012) is still on the server, so its delete goes through and the row leaves the
		// list.
		delete(list, 1);
		AppRun.until(() -> list.getCount() == 1);
		// A new screen loading zero rows shows that the server's list is now empty.
		compareList(AppRun.open(new Intent(RuntimeEnvironment.getApplication(), CarCompareActivity.class)), 0);
	}

	@Test
	public void tableShowsEachCarInAColumnThatScrollsWithTheOthers() {
		CarComparisonListActivity table = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), CarComparisonListActivity.class)
				.putExtra("ids", "1011,1021,2012"));
		LinearLayout names = table.findViewById(R.id.ll_comparison_carname);
		AppRun.until(() -> names.getChildCount() == 3);
		assertEquals("奥迪A4L 1.8T 舒适型 奥迪Q5 1.8T 舒适型 宝马3系 2.0T 豪华型 ", texts(names));
		PinnedSectionListView rows = table.findViewById(R.id.scroll_list);
		ListAdapter adapter = rows.getAdapter();
		// These three cars give 209 rows; row 18 is of a pinned section-header type.
		assertEquals(209, adapter.getCount());
		assertTrue(PinnedSectionListView.isItemViewTypePinned(adapter, adapter.getItemViewType(18)));
		assertEquals("厂商指导价 28.98万 38.50万 32.59万 ", texts((ViewGroup) adapter.getView(1, null, rows)));
		assertEquals("发动机 1.8T 170马力 L4 1.8T 170马力 L4 2.0T 220马力 L4 ", texts((ViewGroup) adapter.getView(7, null, rows)));
		assertEquals("级别 中型车 中型SUV 中型车 ", texts((ViewGroup) adapter.getView(4, null, rows)));
		// a recycled view shows its new row alone: no note of the last row, no colour header's gap
		View last = adapter.getView(208, null, rows);
		assertEquals(View.VISIBLE, last.findViewById(R.id.tv_tsjg).getVisibility());
		assertEquals(View.GONE, adapter.getView(5, last, rows).findViewById(R.id.tv_tsjg).getVisibility());
		View colours = adapter.getView(205, null, rows);
		assertEquals(View.VISIBLE, adapter.getView(0, colours, rows).findViewById(R.id.ll_item_pz).getVisibility());

		// a finger scrolls one row: the car names and the other rows follow
		CHScrollView row = rows.getChildAt(1).findViewById(R.id.item_scroll);
		long now = SystemClock.uptimeMillis();
		row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		row.scrollTo(60, 0);
		AppRun.idle(500);
		for (CHScrollView view : table.mHScrollViews) {
			view.computeScroll();
		}
		assertEquals(60, ((CHScrollView) table.findViewById(R.id.item_scroll_title)).getScrollX());
		// The title strip and another row both reach 60, so one row's scroll is shared by the
		// other views.
		assertEquals(60, ((CHScrollView) rows.getChildAt(3).findViewById(R.id.item_scroll)).getScrollX());

		// the icon of a car's name takes the car out of the table
		((ViewGroup) names.getChildAt(0)).getChildAt(1).performClick();
		assertEquals("奥迪Q5 1.8T 舒适型 宝马3系 2.0T 豪华型 ", texts(names));
		assertEquals("厂商指导价 38.50万 32.59万 ", texts((ViewGroup) adapter.getView(1, null, rows)));

		// from a car line: all its car types
		table = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), CarComparisonListActivity.class).putExtra("ID", "102"));
		LinearLayout lineNames = table.findViewById(R.id.ll_comparison_carname);
		AppRun.until(() -> lineNames.getChildCount() == 2);
		assertEquals("奥迪Q5 1.8T 舒适型 奥迪Q5 2.0T 豪华型 ", texts(lineNames));
	}
}
