/*
 * Binds a MessageItem to a message row, and the only view it writes is the progress bar:
 * setVisibility gets VISIBLE (0) while item.uploading is true and INVISIBLE (4) otherwise. setItem
 * registers the item at local id 0, so a whole-object change (bit 0x1) or field id 180 (bit 0x2)
 * queues a rebind, and invalidateAll sets 0x4; all three fall under the one mask 0x7.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.MessageItem;
import com.mikhaellopez.circularimageview.CircularImageView;

public class MessageItemBinding2 extends MessageItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Six views are found by id, at slots 2 to 7, one of them through the com.karumi.dexter R
        // class; slots 0 and 1 (root and ProgressBar) are found by binding tag and untagged in the
        // constructor.
        sViewsWithIds.put(R.id.messageUserAvatar, 2);
        sViewsWithIds.put(R.id.bubble, 3);
        sViewsWithIds.put(R.id.bt_play, 4);
        sViewsWithIds.put(R.id.seek, 5);
        sViewsWithIds.put(R.id.duration, 6);
        sViewsWithIds.put(com.karumi.dexter.R.id.time, 7);
    }
    // views
    public final RelativeLayout messageRoot;
    public long mDirtyFlags = -1;

    /**
     * This constructor needs to be called when used in data binding.
     */
    public MessageItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MessageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (CircularImageView) bindings[2]
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.SeekBar) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        this.messageRoot = (android.widget.RelativeLayout) bindings[0];
        this.messageRoot.setTag(null);
        this.progress.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids come from the generated BR class
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 113 is accepted, and it goes through setItem so registration and dirty marking
        // happen in one place.
        if (113 == variableId) {
            setItem((MessageItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(MessageItem item) {
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((MessageItem) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for all properties
    private boolean onChangeItem(MessageItem item, int fieldId) {
        // The two recognised ids set different bits, but executeBindings tests only the combined
        // mask 0x7, so both lead to the same refresh.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 180) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanridex.gartetia.model.MessageItem item = this.item;
        int uploadingInt0Int4 = 0;
        boolean itemUploading = false;

        // With a null item uploading stays false, so progress gets 4 (INVISIBLE): hidden but still
        // taking its space in the layout.
        if ((dirtyFlags & 0x7L) != 0) {

            if (item != null) {
                // read item.uploading
                itemUploading = item.uploading;
            }

            // read item.uploading ? 0 : 4
            uploadingInt0Int4 = ((itemUploading) ? (0) : (4));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // the read only makes sure BindingAdapters is initialised
            String tag = BindingAdapters.TAG;
            this.progress.setVisibility(uploadingInt0Int4);
        }
    }
}
