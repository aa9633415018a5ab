/*
 * Binds an OrderRating and a Boolean submitted flag to a rating form. setSubmitted sets bit 0x1,
 * setting the rating sets 0x2 and invalidateAll sets 0x4. executeBindings uses masks 0x5 and 0x6
 * to redo only the parts each value feeds. Neither object is observed, so later edits to the
 * OrderRating reach the views only when it is set again or invalidateAll runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.OrderRating;

/**
 * Binds the rating form; rate is read and written two ways through the comment field, and
 * submitted (stars given) shows the mood icon, its label and the reasons.
 */
public class RatingBinding extends OrderRatingBinding  {

    // views that have an id but no binding expression, mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_root, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_subtitle, 7);
        sViewsWithIds.put(R.id.rating, 8);
        sViewsWithIds.put(R.id.chip_group_issues, 9);
        sViewsWithIds.put(R.id.pb_load_reason, 10);
        sViewsWithIds.put(R.id.tip_commentaire, 11);
        sViewsWithIds.put(R.id.send_rate_progress, 12);
        sViewsWithIds.put(R.id.bt_send_note, 13);
    }
    public final androidx.core.widget.NestedScrollView scrollView;
    // writes the edited comment back into rate.description
    public InverseBindingListener descriptionChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This fires when commentInput's text changes. It writes the text back without setting
            // a dirty bit, so typing does not schedule a rebind that would push the same text back
            // into the field.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(commentInput);
            OrderRating rate = RatingBinding.this.mRating;
            // With no rating set, the typed text is not stored anywhere.
            if (rate != null) {
                rate.description = ((java.lang.String) callbackArg_0);
            }
        }
    };

    public RatingBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 14-slot array. The nine ids in sViewsWithIds are found by id, and
        // the other slots through their layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private RatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed slots, which is why onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RatingBar) bindings[8]
            , (android.widget.ProgressBar) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.commentInput.setTag(null);
        this.photo.setTag(null);
        this.container.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This replaces the all-ones initial value with 0x4. That bit passes both masks and the
        // watcher check, so the first pass sets everything and attaches descriptionChanged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable id 160 goes through setSubmitted and id 122 sets the rating; any other id
        // returns false.
        if (160 == variableId) {
            setSubmitted((java.lang.Boolean) variable);
        }
        else if (122 == variableId) {
            // No updateRegistration call is made here, so property notifications from the rating
            // are not received.
            this.mRating = (OrderRating) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
    public void setSubmitted(java.lang.Boolean Submitted) {
        this.mSubmitted = Submitted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter called during the pass sets new
            // bits for another pass.
            mDirtyFlags = 0;
        }
        boolean isSubmitted = false;
        java.lang.String rateDescription = null;
        java.lang.Boolean submitted = this.mSubmitted;
        OrderRating rate = this.mRating;



        if ((dirtyFlags & 0x5L) != 0) {
                // A null submitted counts as false, so those parts stay hidden.
                isSubmitted = ViewDataBinding.safeUnbox(submitted);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (rate != null) {
                    // read rate.description
                    rateDescription = rate.description;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the new text equals the
            // current text. Rebinding after typing therefore does not reset the cursor.
            TextViewBindingAdapter.setText(this.commentInput, rateDescription);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only on the 0x4 full pass, so the watcher is attached once per
            // invalidateAll rather than on every rating change.
            TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, this.descriptionChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // photo, container and titleText each get !isSubmitted through setViewGone. Example:
            // submitted true passes false to all three, and null or false passes true.
            BindingAdapters.setViewGone(this.photo, !isSubmitted);
            BindingAdapters.setViewGone(this.container, !isSubmitted);
            BindingAdapters.setViewGone(this.titleText, !isSubmitted);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
