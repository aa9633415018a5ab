/*
 * Binds an AstuceSecurite to a row of three text views: its description, its id formatted as a
 * number, and its title rendered from HTML. setVariable registers the tip as observed and marks it
 * dirty. executeBindings then clears the pending bits under the lock and, when bit 0 or 1 was set,
 * reads all three fields again and writes every view together.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.AstuceSecurite;

public class SecurityTipItemBinding extends SecurityTipBinding {

    // bit 0: whole object, bit 1: initial binding
    public long mDirtyFlags = -1;
    public final RelativeLayout mboundView0;
    public final TextView descText;

    public SecurityTipItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps four views from the layout; slot 0 is the root layout and slot 2 the description
        // text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private SecurityTipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descText = (TextView) bindings[2];
        this.descText.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks the first pass, which fills all three views even when no tip
                // is set.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 122 is accepted; others return false.
        if (122 == variableId) {
            AstuceSecurite securityTip = (AstuceSecurite) variable;
            updateRegistration(0, securityTip);
            this.mSecurityTip = securityTip;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSecurityTip((AstuceSecurite) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecurityTip(AstuceSecurite securityTip, int fieldId) {
        // Only a whole-object change (field id 0) triggers a rebind; a notification naming a
        // single field returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long securityTipId = 0;
        String securityTipDesc = null;
        Spanned securityTipTitle = null;

        AstuceSecurite securityTip = this.mSecurityTip;

        // With no tip, id stays 0 and the two texts stay null, so the views are emptied rather
        // than left showing an earlier tip.
        if ((dirtyFlags & 0x3L) != 0 && securityTip != null) {
                securityTipId = securityTip.id;
                securityTipDesc = securityTip.desc;
                // The title is parsed as HTML into a Spanned, so markup in it shows as styled text
                // instead of literal tags.
                securityTipTitle = Html.fromHtml(securityTip.title);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.descText, securityTipDesc);
            app.binding.BindingAdapters.setFormattedLong(this.messageText, securityTipId);
            this.titleText.setText(securityTipTitle);
        }
    }

}
