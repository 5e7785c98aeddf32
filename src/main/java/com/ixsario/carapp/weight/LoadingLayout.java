/*
 * Header or footer for pull-to-refresh: an icon, a state label and an optional last-updated line,
 * stacked and centred, with the height forced to the pulled distance. PullToRefreshBase drives it
 * through pull, refreshing and isReleaseToRefresh. The label switches from the pull text to the
 * release text once the height reaches fullHeight, and refreshing holds that height with the
 * refreshing text.
 */
package com.ixsario.carapp.weight;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 上下拉刷新的头部和尾部：拉出多高就显示多高，拉够高度松开即刷新
 */
public class LoadingLayout extends LinearLayout implements ILoadingLayout {
	private final int fullHeight;//松开即刷新的高度
	/**
	 * Starts at 0, so a new layout takes no space until it is pulled.
	 */
	private int height;//当前显示的高度
	private ImageView img_loading;
	private TextView tv_label, tv_updated;
	private CharSequence pullLabel, releaseLabel, refreshingLabel;

	public LoadingLayout(Context context) {
		super(context);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		// 60dp converted to pixels; for example, 150 px at density 2.5.
		fullHeight = (int) (60 * getResources().getDisplayMetrics().density);
		img_loading = new ImageView(context);
		tv_label = new TextView(context);
		tv_updated = new TextView(context);
		tv_updated.setVisibility(GONE);
		addView(img_loading, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		addView(tv_label, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		addView(tv_updated, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The parent's height is ignored and the layout measures exactly height pixels, so its
		// children are centred within, or clipped to, the pulled area.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
	}

	//拉出的高度
	void pull(int pulled) {
		height = pulled;
		// The label changes at the threshold: 59dp pulled shows the pull text, and 60dp or more
		// shows the release text.
		tv_label.setText(isReleaseToRefresh() ? releaseLabel : pullLabel);
		// requestLayout makes onMeasure run again with the new height.
		requestLayout();
	}

	boolean isReleaseToRefresh() {
		return height >= fullHeight;
	}

	void refreshing() {
		// pull has already set the release label, so the refreshing label must be written after it
		// to take effect.
		pull(fullHeight);
		tv_label.setText(refreshingLabel);
	}

	@Override
	public void setPullLabel(CharSequence pullLabel) {
		this.pullLabel = pullLabel;
		tv_label.setText(pullLabel);
	}

	@Override
	public void setRefreshingLabel(CharSequence refreshingLabel) {
		this.refreshingLabel = refreshingLabel;
	}

	@Override
	public void setReleaseLabel(CharSequence releaseLabel) {
		this.releaseLabel = releaseLabel;
	}

	@Override
	public void setTextTypeface(Typeface tf) {
		tv_label.setTypeface(tf);
	}

	@Override
	public void setLastUpdatedLabel(CharSequence lastUpdatedLabel) {
		tv_updated.setText(lastUpdatedLabel);
		// A null or empty text hides the line so it takes no room.
		tv_updated.setVisibility(lastUpdatedLabel == null || lastUpdatedLabel.length() == 0 ? GONE : VISIBLE);
	}

	@Override
	public void setLoadingDrawable(Drawable drawable) {
		img_loading.setImageDrawable(drawable);
	}
}
