/*
 * Drives a withdrawal screen's visibility states and available-amount text from three nullable
 * Boolean fields and a TransactionStat. The setters store a value, OR one dirty bit (0x1, 0x2, 0x4
 * or 0x8) and request a rebind; invalidateAll sets 0x10. executeBindings unboxes each flag with
 * safeUnbox, so null counts as false, then derives bit 0x40 or 0x20 from mIsError before deciding
 * the scroll view's visibility. Nothing is registered for change callbacks, so only setter calls
 * and invalidateAll schedule work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.TransactionStat;

public class WithdrawalBinding extends TransactionStatBinding {

    /**
     * Slots 6 to 12 of the 13-slot array come from layout ids; slots 0 to 5 are read by position,
     * with 0, 1, 4 and 5 kept as this class's own view fields.
     */
    public static final SparseIntArray sparseIds;

    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(com.lanridex.gartetia.R.id.lyt_top, 6);
        sparseIds.put(com.lanridex.gartetia.R.id.bt_close, 7);
        sparseIds.put(com.lanridex.gartetia.R.id.tv_lbl_disponible, 8);
        sparseIds.put(com.lanridex.gartetia.R.id.recycler_view_pm, 9);
        sparseIds.put(com.lanridex.gartetia.R.id.tip_montant, 10);
        sparseIds.put(com.lanridex.gartetia.R.id.te_montant, 11);
        sparseIds.put(com.lanridex.gartetia.R.id.card_instruction, 12);
    }
    public final NestedScrollView contentScrollView;
    public final ProgressBar progressBar;
    public final RelativeLayout rootLayout;
    public final LinearLayout topLayout;
    public long dirtyFlags = -1L;

    public WithdrawalBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, sparseIds));
    }

    private WithdrawalBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 0 means no observable fields, matching onFieldChange returning
        // false for every call.
        super(bindingComponent, view, 0,
                (ImageButton) bindings[7],
                (MaterialButton) bindings[3],
                (MaterialCardView) bindings[12],
                (LinearLayout) bindings[6],
                (RecyclerView) bindings[9],
                (TextInputEditText) bindings[11],
                (TextInputLayout) bindings[10],
                (TextView) bindings[2],
                (TextView) bindings[8]);
        this.actionButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentScrollView = (NestedScrollView) bindings[1];
        this.contentScrollView.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.topLayout = (LinearLayout) bindings[5];
        this.topLayout.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 103, 165, 58 and 55 are accepted; each Boolean cast lets null through, and any other
        // id returns false.
        if (103 == variableId) {

            setIsError((Boolean) variable);
        } else if (165 == variableId) {

            setTransactionStat((TransactionStat) variable);
        } else if (58 == variableId) {

            setIsEmpty((Boolean) variable);
        } else if (55 == variableId) {

            setIsLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsLoading(Boolean isLoading) {

        this.mIsError = isLoading;
        synchronized (this) {
            // Bit 0x8 is only in mask 0x19: it reruns the mIsError unboxing and the scroll-view
            // decision, but not the topLayout update under 0x11.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(Boolean isEmpty) {

        this.mIsEmpty = isEmpty;
        synchronized (this) {
            // Bit 0x4 matches only mask 0x14, which covers the action button and progress bar
            // pair.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setIsError(Boolean isError) {

        this.mIsLoading = isError;
        synchronized (this) {
            // Bit 0x1 matches masks 0x19 and 0x11, so it updates both the scroll view and the top
            // layout.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setTransactionStat(TransactionStat transactionStat) {

        this.mTransactionStat = transactionStat;
        synchronized (this) {
            // Bit 0x2 matches only mask 0x12, which covers the formatted amount.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isErrorJavaLangObjectFalseInt0 = false;
        boolean booleanValueOfIsError1 = false;
        java.lang.Boolean isError = this.mIsError;
        java.lang.Boolean isEmpty = this.mIsEmpty;
        java.lang.Boolean isLoading = this.mIsLoading;
        boolean isLoadingJavaLangObjectFalseInt0 = false;
        com.lanridex.gartetia.model.TransactionStat transactionStat = this.mTransactionStat;
        int transactionStatDispo = 0;
        boolean isEmptyJavaLangObjectFalseInt0 = false;
        boolean booleanValueOfIsEmpty1 = false;
        boolean booleanValueOfIsError = false;
        boolean isLoadingJavaLangObjectTrueInt2 = false;

        // Mask 0x19 covers bits 0x1, 0x8 and the invalidation bit 0x10.
        if ((dirtyFlags & 0x19L) != 0) {


            // read ViewDataBinding.safeUnbox(isError)
            isErrorJavaLangObjectFalseInt0 = ViewDataBinding.safeUnbox(isError);
            // read !ViewDataBinding.safeUnbox(isError)
            booleanValueOfIsError = !(isErrorJavaLangObjectFalseInt0);
            if ((dirtyFlags & 0x19L) != 0) {

                    // Adds a derived bit to the local copy only: 0x40 when mIsError unboxes to
                    // false, otherwise 0x20; only 0x40 is tested below.
                    if (booleanValueOfIsError) {
                            // read !ViewDataBinding.safeUnbox(isError)
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            // read !ViewDataBinding.safeUnbox(isError)
                            dirtyFlags |= 0x20L;
                    }
            }
        }
        // mIsLoading feeds the topLayout visibility, so a null value hides that layout.
        if ((dirtyFlags & 0x11L) != 0) {

                // read ViewDataBinding.safeUnbox(isLoading)
                isLoadingJavaLangObjectFalseInt0 = ViewDataBinding.safeUnbox(isLoading);
        }
        if ((dirtyFlags & 0x12L) != 0) {


            // A null TransactionStat leaves the amount at 0, and setFormattedInt then shows that
            // 0.
            if (transactionStat != null) {
                // read transactionStat.dispo
                transactionStatDispo = transactionStat.dispo;
            }
        }
        // The empty flag drives two opposite views: true shows the progress bar and hides the
        // action button, while null or false does the reverse.
        if ((dirtyFlags & 0x14L) != 0) {

                // read ViewDataBinding.safeUnbox(isEmpty)
                isEmptyJavaLangObjectFalseInt0 = ViewDataBinding.safeUnbox(isEmpty);
                // read !ViewDataBinding.safeUnbox(isEmpty)
                booleanValueOfIsEmpty1 = !(isEmptyJavaLangObjectFalseInt0);
        }
        // Reached only when mIsError is false. Example: mIsError null and mIsLoading true give
        // 0x40, then a false result, so the scroll view is hidden. With mIsError true the bit is
        // 0x20 instead, this block is skipped and the value stays false, hiding the scroll view
        // whatever mIsLoading holds.
        if ((dirtyFlags & 0x40L) != 0) {

                // read ViewDataBinding.safeUnbox(isLoading)
                booleanValueOfIsError1 = ViewDataBinding.safeUnbox(isLoading);
                // read !ViewDataBinding.safeUnbox(isLoading)
                isLoadingJavaLangObjectTrueInt2 = !(booleanValueOfIsError1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            BindingAdapters.setVisible(this.actionButton, booleanValueOfIsEmpty1);
            BindingAdapters.setVisible(this.progressBar, isEmptyJavaLangObjectFalseInt0);
        }
        // Uses mask 0x19, the same mask as the block that derives 0x40, so the scroll view is
        // rewritten whenever its inputs may have changed.
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapters.setVisible(this.contentScrollView, isLoadingJavaLangObjectTrueInt2);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            BindingAdapters.setVisible(this.topLayout, isLoadingJavaLangObjectFalseInt0);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            BindingAdapters.setFormattedInt(this.titleText, transactionStatDispo);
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
            // 0x10 appears in masks 0x19, 0x11, 0x12 and 0x14, so the next pass rewrites every
            // view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
