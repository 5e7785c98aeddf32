/*
 * Short message dialog built in steps. builder() creates a new Dialog holding a padded TextView,
 * setMsg fills in the text, show displays it, and setHandler schedules a dismissal after
 * SHOW_TIME. builder() must be called first; setMsg or show called before it hit null fields.
 */
package com.ixsario.carapp.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

/**
 * 提示框：builder().setMsg(msg).show()，setHandler()让它稍后自己关闭
 */
public class MessageAlertDialog {
	private static final long SHOW_TIME = 1500;
	private Context context;
	private Dialog dialog;
	private TextView tv_msg;

	public MessageAlertDialog(Context context) {
		this.context = context;
	}

	public MessageAlertDialog builder() {
		dialog = new Dialog(context);
		tv_msg = new TextView(context);
		tv_msg.setPadding(40, 30, 40, 30);
		dialog.setContentView(tv_msg);
		return this;
	}

	public MessageAlertDialog setMsg(String msg) {
		tv_msg.setText(msg);
		return this;
	}

	public void show() {
		dialog.show();
	}

	//稍后关闭
	public void setHandler() {
		// Captures the current dialog, so a later builder() call cannot redirect the scheduled
		// dismissal to a newer dialog.
		final Dialog shown = dialog;
		// new Handler() binds to the calling thread's looper, so this method needs a thread that
		// has one, normally the main thread.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (shown.isShowing()) {
					shown.dismiss();
				}
			}
		}, SHOW_TIME);
	}
}
