/*
 * Wraps a layout whose only exposed view is a ShimmerFrameLayout, kept as a final field once the
 * concrete subclass hands it to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding4 extends ViewDataBinding {
	public final ShimmerFrameLayout shimmerLayout;

	public ShimmerBinding4(Object _bindingComponent, View _root, int _localFieldCount
	, ShimmerFrameLayout shimmerLayout
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.shimmerLayout = shimmerLayout;
	}

}
