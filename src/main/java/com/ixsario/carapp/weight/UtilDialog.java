/*
 * Builds and shows a full-width, bottom-offset share dialog inflated from a layout. Taps on the
 * three share rows are forwarded to the listener as "wxpyq", "wx" or "qq", while the cancel text
 * only dismisses the dialog. Each showDialog call inflates new views and replaces the stored
 * dialog, so closeDialog reaches only the latest one. A share tap does not close the dialog; the
 * listener must call closeDialog itself.
 */
package com.ixsario.carapp.weight;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsario.carapp.R;

public class UtilDialog {
	private Dialog dialog;
	private TextView tv_cancel;
	private LinearLayout ll_share_qq,ll_share_wx,ll_share_wxpyq;
	/**
	 * Set once in the constructor and shared by every dialog this instance shows.
	 */
	private UtilDialogOnClickListener onClickListener;
	
	public UtilDialog(UtilDialogOnClickListener onClickListener){
		this.onClickListener = onClickListener;
	}
	
	/**
	 * 弹出Dialog
	 * @param activity
	 */
	public void showDialog(final Activity activity){
		LayoutInflater lif = activity.getLayoutInflater();
		View contentView = lif.inflate(R.layout.photo_choose_dialog, null);
		
		ll_share_wxpyq = (LinearLayout) contentView.findViewById(R.id.ll_share_friend);
		ll_share_wx = (LinearLayout) contentView.findViewById(R.id.ll_share_wx);
		ll_share_qq = (LinearLayout) contentView.findViewById(R.id.ll_share_qq);
		tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
		
		dialog = new Dialog(activity, R.style.transparentFrameWindowStyle);
		dialog.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		dialog.setCancelable(true);
		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.main_menu_animstyle);
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.x = 0;
		// y is set to the full display height in pixels, pushing the window down toward the bottom
		// edge, while x stays 0 and width spans the screen.
		wl.y = activity.getWindowManager().getDefaultDisplay().getHeight();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;
		wl.height = WindowManager.LayoutParams.WRAP_CONTENT;  
		// Applies the edited attributes to the window; editing wl alone does not update the
		// window.
		dialog.onWindowAttributesChanged(wl);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		
		//朋友圈
		ll_share_wxpyq.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onClickListener.shareClick("wxpyq");
			}
		});
		//微信
		ll_share_wx.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onClickListener.shareClick("wx");
			}
		});
		//qq
		ll_share_qq.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onClickListener.shareClick("qq");
			}
		});
		//取消
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}
	
	/**
	 * 关闭Dialog
	 */
	public void closeDialog(){
		// The null check covers a call made before any showDialog, and isShowing skips a dialog
		// that was already dismissed.
		if (dialog!=null&&dialog.isShowing()) {
			dialog.dismiss();
		}
	}
	
	/**
	 * dialog接口，用于执行事件回执，分享到指定平台；并执行相关操作
	 *
	 */
	public interface UtilDialogOnClickListener{
		/**
		 * platformType is one of "wxpyq", "wx" or "qq", matching the row that was tapped.
		 */
		public void shareClick(String platformType);
	}
}
