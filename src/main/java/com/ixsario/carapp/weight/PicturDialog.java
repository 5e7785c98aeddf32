/*
 * Shows a two-item list dialog for changing the avatar and passes the choice to the listener. The
 * first item calls onClicCamera and the second calls onClickPhone; the cancel button only closes
 * the dialog.
 */
package com.ixsario.carapp.weight;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * 选择头像来源：拍照或相册
 */
public class PicturDialog {
	private UtilDialogOnClickListener onClickListener;

	public PicturDialog(UtilDialogOnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	public void showDialog(Activity activity) {
		new AlertDialog.Builder(activity).setTitle("更换头像")
				.setItems(new String[] { "拍照", "从相册选择" }, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// which is the tapped item's position. Any value other than 0 goes to
						// onClickPhone.
						if (which == 0) {
							onClickListener.onClicCamera();
						} else {
							onClickListener.onClickPhone();
						}
					}
				}).setNegativeButton("取消", null).show();
	}

	public interface UtilDialogOnClickListener {
		//相册
		void onClickPhone();

		//拍照
		void onClicCamera();
	}
}
