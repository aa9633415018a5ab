/*
 * Renders one OfferItem as a decision line: a bold HTML sentence saying who accepted or refused
 * the offer, coloured by the decision, plus a date and a button. The item is not registered for
 * observation. The views refresh only after setVariable or invalidateAll request a rebind, and
 * onFieldChange always returns false.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.OfferItem;

import app.binding.BindingAdapters;

import java.util.Date;

public class OfferItemBindingImpl extends OfferItemBinding {

    // flag 0x1: offerItem, flag 0x2: invalidate all
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public OfferItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private OfferItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four slots are mapped: 0 the root layout, 1 the price text, 2 the label text, 3 the
        // button; 0 observed slots are passed up.
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (TextView) bindings[1], (TextView) bindings[2]
        );
        button.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        price.setTag(null);
        label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int fieldVarId, Object object) {
        if (122 == fieldVarId) {
            OfferItem v = (OfferItem) object;
            offerItem = v;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(122);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OfferItem model = offerItem;

        boolean modelOfferAccepted = false, modelItemOffer = false;
        Spanned modelTagText = null;
        Date timeStamp = null;
        int labelTextColor = 0;
        if ((dirtyFlags & 3L) != 0) {
            if (model != null) {
                // Example: decision 1 by the session user formats to "<b>Vous avez</b> accepté
                // cette offre.". Any other decision uses the refusé wording, and another user's
                // offer starts with that user's name followed by " a ".
                modelTagText = Html.fromHtml(String.format("<b>%s</b> %s cette offre.", (model.userId == Application.getSessionId()) ? "Vous avez" : model.user.name + " a ", (model.decision == 1) ? "accepté" : "refusé"));
                // the button shows only for an accepted offer on someone else's annonce
                modelItemOffer = (model.offer.annonce.userId != Application.getSessionId()) && (model.decision == 1);
                timeStamp = model.created;
                modelOfferAccepted = (model.decision == 1);
            }
            // The 0x8 or 0x4 bit is added only to the local copy after the stored flags were
            // cleared, so it does not carry into the next pass.
            dirtyFlags |= (modelOfferAccepted) ? 0x8L : 0x4L;
            // Accepted offers use colorPrimary and all others red_primary; with a null item the
            // decision defaults to refused, so the label turns red with null text.
            labelTextColor = getColorFromResource(label, (modelOfferAccepted) ? R.color.colorPrimary : R.color.red_primary);
        }
        if ((dirtyFlags & 3L) != 0) {
            BindingAdapters.setVisible(button, modelItemOffer);
            // The creation date is written into the view held in the price field.
            BindingAdapters.setDate(price, timeStamp);
            label.setText(modelTagText);
            label.setTextColor(labelTextColor);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

}
