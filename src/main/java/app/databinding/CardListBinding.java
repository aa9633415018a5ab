/*
 * Exposes two card views, a RecyclerView and a ViewAnimator from one layout as final fields, with
 * no bindable variables, so it serves only as typed view access.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardListBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardFirst;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardSecond;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * A ViewAnimator shows one child at a time, so callers switch what is displayed by changing
     * its displayed child.
     */
    @NonNull
    public final android.widget.ViewAnimator viewAnimator;

    /**
     * Parameters follow the layout's view order, and a concrete subclass must pass them in this
     * order.
     */
    public CardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.card.MaterialCardView cardFirst,
        com.google.android.material.card.MaterialCardView cardSecond,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.TextView textView,
        android.widget.ViewAnimator viewAnimator) {
            super(_bindingComponent, _root, _localFieldCount);
            this.cardFirst = cardFirst;
            this.cardSecond = cardSecond;
            this.recyclerView = recyclerView;
            this.viewAnimator = viewAnimator;
    }

}
