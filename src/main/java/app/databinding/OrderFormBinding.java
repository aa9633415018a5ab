/*
 * Declares the typed view fields and a bindable Order for an order form layout: an amount field,
 * an options dropdown, three images, a submit button, title, subtitle and detail texts, a progress
 * bar and a divider. The constructor takes every view from its caller and stores the ones that
 * have fields here. setOrder is abstract, so a concrete subclass supplies how the Order is stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.model.Order;

public abstract class OrderFormBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText amountInput;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final AppCompatAutoCompleteTextView optionsInput;

    @NonNull
    public final TextView subtitleView;

    @Bindable
    public Order order;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View dividerView;

    public OrderFormBinding(Object _bindingComponent, View _root, int _localFieldCount
    , MaterialButton submitButton
    , MaterialCardView headerCard
    , MaterialCardView cvImageContainer
    , TextInputEditText amountInput
    , AppCompatAutoCompleteTextView optionsInput
    , ImageView imageOne
    , ImageView imageTwo
    , ImageView imageThree
    , LinearLayout contentLayout
    , ProgressBar progressBar
    , View dividerView
    , TextInputLayout tilAmount
    , TextInputLayout tilOptions
    , TextView titleView
    , TextView ivMain
    , TextView subtitleView
    , TextView detailView
    ) {
        // _localFieldCount goes to ViewDataBinding, which uses it to size its listener slots for
        // observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.amountInput = amountInput;
        this.optionsInput = optionsInput;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.progressBar = progressBar;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    public abstract void setOrder(@Nullable Order order);

}
