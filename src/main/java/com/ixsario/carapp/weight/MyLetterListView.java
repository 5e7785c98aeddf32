/*
 * The same letter index bar under a second name. It adds only the constructor used when it is
 * inflated from XML.
 */
package com.ixsario.carapp.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 买车品牌的字母索引条，与MyLetterListViewChange相同
 */
public class MyLetterListView extends MyLetterListViewChange {

	public MyLetterListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
