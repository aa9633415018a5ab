/*
 * Binds one search suggestion card. An AnnonceSearch set under variable id 122 is observed in slot
 * 0, and executeBindings formats its annonceName and count as HTML into hintView. Setting the
 * variable, or an all-properties change from the model, raises dirty bit 0x1, and invalidateAll
 * raises 0x2. Either bit makes the next pass rebuild the text, and the flags are read and written
 * under synchronized(this).
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.AnnonceSearch;

import app.binding.BindingAdapters;

//noinspection all
public class SearchItemBinding extends AnnonceSearchBinding {

    public  long mDirtyFlags = 0xffffffffffffffffL;
    public final com.google.android.material.card.MaterialCardView card;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean __variable_processed = false;
        if (122 == variableId) {
            AnnonceSearch search = (AnnonceSearch) variable;
            // Registers the search in observable slot 0, replacing any earlier one, so only the
            // current model can trigger onFieldChange.
            updateRegistration(0, search);
            this.search = search;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(122);
            requestRebind();
            __variable_processed = true;
        }
        return __variable_processed;
    }

    public SearchItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots with no id map: slot 0 is the card and slot 1 is hintView, both from binding
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.hintView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, so the first pass sets the text even with no search bound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty bits: 0x1 search changed, 0x2 full rebind

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        AnnonceSearch search = (AnnonceSearch) object;
        // fieldId 0 is the library's id for a change to all properties; notifications for a single
        // property return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanridex.gartetia.model.AnnonceSearch search = this.search;
        android.text.Spanned androidTextHtmlFromHtmlStringFormatSearchCountSearchAnnonceNameSearchCount = null;
        long searchDirty = dirtyFlags & 0x3L;

        if (searchDirty != 0 && search != null) {
                    // For annonceName "Lampe" and count 3 the markup is "Lampe: + <b>3</b> \n
                    // recherches", which Html.fromHtml turns into styled text with the count in
                    // bold.
                    androidTextHtmlFromHtmlStringFormatSearchCountSearchAnnonceNameSearchCount = Html.fromHtml(String.format("%s: + <b>%s</b> \n recherches", search.annonceName, Integer.valueOf(search.count)));
        }
        // With no search bound the text stays null, and setting it empties the hint view.
        if (searchDirty != 0) {
            TextView view = this.hintView;
            String tag = BindingAdapters.TAG;
            view.setText(androidTextHtmlFromHtmlStringFormatSearchCountSearchAnnonceNameSearchCount);
        }
    }
}
