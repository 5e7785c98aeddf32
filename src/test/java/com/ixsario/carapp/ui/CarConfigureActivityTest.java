/*
 * Tests the parts shop screen opened for one category. It covers the category lists, the
 * pull-to-refresh goods list with paging, goods detail, and the login check before orders. It also
 * covers sorting, search, an empty search and a failed request. Each server call shows a progress
 * dialog, and answered() waits for the latest one to close, so each loading action is followed by
 * that call. The goods list carries a header and a footer row, which rows() leaves out.
 */
package com.ixsario.carapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsario.carapp.AppRun;
import com.ixsario.carapp.R;
import com.ixsario.carapp.command.AppConfig;
import com.ixsario.carapp.utils.Utils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CarConfigureActivityTest {
	/**
	 * Category ID passed as the sCategoryID extra; the screen titles it 汽配.
	 */
	private static final String QIPEI = "b5fd18556218478cb2b552b85120c5d5";
	@Rule
	public final AppRun.Server server = new AppRun.Server();
	private CarConfigureActivity shop;
	private ListView goods;

	@Before
	public void setUp() throws Exception {
		shop = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), CarConfigureActivity.class)
				.putExtra("sCategoryID", QIPEI));
		// The ListView sits inside the pull-to-refresh view, so it is found by type under that
		// view.
		goods = AppRun.find(shop.findViewById(R.id.ptrlv_qipei), ListView.class);
		answered();
	}

	@Test
	public void categoriesAndTheFirstPageOfTheShopLoad() {
		assertEquals("汽配", text(R.id.tv_title_name));
		assertEquals("精品", text(R.id.tv_car_boutique));
		ListView qipei = (ListView) shop.findViewById(R.id.nslv_qipei);
		assertEquals(4, qipei.getCount());
		assertEquals(3, ((ListView) shop.findViewById(R.id.nslv_jingpin)).getCount());
		assertEquals(4, rows());

		shop.findViewById(R.id.tv_car_boutique).performClick();
		assertEquals(View.VISIBLE, shop.findViewById(R.id.nslv_jingpin).getVisibility());
		assertEquals(View.GONE, qipei.getVisibility());
	}

	@Test
	public void aCategoryPagesOnPullUpAndRefreshesOnPullDown() {
		ListView qipei = (ListView) shop.findViewById(R.id.nslv_qipei);
		// Picking the first category reloads the goods, and the picked category's text turns
		// shop_red.
		qipei.performItemClick(qipei.getChildAt(0), 0, 0);
		answered();
		assertEquals(shop.getResources().getColor(R.color.shop_red), ((TextView) qipei.getChildAt(0)).getCurrentTextColor());
		assertEquals(4, rows());

		pull(false);
		answered();
		assertEquals("the second page of 机油 is appended", 6, rows());
		pull(false);
		// With all six held, a second pull up starts no request, so the latest dialog is still the
		// earlier, closed progress dialog.
		assertFalse("all 6 are held: no more pages", ShadowDialog.getLatestDialog().isShowing());

		pull(true);
		answered();
		assertEquals(4, rows());
	}

	@Test
	public void aGoodsRowOpensItsDetailAndOrdersOpenOnlyWhenLoggedIn() {
		// Position 1 is the first goods row after the header; its detail URL ends in 1.
		goods.performItemClick(goods.getChildAt(1), 1, 0);
		Intent detail = AppRun.next();
		assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(AppConfig.URL_WORK_GOODSDETAIL + "1", detail.getStringExtra("url"));

		shop.findViewById(R.id.img_order).performClick();
		Intent login = AppRun.next();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		assertEquals(AppConfig.URL_WORK_LOGIN, login.getStringExtra("url"));
		// With isLogin stored as true, the same tap opens the order list instead of login.
		Utils.putStringSharedPreferences(shop, "isLogin", "true");
		shop.findViewById(R.id.img_order).performClick();
		Intent orders = AppRun.next();
		assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
		assertEquals(AppConfig.URL_WORK_ORDERMANAGER, orders.getStringExtra("url"));
	}

	@Test
	public void sortingSearchingAndAFailedRequest() {
		shop.findViewById(R.id.ll_car_price).performClick();
		answered();
		// The first price tap puts ¥649.00 in the first goods row and the second puts ¥118.00
		// there, so each tap changes the sort.
		assertEquals("¥649.00", rowText(1, R.id.tv_item_carprice));
		shop.findViewById(R.id.ll_car_price).performClick();
		answered();
		assertEquals("¥118.00", rowText(1, R.id.tv_item_carprice));

		((TextView) shop.findViewById(R.id.edit_search)).setText("刹车");
		shop.findViewById(R.id.ll_search).performClick();
		answered();
		assertEquals(1, rows());
		((TextView) shop.findViewById(R.id.edit_search)).setText("座椅");
		shop.findViewById(R.id.ll_search).performClick();
		answered();
		assertEquals("暂时没有信息", text(R.id.tv_load_info));

		server.api.unreachable();
		shop.findViewById(R.id.tv_car_time).performClick();
		AppRun.until(() -> text(R.id.tv_load_info).startsWith("数据意外丢失"));
		// When the request fails, the goods list is hidden and the load info text shows the error.
		assertEquals(View.GONE, shop.findViewById(R.id.ptrlv_qipei).getVisibility());
	}

	private String text(int id) {
		return ((TextView) shop.findViewById(id)).getText().toString();
	}

	//商品行数，不算下拉头部和上拉尾部
	private int rows() {
		// Example: after the second page the count is 8, which gives 6 goods.
		return goods.getCount() - 2;
	}

	private String rowText(int position, int id) {
		return ((TextView) goods.getAdapter().getView(position, null, goods).findViewById(id)).getText().toString();
	}

	private static void answered() {
		// Takes the dialog that is showing when it is called, so call it after the action that
		// opens the progress dialog; if there is no dialog at all, the wait fails on null. The 100
		// ms idle lets the list update after the dialog closes.
		Dialog progress = ShadowDialog.getLatestDialog();
		AppRun.until(() -> !progress.isShowing());
		AppRun.idle(100);
	}

	//在列表顶部下拉，或在底部上拉
	private void pull(boolean down) {
		// Down starts from position 1, the first goods row, and up from count - 2, the last goods
		// row, so the list sits at the edge the gesture needs.
		goods.setSelection(down ? 1 : goods.getCount() - 2);
		AppRun.idle(100);
		View view = shop.findViewById(R.id.ptrlv_qipei);
		// Ten moves of 24 px each: down runs from y 40 to 280 with the first move at 64, and up
		// runs the reverse; all events share one timestamp.
		float from = down ? 40 : 280, to = down ? 280 : 40;
		long time = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 50, from, 0));
		for (int i = 1; i <= 10; i++) {
			view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 50, from + (to - from) * i / 10, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 50, to, 0));
	}
}
