/*
 * Declares two setters, a public one and an internal one, that each take a View to use as the
 * empty view.
 */
package com.ixsario.carapp.weight;

import android.view.View;

public interface EmptyViewMethodAccessor {
	public void setEmptyView(View emptyView);
	public void setEmptyViewInternal(View emptyView);	
}
