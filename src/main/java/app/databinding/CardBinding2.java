/*
 * Abstract base for a card layout binding. It hands the root and local field count to
 * ViewDataBinding and keeps only the divider out of the views passed in.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class CardBinding2 extends ViewDataBinding {

    public final View dividerView;

    public CardBinding2(Object dcomp, View root, int localFieldCount, CardView addCard, ChipGroup chipGroup,
                           View divider) {
        super(dcomp, root, localFieldCount);
        this.dividerView = divider;
    }
}
