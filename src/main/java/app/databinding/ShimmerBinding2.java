/*
 * Wraps a layout whose single exposed view is the shimmer library's ShimmerFrameLayout. The
 * constructor passes the binding component, root and observed-field count to ViewDataBinding and
 * stores that view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding2 extends ViewDataBinding {
    @NonNull
    public final ShimmerFrameLayout shimmer;

    public ShimmerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ShimmerFrameLayout shimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmer = shimmer;
    }

}
