/*
 * Drives the personal info screen's avatar change through its choice dialog, then the gallery or
 * the camera, then the crop, and checks what reaches the test server. chooseAvatar opens the
 * screen on PAGE, taps the head image link with a token and clicks one dialog row. crop then
 * answers the screen's crop intent with a 150×150 bitmap. The gallery test reads the upload the
 * server kept under the token and expects PAGE to reload. The camera test uses an empty token and
 * expects the refusal toast.
 */
package com.ixsario.carapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import com.ixsario.carapp.AppRun;
import com.ixsario.carapp.command.AppConfig;
import com.ixsario.carapp.command.MyApplication;
import com.ixsario.carapp.server.PaymentApi;
import com.ixsario.carapp.utils.Utils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CenterInfoTest {
	/**
	 * Both the url extra the screen opens with and the page it must show again after a successful
	 * upload.
	 */
	private static final String PAGE = AppConfig.URL_IP + "/work/PersonalInfo.html";
	@Rule
	public final AppRun.Server server = new AppRun.Server();

	/**
	 * item is the dialog row: the tests use 0 for the camera and 1 for the gallery. token goes
	 * into the link's query and is the key under which the server keeps the picture.
	 */
	private static CenterInfoActivity chooseAvatar(int item, String token) {
		CenterInfoActivity info = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), CenterInfoActivity.class)
				.putExtra("url", PAGE));
		WebScreensTest.tap(info, AppConfig.URL_IP + "/work/PersonalHeadImg.html?id=5&token=" + token);
		// The latest dialog is the one the tap opened, and it is cast to AlertDialog so one of its
		// list rows can be clicked.
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
		return info;
	}

	/**
	 * Precondition: the screen has already started a crop. This asserts that, then returns the
	 * bitmap in the "data" extra as the crop's result.
	 */
	private static void crop(CenterInfoActivity info, Bitmap photo) {
		Intent crop = AppRun.next();
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", photo));
	}

	@Test
	public void pickedPhotoArrivesAsDataUriAndThePageReloads() {
		CenterInfoActivity info = chooseAvatar(1, "ab");
		Intent pick = AppRun.next();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		Uri picked = Uri.parse("content://media/external/images/media/7");
		shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
		// The picked uri is not uploaded yet; it starts the crop first. peek leaves that intent in
		// place, so crop() can still take it through AppRun.next.
		assertEquals(picked, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getData());
		// Cleared before the crop so the wait below ends on this upload's refresh, not on a flag
		// left raised earlier.
		MyApplication.isCenterResh = false;
		crop(info, Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888));

		AppRun.until(() -> MyApplication.isCenterResh);
		String uri = PaymentApi.pictures.get("ab");
		assertTrue(uri, uri.startsWith("data:image/gif;base64,"));
		// 22 skips the prefix checked above ("data:" 5, "image/gif" 9, ";" 1, "base64," 7).
		// BitmapFactory decodes the bytes by their content, not by the type the prefix names.
		byte[] jpeg = Base64.decode(uri.substring(22), Base64.DEFAULT);
		Bitmap sent = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
		// A width of 150 shows the cropped bitmap was sent at the size the crop returned.
		assertEquals(150, sent.getWidth());
		assertEquals(PAGE, AppRun.page(info));
	}

	@Test
	public void cameraPhotoIsCroppedFromTheTempFileAndARefusalIsShown() {
		CenterInfoActivity info = chooseAvatar(0, "");
		Intent camera = AppRun.next();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// No data comes back, so the screen must crop the file the camera wrote, Utils.tempFile,
		// which the next line checks by its uri.
		shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
		assertEquals(Uri.fromFile(Utils.tempFile), shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getData());
		crop(info, Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888));
		// The upload's answer arrives later as a toast, so the test waits for one before reading
		// it.
		AppRun.until(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
	}
}
