/*
 * Holds one ProgressDialog with a fixed loading message. showDialog and closeDialog check
 * isShowing first, so repeated calls do nothing extra and the same dialog can be shown again after
 * closing.
 */
package com.ixsario.carapp.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载进度框
 */
public class UtilProgressDialog {
	private ProgressDialog dialog;

	public UtilProgressDialog(Context context, boolean cancelable) {
		dialog = new ProgressDialog(context);
		dialog.setMessage("正在加载...");
		dialog.setCancelable(cancelable);
	}

	public void showDialog() {
		if (!dialog.isShowing()) {
			dialog.show();
		}
	}

	public void closeDialog() {
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
