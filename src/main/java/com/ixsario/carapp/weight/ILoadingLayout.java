/*
 * Contract for a component whose owner can set its pull, release, refreshing and last-updated
 * labels, its text typeface and its loading drawable.
 */
package com.ixsario.carapp.weight;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public interface ILoadingLayout {
	public void setPullLabel(CharSequence pullLabel);

	public void setRefreshingLabel(CharSequence refreshingLabel);

	public void setReleaseLabel(CharSequence releaseLabel);

	public void setTextTypeface(Typeface tf);

	public void setLastUpdatedLabel(CharSequence lastUpdatedLabel);

	public void setLoadingDrawable(Drawable drawable);

}
