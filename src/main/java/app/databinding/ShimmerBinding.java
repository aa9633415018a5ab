/*
 * Wraps a layout whose single referenced view is a ShimmerFrameLayout, held in a final field set
 * once by the constructor; it has no bound values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding {
   public final ShimmerFrameLayout shimmerLayout;

   public ShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         ShimmerFrameLayout shimmerLayout) {
      super(_bindingComponent, _root, _localFieldCount);
      this.shimmerLayout = shimmerLayout;
   }
}
