/*
 * Gives typed access to an order filter panel. The panel has an apply button, a clear button, a
 * price input field, min and max labels and two dividers. It also declares one nullable
 * OrderFilter variable, whose setter a concrete subclass implements. All view fields are final and
 * are assigned once in the constructor after the ViewDataBinding base is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.OrderFilter;

public abstract class OrderFilterBinding3 extends ViewDataBinding {

    /**
     * Public constant with value 0, available to callers of this binding.
     */
    public static final int DEFAULT_POSITION = 0;
    @NonNull
    public final com.google.android.material.button.MaterialButton applyButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText priceInput;
    @NonNull
    public final android.widget.ImageButton clearButton;
    @NonNull
    public final android.view.View dividerOne;
    @NonNull
    public final android.view.View dividerTwo;
    @NonNull
    public final TextView labelMin;
    @NonNull
    public final TextView labelMax;
    /**
     * Nullable; the subclass's setter receives null as well as a filter.
     */
    @Nullable
    public OrderFilter filter;

    /**
     * Parameters follow the layout's view order. Many are TextViews, so passing them out of order
     * compiles but attaches the wrong label to each field.
     */
    public OrderFilterBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton applyButton,
        com.google.android.material.textfield.TextInputEditText priceInput,
        androidx.constraintlayout.widget.Guideline guideline,
        android.widget.ImageButton clearButton,
        android.view.View dividerOne,
        android.view.View dividerTwo,
        com.google.android.material.textfield.TextInputLayout priceLayout,
        TextView labelMin,
        TextView labelMax,
        TextView labelCritere,
        TextView descriptionText,
        TextView descriptionFirst,
        TextView descriptionSecond,
        TextView descriptionThird) {
            // The base must be initialized first; it records the root and the count of observed
            // local fields.
            super(_bindingComponent, _root, _localFieldCount);
            this.applyButton = applyButton;
            this.priceInput = priceInput;
            this.clearButton = clearButton;
            this.dividerOne = dividerOne;
            this.dividerTwo = dividerTwo;
            this.labelMin = labelMin;
            this.labelMax = labelMax;
    }
    /**
     * Abstract; accepts null.
     */
    public abstract void setFilter(@Nullable OrderFilter filter);

}
