/*
 * Binds a price form to an Annonce. executeBindings writes the annonce's integer price into
 * priceField through BindingAdapters.setPriceFcfa. priceListener, installed as that field's text
 * watcher, reads the edited text with BindingAdapters.getIntText and stores it back in price.
 * Setting the annonce, or an all-properties change reported by it, raises dirty bit 0x1, while
 * invalidateAll raises 0x2. Only a 0x2 pass installs the watcher and the empty-text validator on
 * messageInput, and every flag access is guarded by synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;

import app.binding.BindingAdapters;
import app.validation.binding.EmptyBindingAdapter;

//noinspection all
public class PriceFormBinding extends AnnonceActionBinding {

    /**
     * Ids fill slots 3 to 7; slots 0 to 2, the scroll view, priceField and messageInput, come from
     * binding tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.root, 3);
        viewIds.put(R.id.bt_close, 4);
        viewIds.put(R.id.bt_cancel, 5);
        viewIds.put(R.id.bt_continue, 6);
        viewIds.put(R.id.progress, 7);
    }
    // writes the edited price back into the bound annonce
    public InverseBindingListener priceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
                    // Runs on each edit of priceField and stores the integer read from it into the
                    // annonce bound at that moment; with no annonce bound the value is dropped.
                    int annonceNumberCallbackSetPriceFieldGetPrice = BindingAdapters.getIntText(priceField);
                    Annonce annonce = PriceFormBinding.this.annonce;
                    if (annonce != null) {
                        annonce.price = annonceNumberCallbackSetPriceFieldGetPrice;
                            }
                }
    };
    public  long mDirtyFlags = 0xffffffffffffffffL;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final com.google.android.material.textfield.TextInputEditText priceField;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean __variable_processed = false;
        // Only variable id 9 is accepted; other ids return false without touching the binding.
        if (9 == variableId) {
            setAnnonce((Annonce) variable)
;            __variable_processed = true;
        }
        return __variable_processed;
    }

    @Override
    public void setAnnonce(Annonce annonce) {
        // Registers the annonce in observable slot 0, replacing the previous one, so onFieldChange
        // follows only the current annonce.
        updateRegistration(0, annonce);
        this.annonce = annonce;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The setter marks only bit 0x1, so the watcher installed on the first full pass stays and
        // keeps writing into this.annonce.
        notifyPropertyChanged(9);
        requestRebind();
    }

    public PriceFormBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private PriceFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[5]
            , (ImageButton) bindings[4]
            , (MaterialButton) bindings[6]
            , (TextInputEditText) bindings[2]
            , (ProgressBar) bindings[7]
            , (LinearLayout) bindings[3]
            );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.priceField = (TextInputEditText) bindings[1];
        this.priceField.setTag(null);
        // messageInput, slot 2, is held by the superclass; its tag is cleared like the others
        // before the root is tagged with this binding.
        this.messageInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which both masks in executeBindings accept, so the first pass sets
                // the price and installs the watcher.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        Annonce annonce = (Annonce) object;
        // fieldId 0 is the library's id for a change to all properties; a notification for a
        // single property returns false.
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
            // Flags are read and cleared under the lock, so a change arriving during the pass sets
            // a new bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when no annonce is bound, so priceField then shows whatever setPriceFcfa
        // produces for 0.
        int annonceNumber = 0;
        com.lanridex.gartetia.model.Annonce annonce = this.annonce;
        long annonceDirty = dirtyFlags & 0x3L;

        if (annonceDirty != 0 && annonce != null) {
                annonceNumber = annonce.price;
        }
        if (annonceDirty != 0) {
                BindingAdapters.setPriceFcfa(this.priceField, annonceNumber);
        }
        // Only a full pass installs the watcher and validator, so replacing the annonce does not
        // add a second watcher.
        if ((dirtyFlags & 0x2L) != 0) {
                    TextViewBindingAdapter.setTextWatcher(this.priceField,
                            null,
                            null,
                            null,
                            priceListener);
                    // messageInput gets validation but no watcher, so its text is never copied
                    // into the annonce.
                    EmptyBindingAdapter.bindEmptyValidation(this.messageInput, true, this.messageInput.getResources().getString(R.string.empty_error_message), true);
        }
    }
}
