/*
 * Exposes the views of an Annonce detail screen as final fields, together with the Annonce being
 * shown. The views are five action buttons, the photo, two layout containers, a progress bar, and
 * title, price, location and date texts. Construction passes the binding component, root and
 * observed-field count to ViewDataBinding, then stores the views in one fixed order. Callers
 * change the shown Annonce through setAnnonce, which a concrete subclass must implement. The view
 * fields stay the same for the lifetime of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.model.Annonce;

/**
 * Abstract: an instance is always of a concrete subtype that supplies the binding work
 * ViewDataBinding leaves open.
 */
public abstract class AnnonceDetailBinding9 extends ViewDataBinding {
    @NonNull
    public final MaterialButton shareButton;
    @NonNull
    public final MaterialButton callButton;
    @NonNull
    public final MaterialButton messageButton;
    @NonNull
    public final MaterialButton reportButton;
    @NonNull
    public final MaterialButton favoriteButton;
    @NonNull
    public final ImageView photoView;
    @NonNull
    public final RelativeLayout buttonsLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView locationView;
    @NonNull
    public final TextView dateView;
    public static final int layoutId = 0;

    @NonNull
    public final View divider;

    /**
     * Annonce the layout reads. It is null until assigned, so expressions over it must allow an
     * absent value.
     */
    @Bindable
    public Annonce mAnnonce;

    /**
     * Several neighbouring parameters share a type, five MaterialButtons in a row and four
     * TextViews at the end. A swapped argument therefore compiles and only shows up as the wrong
     * view behind a field.
     */
    public AnnonceDetailBinding9(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull MaterialButton shareButton, @NonNull MaterialButton callButton,
        @NonNull MaterialButton messageButton, @NonNull MaterialButton reportButton,
        @NonNull MaterialButton favoriteButton, @NonNull ImageView photoView,
        @NonNull RelativeLayout buttonsLayout, @NonNull LinearLayout infoLayout,
        @NonNull ProgressBar progressBar, @Nullable TextView progressText, @NonNull TextView titleView,
        @NonNull TextView priceView, @NonNull TextView locationView, @NonNull TextView dateView,
        @Nullable TextView descriptionView, @NonNull View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareButton = shareButton;
        this.callButton = callButton;
        this.messageButton = messageButton;
        this.reportButton = reportButton;
        this.favoriteButton = favoriteButton;
        this.photoView = photoView;
        this.buttonsLayout = buttonsLayout;
        this.infoLayout = infoLayout;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.priceView = priceView;
        this.locationView = locationView;
        this.dateView = dateView;
        this.divider = divider;
    }

    /**
     * Accepts null, so a caller can clear the shown Annonce as well as replace it.
     */
    public abstract void setAnnonce(@Nullable Annonce annonce);

}
