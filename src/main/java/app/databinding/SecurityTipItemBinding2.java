/*
 * Shows the two text fields, title and desc, of one observable AstuceSecurite in a CardView.
 * setVariable stores the tip in mSecurityTip and listens to it, and onFieldChange sets bit 0x1
 * only for a whole-object change. invalidateAll sets 0x2, and executeBindings reads both fields
 * and sets the two text views together when either bit is set.
 */
package app.databinding;

import android.view.View;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.AstuceSecurite;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SecurityTipItemBinding2 extends SecurityTipBinding2  {

    // views
    public final androidx.cardview.widget.CardView mboundView0;

    public SecurityTipItemBinding2(DataBindingComponent bindingComponent, View root) {
        // There are three slots: the card root at 0 and the two text views, passed to the super
        // constructor in the order slot 2, then slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private SecurityTipItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts with the full-refresh bit so both texts are filled on the first pass, even with
        // no tip set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            if (122 == variableId) {
                AstuceSecurite securite = (AstuceSecurite) variable;
                // Listens to the new tip under local id 0 and drops any listener on the previous
                // one.
                updateRegistration(0, securite);
                this.mSecurityTip = securite;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(122);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        AstuceSecurite securite = (AstuceSecurite) object;
        // Only a whole-object change (field id 0) is reported. Changes to single fields return
        // false and are not shown until the tip is set again or reported wholly changed.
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
            // Clearing the flags under the lock lets changes that arrive during this pass queue up
            // for the next one.
            mDirtyFlags = 0;
        }
        AstuceSecurite securite = this.mSecurityTip;
        java.lang.String securiteDesc = null;
        java.lang.String securiteTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null tip both strings stay null, which clears both text views.
                if (securite != null) {
                    // read securite.title
                    securiteTitle = securite.title;
                    // read securite.desc
                    securiteDesc = securite.desc;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, securiteDesc);
            TextViewBindingAdapter.setText(this.bodyText, securiteTitle);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): securite
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
