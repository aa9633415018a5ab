/*
 * Binding base for a card showing one AnnonceOffre. It keeps final references to a thumbnail, an
 * on/off switch, a separator and two text views, and exposes the offer as a bindable field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lanridex.gartetia.model.AnnonceOffre;

public abstract class AnnonceOffreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView offerThumbnail;
    /**
     * SwitchMaterial is the Material switch, so its checked state is read and set through the
     * usual CompoundButton calls.
     */
    @NonNull
    public final SwitchMaterial enabledSwitch;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView offerTitleText;
    @NonNull
    public final TextView offerSubtitleText;
    @Bindable
    public AnnonceOffre mAnnonceOffre;

    /**
     * The two MaterialCardView arguments come first in the positional list. offerTitleText and
     * offerSubtitleText share a type, so swapping them at the call site would compile yet show the
     * wrong text.
     */
    public AnnonceOffreBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView firstCard, MaterialCardView secondCard, ImageView offerThumbnail, SwitchMaterial enabledSwitch, View separator, TextView offerTitleText, TextView offerSubtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offerThumbnail = offerThumbnail;
        this.enabledSwitch = enabledSwitch;
        this.separator = separator;
        this.offerTitleText = offerTitleText;
        this.offerSubtitleText = offerSubtitleText;
    }
}
