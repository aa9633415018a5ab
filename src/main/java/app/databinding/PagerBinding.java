/*
 * Abstract data-binding base for a ViewPager2 with an indicator LinearLayout. It holds nullable
 * mShowing and mRefreshing flags beside the abstract setShowing and setRefreshing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding extends ViewDataBinding {

	public static final int DEFAULT_FLAG = 0;
	public Boolean mShowing;
	public final LinearLayout indicatorLayout;
	public Boolean mRefreshing;
	public final ViewPager2 pager;
	
	public PagerBinding(Object component, View root, int localFieldId, LinearLayout indicatorLayout, ViewPager2 pager) {
		super(component, root, localFieldId);
		this.indicatorLayout = indicatorLayout;
		this.pager = pager;
	}

	public abstract void setShowing(Boolean showing);
	public abstract void setRefreshing(Boolean refreshing);
}
