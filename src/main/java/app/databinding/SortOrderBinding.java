/*
 * Gives typed access to four sort options, each a LinearLayout row with its own TextView label. It
 * declares one nullable SortOrder variable, whose setter a concrete subclass implements. All eight
 * view fields are final and are assigned once in the constructor, right after the ViewDataBinding
 * base is initialized.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.SortOrder;

public abstract class SortOrderBinding extends ViewDataBinding {

    /**
     * Public constant with value 0.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Row containers; each pairs with the label field of matching name below.
     */
    @NonNull
    public final android.widget.LinearLayout optionNewest;
    @NonNull
    public final android.widget.LinearLayout optionPriceLow;
    @NonNull
    public final android.widget.LinearLayout optionPriceHigh;
    @NonNull
    public final android.widget.LinearLayout optionDistance;
    @NonNull
    public final android.widget.TextView optionNewestLabel;
    @NonNull
    public final android.widget.TextView optionPriceLowLabel;
    @NonNull
    public final android.widget.TextView optionPriceHighLabel;
    @NonNull
    public final android.widget.TextView optionDistanceLabel;
    @Nullable
    public SortOrder sortOrder;

    /**
     * Views arrive in the layout's declared order. The four LinearLayouts share a type, as do the
     * four TextViews, so a swapped argument compiles yet attaches the wrong row or label.
     */
    public SortOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout optionNewest,
        android.widget.LinearLayout optionPriceLow,
        android.widget.LinearLayout optionPriceHigh,
        android.widget.LinearLayout optionDistance,
        android.widget.TextView optionNewestLabel,
        android.widget.TextView optionPriceLowLabel,
        android.widget.TextView optionPriceHighLabel,
        android.widget.TextView optionDistanceLabel) {
            // The base must be initialized before the fields; it records the root and the observed
            // field count.
            super(_bindingComponent, _root, _localFieldCount);
            this.optionNewest = optionNewest;
            this.optionPriceLow = optionPriceLow;
            this.optionPriceHigh = optionPriceHigh;
            this.optionDistance = optionDistance;
            this.optionNewestLabel = optionNewestLabel;
            this.optionPriceLowLabel = optionPriceLowLabel;
            this.optionPriceHighLabel = optionPriceHighLabel;
            this.optionDistanceLabel = optionDistanceLabel;
    }
    /**
     * Abstract; the subclass decides how a SortOrder reaches the rows, and null is accepted.
     */
    public abstract void setSortOrder(@Nullable SortOrder sortOrder);

}
