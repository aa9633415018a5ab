/*
 * Binds a description form to an Avis model: executeBindings copies avis.description into the
 * input, and descriptionListener copies edits back into the same field. Setters and observable
 * callbacks only OR bits into dirtyFlags and request a rebind; executeBindings later takes and
 * clears the flags under the lock and applies only the parts those bits select. Bit 0x1 marks a
 * new or changed Avis, and bit 0x2, set only by invalidateAll, also runs the setup that attaches
 * empty-text validation and the text watcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Avis;
import app.validation.binding.EmptyBindingAdapter;


public class AvisDescriptionBinding extends AvisFormBinding {

    /**
     * Maps layout ids to slots 2 to 6 of the bindings array; slots 0 and 1 are filled without this
     * table and are read by the constructor as the scroll view and the input.
     */
    public static final SparseIntArray sparseIds;

    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(com.lanridex.gartetia.R.id.lyt_root, 2);
        sparseIds.put(com.lanridex.gartetia.R.id.bt_close, 3);
        sparseIds.put(com.lanridex.gartetia.R.id.tip_message, 4);
        sparseIds.put(com.lanridex.gartetia.R.id.progress_bar, 5);
        sparseIds.put(com.lanridex.gartetia.R.id.bt_save, 6);
    }
    public final NestedScrollView scrollView;
    /**
     * Inverse binding: takes the current text of the input and writes it to avis.description when
     * an Avis is set; with a null mAvis the edit is dropped. It assigns the field directly and
     * sets no dirty bit, so this write alone does not schedule executeBindings.
     */
    public InverseBindingListener descriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of avis.description
            //         is avis.description = callbackArg_0
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(input);
            // avis != null
            boolean avisJavaLangObjectNull = false;
            // avis
            com.lanridex.gartetia.model.Avis avis = AvisDescriptionBinding.this.mAvis;



            avisJavaLangObjectNull = (avis) != (null);
            if (avisJavaLangObjectNull) {




                avis.description = ((java.lang.String) (callbackArg_0));

            }
        }
    };
    /**
     * Replaced by 0x2 when the constructor body calls invalidateAll(), because field initializers
     * run before the rest of the constructor body.
     */
    public long dirtyFlags = -1L;

    public AvisDescriptionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sparseIds));
    }

    private AvisDescriptionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for the Avis that setVariable registers and
        // onFieldChange routes.
        super(bindingComponent, view, 1,
                (ImageButton) bindings[3],
                (MaterialButton) bindings[6],
                (TextInputEditText) bindings[1],
                (LinearLayout) bindings[2],
                (ProgressBar) bindings[5],
                (TextInputLayout) bindings[4]);
        this.input.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be fetched back
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is accepted: the Avis is registered at local id 0 before it is
        // stored, then bit 0x1 schedules the text refresh. Any other id returns false and changes
        // nothing.
        if (15 == variableId) {
            Avis avis = (Avis) variable;
            updateRegistration(0, avis);
            this.mAvis = avis;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvis((Avis) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvis(Avis Avis, int fieldId) {
        // Only field id 0 marks the Avis dirty; any other field id returns false and leaves
        // dirtyFlags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String avisDescription = null;
        com.lanridex.gartetia.model.Avis avis = this.mAvis;

        // Mask 0x3 covers a new Avis (0x1) or a full invalidation (0x2). A null Avis leaves
        // avisDescription null, and the input then receives null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (avis != null) {
                // read avis.description
                avisDescription = avis.description;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.input, avisDescription);
        }
        // Only invalidateAll sets 0x2, so validation and the watcher are attached on the first
        // pass after construction or after each invalidateAll. Example: setVariable alone leaves
        // flags at 0x1, so only setText runs.
        if ((dirtyFlags & 0x2L) != 0) {

            com.google.android.material.textfield.TextInputEditText viewModelDecSettlement1 = this.input;
            EmptyBindingAdapter.bindEmptyValidation(viewModelDecSettlement1, true, viewModelDecSettlement1.getResources().getString(R.string.empty_error_message), true);
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, descriptionListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
