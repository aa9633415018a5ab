/*
 * Binds an audio message bubble to a MessageItem, but only the progress bar is driven by data: it
 * is visible while the message's uploading flag is true and invisible otherwise. setMessage
 * registers the item as observed field 0, so a whole-object notification or a change to property
 * 180 marks the binding dirty. executeBindings then rereads uploading. The play button, seek bar
 * and text views are only mapped into fields here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.MessageItem;
import app.binding.BindingAdapters;


public class MessageAudioBinding2 extends MessageAudioBinding  {

    /**
     * Fixed slots 2 to 6 for views reached by id; the numbers must match the casts in the private
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bubble, 2);
        sViewsWithIds.put(R.id.bt_play, 3);
        sViewsWithIds.put(R.id.seek, 4);
        sViewsWithIds.put(R.id.duration, 5);
        sViewsWithIds.put(com.karumi.dexter.R.id.time, 6);
    }
    // views
    public final RelativeLayout root;

    public MessageAudioBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MessageAudioBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is passed up; slot 1 is the progress bar and slot 0 the
        // RelativeLayout root.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[3]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[5]
            , (ProgressBar) bindings[1]
            , (SeekBar) bindings[4]
            , (TextView) bindings[6]
            );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, covered together with 0x1 and 0x2 by the mask 0x7.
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
        if (113 == variableId) {
            setMessage((MessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(MessageItem Message) {
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((MessageItem) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 (whole object) sets 0x1 and id 180 sets 0x2; any other property change returns false
     * and causes no rebind.
     */
    private boolean onChangeMessage(MessageItem object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        MessageItem Message = mMessage;
        int visible = 0;
        long messageFlags = dirtyFlags & 0x7L;
        // A null message counts as not uploading.
        boolean messageUploading = messageFlags != 0L && Message != null ? Message.uploading : false;
        if (messageFlags != 0L) {
                View view = this.progressBar;
                // reading the constant makes sure BindingAdapters is initialized
                String tag = BindingAdapters.TAG;
                // Visibility 4 is View.INVISIBLE, which hides the bar but keeps its space, and 0
                // is View.VISIBLE; for example uploading = true gives 0 and shows the bar.
                view.setVisibility(!messageUploading ? 4 : visible);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
