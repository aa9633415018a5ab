/*
 * Declares a content layout and a footer view for a card holding chips, with no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View footerView;

    /**
     * The card view and chip group arguments are not kept; footerView holds the argument named
     * view.
     */
    public ChipCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , ChipGroup chipGroup
            , LinearLayout contentLayout
            , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.footerView = view;
    }
}
