/*
 * Abstract base binding for a layout showing a TransactionStat and a loading flag. It keeps the
 * views handed to its constructor in final fields, so they are fixed once built. It declares
 * setters for both variables and leaves the binding logic to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.model.TransactionStat;
import com.lanridex.gartetia.widget.EmptyStateView;
import com.lanridex.gartetia.widget.StickyNestedScrollView;

public abstract class TransactionStatsBinding extends ViewDataBinding {
    // views
    public final EmptyStateView emptyState;
    public final MaterialCardView firstCard;
    public final View divider;
    public final MaterialCardView secondCard;
    public final ConstraintLayout container;
    public final ProgressBar loadingBar;
    public final Space spacer;
    public final TextView titleText;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView subtitleText;
    public final ProgressBar progressBar;
    // variables
    public TransactionStat stat;
    public Boolean loading;
    public final RecyclerView recyclerView;
    /**
     * Views are matched by position, so a subclass must pass them in exactly this order; each kept
     * view is assigned to its field one to one.
     */
    public TransactionStatsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.button.MaterialButton primaryButton, com.google.android.material.button.MaterialButton secondaryButton, android.widget.ProgressBar progressBar, com.lanridex.gartetia.widget.EmptyStateView emptyState, com.google.android.material.card.MaterialCardView firstCard, android.view.View divider, com.google.android.material.card.MaterialCardView secondCard, androidx.constraintlayout.widget.ConstraintLayout container, com.lanridex.gartetia.widget.StickyNestedScrollView scrollView, android.widget.ProgressBar loadingBar, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.legacy.widget.Space spacer, android.widget.TextView titleText, android.widget.TextView middleText, android.widget.TextView detailText, android.widget.TextView subtitleText, android.widget.TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.progressBar = progressBar;
        this.emptyState = emptyState;
        this.firstCard = firstCard;
        this.divider = divider;
        this.secondCard = secondCard;
        this.container = container;
        this.loadingBar = loadingBar;
        this.recyclerView = recyclerView;
        this.spacer = spacer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    /**
     * Abstract setters for the two variables; the concrete subclass decides how each change is
     * applied to the views.
     */
    public abstract void setStat(TransactionStat stat);
    public abstract void setLoading(Boolean loading);
}
