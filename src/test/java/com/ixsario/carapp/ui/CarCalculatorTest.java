/*
 * Checks the car calculator's figures for car type 1011 against hand-worked sums. On the
 * full-price tab it checks purchase tax, necessary costs, commercial insurance and the total, and
 * how option taps change them. On the loan tab it checks the down payment, monthly payment,
 * interest and total for other down-payment shares and terms. It also checks the consult buttons
 * when no app takes the chat intent, and that recreating the activity after a tab switch leaves
 * one fragment in its centre container.
 */
package com.ixsario.carapp.ui;

import static com.ixsario.carapp.ui.CarSeriesTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.ixsario.carapp.AppRun;
import com.ixsario.carapp.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CarCalculatorTest {
	@Rule
	public final AppRun.Server server = new AppRun.Server();

	@Test
	public void fullPriceAndLoanFollowTheParametersAndTheChoices() throws Exception {
		// car type 1011: 28.98万 (289800), 1.7-2.0L, under six seats
		CarCalculatorActivity calc = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), CarCalculatorActivity.class)
				.putExtra("id", "1011"));
		// Waits for the total price text, since every figure below depends on the car data from
		// the server.
		AppRun.until(() -> text(calc, R.id.tv_calcu_allprice).length() > 0);
		assertEquals("奥迪A4L 1.8T 舒适型 ¥28.98万", text(calc, R.id.tv_calcu_carname) + " " + text(calc, R.id.tv_calcu_carprice));
		// purchase tax 289800 / 11.7 = 24769.23; necessary: 24769.23 + plate 500 + vessel tax 480 + compulsory 950 = 26699.23
		assertEquals("¥24769.23 ¥26,699", text(calc, R.id.tv_calcu_nzs) + " " + text(calc, R.id.tv_calcu_bprice));
		// commercial: third party 674 + damage 280 + 289800 * 1.088% = 3433.02 + theft 858.255 + glass 0.15% 434.70
		// + self-ignition 434.70 + no-deductible (3433.02 + 674) * 20% = 821.404 + no-fault 134.80 + passengers 50
		// + scratches 570 + wading 171.651 = 7582.53; total 289800 + 26699.23 + 7582.53 = 324081.76
		assertEquals("¥3433.02 ¥858.26 ¥7,583 ¥324,082", text(calc, R.id.tv_calcu_clssx) + " " + text(calc, R.id.tv_calcu_qcdqx) + " "
				+ text(calc, R.id.tv_calcu_sybxprice) + " " + text(calc, R.id.tv_calcu_allprice));
		// third party 50万: 1094 (+420), no-deductible +84, no-fault +84: 8170.53, total 324669.76
		calc.findViewById(R.id.tv_all_50w).performClick();
		// Formats are part of the check: the total reads ¥324,082 with no decimals before any
		// choice and ¥324,669.76 after one, and the tax fields keep two decimals without grouping.
		assertEquals("¥1094.00 ¥8,171 ¥324,669.76", text(calc, R.id.tv_calcu_dszzrx) + " " + text(calc, R.id.tv_calcu_sybxprice) + " "
				+ text(calc, R.id.tv_calcu_allprice));
		// imported glass 0.25%: 724.50 (+289.80), total 324959.56
		calc.findViewById(R.id.tv_all_jk).performClick();
		assertEquals("¥724.50 ¥324,959.56", text(calc, R.id.tv_calcu_pldspsx) + " " + text(calc, R.id.tv_calcu_allprice));

		// loan: down payment 40% = 115920; monthly (289800 - 115920) * 1.0665 / 24 = 7726.79;
		// interest: repaid 7726.7925 * 24 = 185443.02 less the loan 173880 = 11563.02; total 289800 + 11563.02 + 26699.23 + 7582.53
		calc.findViewById(R.id.tv_calcu_dk).performClick();
		// The loan tab's views exist only after the switch, so the wait checks both that tv_dk_sf
		// is found and that it has text.
		AppRun.until(() -> calc.findViewById(R.id.tv_dk_sf) != null && text(calc, R.id.tv_dk_sf).length() > 0);
		assertEquals("¥115,920 ¥7,727 ¥11,563 ¥335,645", text(calc, R.id.tv_dk_sf) + " " + text(calc, R.id.tv_dk_yg) + " "
				+ text(calc, R.id.tv_dk_dhf) + " " + text(calc, R.id.tv_daikuan_allprice));
		// 60% down: 173880; monthly 115920 * 1.0665 / 24 = 5151.195; interest 123628.68 - 115920 = 7708.68
		calc.findViewById(R.id.tv_dk_60).performClick();
		// Total traced: 289800 + 7708.68 + 26699.23 + 7582.53 = 331790.44, shown as ¥331,790; the
		// commercial part stays at the default 7582.53, not the amount changed on the other tab.
		assertEquals("¥173,880 ¥5,151 ¥7,709 ¥331,790", text(calc, R.id.tv_dk_sf) + " " + text(calc, R.id.tv_dk_yg) + " "
				+ text(calc, R.id.tv_dk_dhf) + " " + text(calc, R.id.tv_daikuan_allprice));
		// five years at 6.9%: monthly 115920 * 1.069 / 60 = 2065.308; interest 123918.48 - 115920 = 7998.48
		calc.findViewById(R.id.tv_dk_yer5).performClick();
		// Total: 289800 + 7998.48 + 26699.23 + 7582.53 = 332080.24, shown as ¥332,080; the 60%
		// down payment stays chosen.
		assertEquals("¥2,065 ¥7,998 ¥332,080", text(calc, R.id.tv_dk_yg) + " " + text(calc, R.id.tv_dk_dhf) + " "
				+ text(calc, R.id.tv_daikuan_allprice));

		// online consult where no app takes QQ's chat link: a prompt, on both tabs
		CarSeriesActivity.qqNum = "800088888";
		// With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
		// registered activity resolves, which is what leads to the prompt.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		String prompt = "亲，请检查是否安装QQ客户端或者QQ客户端版本是否过低";
		// Resetting first makes the assertion read this click's toast rather than an earlier one.
		ShadowToast.reset();
		calc.findViewById(R.id.btn_dklaor_zxzx).performClick();
		assertEquals(prompt, ShadowToast.getTextOfLatestToast());
		calc.findViewById(R.id.tv_calcu_all).performClick();
		// The full-price tab's consult button is looked up only once it is back in the layout
		// after the switch.
		AppRun.until(() -> calc.findViewById(R.id.btn_calculaor_zxzx) != null);
		ShadowToast.reset();
		calc.findViewById(R.id.btn_calculaor_zxzx).performClick();
		assertEquals(prompt, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aRecreatedCalculatorShowsOneFragment() {
		ActivityController<CarCalculatorActivity> calc = Robolectric.buildActivity(CarCalculatorActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), CarCalculatorActivity.class).putExtra("id", "1011")).setup();
		calc.get().findViewById(R.id.tv_calcu_dk).performClick();
		AppRun.idle(0);
		calc.recreate();
		AppRun.idle(0);
		// A single child shows that recreation did not add a second fragment to ll_center.
		assertEquals(1, ((ViewGroup) calc.get().findViewById(R.id.ll_center)).getChildCount());
	}
}
