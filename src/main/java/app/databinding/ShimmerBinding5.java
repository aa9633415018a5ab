/*
 * Keeps a final reference to a ShimmerFrameLayout plus a boxed count, and leaves setCount for
 * subclasses to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerBinding5 extends ViewDataBinding  {

    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    /**
     * A boxed Integer, so it can be null before any count is given.
     */
    public Integer mCount;


    //region Liaison de chaque composant de l'interface a un objet associe
    public ShimmerBinding5(Object bindingComponent, View view, int localFieldCount, android.widget.LinearLayout container, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, view, localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }
    //endregion

    public abstract void setCount(Integer item);

}
