/*
 * Keeps final references to a transaction row's icon, title, amount and date views, each set once
 * in the constructor, with a mutable slot for the Transaction shown.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Transaction;

public abstract class TransactionBinding extends ViewDataBinding  {

    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView amountView;
    public final android.widget.TextView dateView;

    /**
     * Null until assigned; no setter is declared here, unlike setFilter in
     * TransactionFilterBinding.
     */
    public Transaction mTransaction;


    //region Liaison de chaque composant de l'interface a un objet associe
    public TransactionBinding(Object bindingComponent, View view, int localFieldCount, android.widget.ImageView iconView, android.widget.TextView titleView, android.widget.TextView amountView, android.widget.TextView dateView) {
        // Views are matched by position, and title, amount and date are all TextViews, so a
        // swapped argument compiles without any error.
        super(bindingComponent, view, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.amountView = amountView;
        this.dateView = dateView;
    }
    //endregion

}
