/*
 * Binds an IUserPreference to a selectable card: the preference's icon and text are shown, and its
 * checked state switches the outer card, inner card, icon tint and text between a highlighted and
 * a plain colour set. setVariable stores the preference and marks bit 0x1, and invalidateAll marks
 * 0x2. executeBindings takes and clears the flags under the lock, then applies every colour, image
 * and text together whenever either bit is set. No field of the preference is observed, so changes
 * inside it show only after the variable is set again or the binding is invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.IUserPreference;

public class ItemPreferenceBinding extends PreferenceCardBinding  {

    // dirty flags: 0x1 preference, 0x2 full rebind
    public long preferenceDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * Four slots: the root card at 0, the superclass's card at 1, the icon at 2 and the title at
     * 3.
     */
    public ItemPreferenceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemPreferenceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        this.card.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 122 is accepted; any other id returns false, telling the caller this binding has
        // no such variable.
        if (122 == variableId) {
            this.mPreference = (IUserPreference) variable;
            synchronized(this) {
                // The bit is set under the same lock executeBindings uses to swap the flags out,
                // so a set that races with a pass stays pending for the next one instead of being
                // lost.
                preferenceDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(122);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags inside the lock lets changes made while this pass
            // runs wait for the next pass.
            dirtyFlags = preferenceDirtyFlags;
            preferenceDirtyFlags = 0;
        }
        IUserPreference preference = mPreference;
        String preferenceIcon = null;
        String preferenceTitle;
        int cardViewStrokeColor;
        int iconViewTint;
        int titleViewTextColor;
        int cardViewBackgroundColor;
        int cardBackgroundColor;

        // Bits 0x1 and 0x2 lead to the same work, so a new preference and a full invalidate both
        // recompute everything.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean preferenceIsSet;
                if (preference != null) {
                    // read IUserPreference.icon
                    preferenceIcon = preference.getIcon();
                    // read IUserPreference.isSet
                    preferenceIsSet = preference.isChecked();
                    // read IUserPreference.title
                    preferenceTitle = preference.getSubtitle();
                } else {
                    // With no preference the title is cleared and the unchecked colour set is
                    // used; the icon string stays null.
                    preferenceTitle = null;
                    preferenceIsSet = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(preferenceIsSet) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // IUserPreference.isSet ? colorPrimary : grey_20
                cardViewStrokeColor = preferenceIsSet ? ViewDataBinding.getColorFromResource(this.cardView, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(this.cardView, R.color.grey_20);
                // IUserPreference.isSet ? white : black
                iconViewTint = preferenceIsSet ? ViewDataBinding.getColorFromResource(this.iconView, R.color.white) : ViewDataBinding.getColorFromResource(this.iconView, R.color.black);
                // IUserPreference.isSet ? white : grey_60
                titleViewTextColor = preferenceIsSet ? ViewDataBinding.getColorFromResource(this.titleView, R.color.white) : ViewDataBinding.getColorFromResource(this.titleView, R.color.grey_60);
                // IUserPreference.isSet ? colorPrimary : white
                cardViewBackgroundColor = preferenceIsSet ? ViewDataBinding.getColorFromResource(this.cardView, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(this.cardView, R.color.white);
                // IUserPreference.isSet ? colorPrimary : white
                cardBackgroundColor = preferenceIsSet ? ViewDataBinding.getColorFromResource(this.card, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(this.card, R.color.white);
        } else {
            // These zeros only satisfy Java's definite-assignment rule; the same 0x3 test guards
            // every use below, so they never reach a view.
            preferenceTitle = null;
            cardBackgroundColor = 0;
            cardViewBackgroundColor = 0;
            cardViewStrokeColor = 0;
            iconViewTint = 0;
            titleViewTextColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a checked preference gives both cards a colorPrimary background, a
            // colorPrimary stroke and a white icon and title; an unchecked one gives white cards,
            // a grey_20 stroke, a black icon and a grey_60 title.
            this.card.setCardBackgroundColor(cardBackgroundColor);
            this.cardView.setCardBackgroundColor(cardViewBackgroundColor);
            this.cardView.setStrokeColor(cardViewStrokeColor);
            BindingAdapters.setTintColor(this.iconView, iconViewTint);
            // loadImage receives the icon string with false as its third argument; with a null
            // preference that string is null.
            BindingAdapters.loadImage(this.iconView, preferenceIcon, false);
            TextViewBindingAdapter.setText(this.titleView, preferenceTitle);
            this.titleView.setTextColor(titleViewTextColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending, but the constructor's
            // invalidateAll replaces it with 0x2.
            if (preferenceDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            preferenceDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding registers no observable fields, so no field change can
        // arrive here.
        return false;
    }
}
