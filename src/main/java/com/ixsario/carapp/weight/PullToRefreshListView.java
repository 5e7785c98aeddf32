/*
 * ListView version of the pull-to-refresh container. The header and footer LoadingLayouts are
 * added as non-selectable header and footer rows, so positions reported to item clicks count the
 * header row as position 0.
 */
package com.ixsario.carapp.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 可上下拉刷新的ListView：下拉头部是第0行，数据从第1行起
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ListView createRefreshableView(Context context) {
		ListView listView = new ListView(context);
		// Both rows are added before any adapter is set, which older ListView versions require for
		// header views.
		listView.addHeaderView(headerLayout, null, false);
		listView.addFooterView(footerLayout, null, false);
		return listView;
	}

	public void setAdapter(ListAdapter adapter) {
		refreshableView.setAdapter(adapter);
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		refreshableView.setOnItemClickListener(listener);
	}

	//第一行或最后一行整行可见时可以下拉或上拉
	@Override
	protected boolean isReadyForPullStart() {
		View first = refreshableView.getChildAt(0);
		// With one header row, this is true when position 0 or 1 is the first visible row and the
		// top child is not scrolled above the list's top edge.
		return refreshableView.getFirstVisiblePosition() <= refreshableView.getHeaderViewsCount()
				&& (first == null || first.getTop() >= 0);
	}

	@Override
	protected boolean isReadyForPullEnd() {
		View last = refreshableView.getChildAt(refreshableView.getChildCount() - 1);
		// The mirror check at the end: the last data row or the footer is visible, and the last
		// child's bottom edge lies within the list.
		return refreshableView.getLastVisiblePosition() >= refreshableView.getCount() - 1 - refreshableView.getFooterViewsCount()
				&& (last == null || last.getBottom() <= refreshableView.getHeight());
	}

	@Override
	protected void showFooter() {
		// Jumps to the footer row, the last position, so it stays visible while it grows.
		refreshableView.setSelection(refreshableView.getCount() - 1);
	}
}
