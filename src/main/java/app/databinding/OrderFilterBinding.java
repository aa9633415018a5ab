/*
 * Abstract base for an order filter sheet binding. It keeps the apply and clear buttons, the
 * search input, two dividers, a chip group, a title and a subtitle, and declares an OrderFilter
 * variable with an abstract setFilter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.model.OrderFilter;

public abstract class OrderFilterBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final MaterialButton applyButton;

    public final TextInputEditText searchInput;

    public final ImageButton clearButton;

    public final View topDivider;

    public final View bottomDivider;

    public final ChipGroup chipGroup;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * Filter currently shown; it stays null until assigned.
     */
    public OrderFilter filter;

    /**
     * Only 8 of the 16 view arguments are stored. The guideline, the search layout and six label
     * or switch text views are accepted and dropped. Eight TextView parameters sit next to each
     * other, so passing them out of order still compiles but puts the wrong view in titleView or
     * subtitleView.
     */
    public OrderFilterBinding(Object dcomp, View root, int localFieldCount, MaterialButton applyButton,
                                 TextInputEditText searchInput, Guideline searchBottomLabel, ImageButton clearButton,
                                 View topDivider, View bottomDivider, ChipGroup chipGroup,
                                 TextInputLayout searchLayout, TextView titleView, TextView subtitleView,
                                 TextView searchTopLabel, TextView searchLabel, TextView dateSwitch, TextView dateFromLabel,
                                 TextView dateToLabel, TextView chipGroupLabel) {
        super(dcomp, root, localFieldCount);
        this.applyButton = applyButton;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.chipGroup = chipGroup;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setFilter(OrderFilter filter);
}
