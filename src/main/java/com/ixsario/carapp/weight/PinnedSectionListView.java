/*
 * Subclass of the library's pinned-section ListView that adds only the XML constructor, so layouts
 * can use it from this package.
 */
package com.ixsario.carapp.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 分组标题滚动时停在顶部的ListView（de.halfbit:pinned-section-listview），
 * 适配器实现PinnedSectionListAdapter
 */
public class PinnedSectionListView extends de.halfbit.pinnedsection.PinnedSectionListView {

	public PinnedSectionListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
