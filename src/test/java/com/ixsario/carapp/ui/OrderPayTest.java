/*
 * Plays the order pay screen against the test server: the three pay methods, the server's
 * refusals, and WeChat's answer reaching WXPayEntryActivity. payScreen opens the pay page for an
 * order of type 1. payBy taps a pay link with a method and token, then waits for the progress
 * dialog to close. None of the methods ends paid here. Only a paid answer handed to the result
 * screen closes the pay screen and opens the pay result page.
 */
package com.ixsario.carapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.ixsario.carapp.AppRun;
import com.ixsario.carapp.command.AppConfig;
import com.ixsario.carapp.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {
	@Rule
	public final AppRun.Server server = new AppRun.Server();

	/**
	 * OrderType is always 1; the result page in the WeChat test echoes it back.
	 */
	private static OrderPayActivity payScreen(String orderId) {
		return AppRun.open(new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class)
				.putExtra("url", AppConfig.URL_IP + "/work/OrderPay.html?OrderId=" + orderId + "&OrderType=1"));
	}

	private static void payBy(Activity pay, int method, String token) {
		// Clears earlier toasts so each call's checks see only this payment's toast, or null when
		// none comes.
		ShadowToast.reset();
		WebScreensTest.tap(pay, AppConfig.URL_IP + "/work/OrderPay.html?iPayMedthod=" + method + "&token=" + token);
		// Taken right after the tap, this is the progress dialog shown while the server is asked.
		// Once it closes, the request has been answered.
		Dialog progress = ShadowDialog.getLatestDialog();
		AppRun.until(() -> !progress.isShowing());
	}

	@Test
	public void eachPayMethodEndsUnpaid() {
		OrderPayActivity pay = payScreen("1001");
		payBy(pay, 1, "ab");
		// Method 1's answer comes after the dialog has closed, so this waits further for its
		// toast.
		AppRun.until(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("取消支付", ShadowToast.getTextOfLatestToast());

		payBy(pay, 2, "ab");
		assertEquals("支付失败！您的微信版本过低或者您还没有安装微信", ShadowToast.getTextOfLatestToast());

		payBy(pay, 3, "ab");
		// Method 3 shows nothing by itself. The next line feeds the screen by hand the result an
		// answering plug-in would give.
		assertNull("without the UnionPay plug-in nothing answers", ShadowToast.getTextOfLatestToast());
		// A "pay_result" of "cancel" gives the cancel toast and leaves the pay screen open.
		pay.onActivityResult(10, Activity.RESULT_OK, new Intent().putExtra("pay_result", "cancel"));
		assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
		assertFalse(pay.isFinishing());
	}

	@Test
	public void refusedPaymentShowsTheServersMessage() {
		// Order 9999 is refused with the server's own message. An empty token at the next call
		// gives the login prompt.
		payBy(payScreen("9999"), 1, "ab");
		assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
		payBy(payScreen("1001"), 2, "");
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
	}

	/** WeChat hands its answer to the pay to this screen (only a test can make it say paid). */
	private static WXPayEntryActivity weChatAnswers(int errCode) {
		// The extras carry the pay command and errCode as WeChat's answer would, so the result
		// screen handles it as a pay response.
		return AppRun.open(new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
				.putExtra(WXAPIFactory.EXTRA_TYPE, ConstantsAPI.COMMAND_PAY_BY_WX).putExtra(WXAPIFactory.EXTRA_ERRCODE, errCode));
	}

	@Test
	public void weChatPaidAnswerOpensThePayResultPageAndItsLinks() {
		OrderPayActivity pay = payScreen("1001");
		// The pay screen opened first holds order 1001 of type 1, which the result page's url is
		// checked against. Worked example: "1001" and "1" give URL_PAY_SUCCESS +
		// "?OrderType=1&OrderId=1001".
		WXPayEntryActivity result = weChatAnswers(BaseResp.ErrCode.ERR_OK);
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		assertTrue(pay.isFinishing());
		assertEquals(AppConfig.URL_PAY_SUCCESS + "?OrderType=1&OrderId=1001", AppRun.page(result));

		// The bespeak list link starts the maintenance list and closes the result screen.
		Intent list = WebScreensTest.tap(result, AppConfig.URL_IP + "/work/MaintainBespeak.html?id=1001");
		assertEquals(MaintainBespeakListActivity.class.getName(), list.getComponent().getClassName());
		assertTrue(result.isFinishing());
	}

	@Test
	public void weChatCancelOrFailureClosesTheResultScreen() {
		// Each answer opens a new result screen, which closes at once after its toast.
		assertTrue(weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing());
		assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
		assertTrue(weChatAnswers(BaseResp.ErrCode.ERR_COMM).isFinishing());
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
	}
}
