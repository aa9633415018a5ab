/*
 * Keeps final references to a transaction filter panel's apply and close buttons, two dividers, a
 * ChipGroup and title and subtitle text views, with a TransactionFilter slot and an abstract
 * setFilter that subclasses must supply.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.TransactionFilter;

public abstract class TransactionFilterBinding extends ViewDataBinding  {

    //region Nom des variables
    public static final int DEFAULT_INDEX = 0;
    //endregion

    public final com.google.android.material.button.MaterialButton applyButton;
    public final android.widget.ImageButton closeButton;
    public final android.view.View topDivider;
    public final android.view.View bottomDivider;
    /**
     * The only choice container held as a field.
     */
    public final com.google.android.material.chip.ChipGroup chipGroup;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;

    /**
     * Null until assigned; setFilter is the declared way to supply a TransactionFilter.
     */
    public TransactionFilter mFilter;


    //region Liaison de chaque composant de l'interface a un objet associe
    public TransactionFilterBinding(Object bindingComponent, View view, int localFieldCount, com.google.android.material.button.MaterialButton applyButton, androidx.constraintlayout.widget.Guideline guideline, android.widget.ImageButton closeButton, android.view.View topDivider, android.view.View bottomDivider, com.google.android.material.chip.ChipGroup chipGroup, android.widget.TextView titleView, android.widget.TextView subtitleView, android.widget.TextView periodLabelView, android.widget.TextView categoryLabelView, android.widget.TextView versementLabelView, android.widget.TextView statusLabelView, android.widget.TextView cancelView) {
        // Arguments are positional: a Guideline comes between applyButton and closeButton, and the
        // label text views after subtitleView follow in a fixed order, so the call must match this
        // list exactly.
        super(bindingComponent, view, localFieldCount);
        this.applyButton = applyButton;
        this.closeButton = closeButton;
        // topDivider and bottomDivider share a type and sit side by side, so swapping them
        // compiles but wires each field to the other view.
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.chipGroup = chipGroup;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    //endregion

    public abstract void setFilter(TransactionFilter item);

}
