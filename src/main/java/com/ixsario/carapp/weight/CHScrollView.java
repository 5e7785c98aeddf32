/*
 * Keeps the horizontally scrolling columns of the comparison screen in step. Touching one column
 * records it as the activity's mTouchView. Only that column forwards its scroll changes to the
 * activity, so scroll changes in the other columns are not passed back.
 */
package com.ixsario.carapp.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.ixsario.carapp.ui.CarComparisonListActivity;

/**
 * 对比表的一列横向滚动：手指拖动的那一个把滚动位置告诉界面，其他的随着滚动
 */
public class CHScrollView extends HorizontalScrollView {
	private CarComparisonListActivity activity;

	public CHScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// This view works only inside CarComparisonListActivity; any other context throws
		// ClassCastException here.
		activity = (CarComparisonListActivity) context;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		activity.mTouchView = this;
		return super.onTouchEvent(ev);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (activity.mTouchView == this) {
			activity.onScrollChanged(l, t, oldl, oldt);
		}
	}
}
