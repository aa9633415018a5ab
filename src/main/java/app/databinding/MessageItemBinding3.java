/*
 * Binds a chat message item: its error flag sets the visibility of avatarImage and switches the
 * container background between the resend background and a transparent one, while its uploading
 * flag sets the progress bar's visibility. The message is observed in slot 0. Property ids 72 and
 * 180 narrow a rebind to the error group or the upload group, while a new message or fieldId 0
 * refreshes both.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.lanridex.gartetia.R;
import app.binding.BindingAdapters;

public class MessageItemBinding3 extends app.databinding.MessageBinding  {

    /**
     * Views without expressions are mapped to slots 4 to 6; slots 0 to 3 come from the tagged
     * views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_container, 4);
        sViewsWithIds.put(com.karumi.dexter.R.id.image, 5);
        sViewsWithIds.put(R.id.messageTime, 6);
    }
    public final android.widget.RelativeLayout rootLayout;

    public MessageItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots, matching indexes 0 to 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MessageItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed slots; the casts follow the base constructor's parameter
        // order.
        super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ProgressBar) bindings[2]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[1]
        );
        this.avatarImage.setTag(null);
        this.uploadProgress.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks (0xb and 0xd), so both groups are rewritten.
                mDirtyFlags = 0x8L;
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
        // Only variable id 113 is handled; any other id returns false.
        if (113 == variableId) {
            setMessage((com.lanridex.gartetia.model.MessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(com.lanridex.gartetia.model.MessageItem Message) {
        // Moves the slot 0 listener to the new message so its property changes reach
        // onFieldChange.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            // 0x1 lies inside both masks, so a new message refreshes the error and upload groups.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((com.lanridex.gartetia.model.MessageItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(com.lanridex.gartetia.model.MessageItem Message, int fieldId) {
        // fieldId 0 sets 0x1 (both groups), 72 sets 0x2 (error group, mask 0xb), 180 sets 0x4
        // (upload group, mask 0xd); other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes during the pass set new bits for a
        // later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean MessageHasError = false;
        boolean MessageUploading = false;
        com.lanridex.gartetia.model.MessageItem Message = null;
        Drawable messageContainerBackground = null;

        if ((dirtyFlags & 0xfL) != 0) {
                    // read Message
                    Message = this.mMessage;
                // 0xd is a new message, property 180 or a full rebind.
                if ((dirtyFlags & 0xdL) != 0 && Message != null) {
                            // read Message.uploading
                            MessageUploading = Message.uploading;
                }
                // Example: property 72 sets 0x2; 0x2 & 0xb is nonzero and 0x2 & 0xd is zero, so
                // only hasError is read and only avatarImage and the background are written.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (Message != null) {
                            // read Message.hasError
                            MessageHasError = Message.hasError;
                        }
                        if((dirtyFlags & 0xbL) != 0) {
                            if(MessageHasError) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                    // The drawable is resolved with the container's context: an error gives
                    // resend_bg, otherwise bg_transparent, which is also the result for a null
                    // message because hasError stays false.
                    messageContainerBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.messageContainer.getContext(), MessageHasError ? R.drawable.resend_bg : R.drawable.bg_transparent);
                }
        }
        // Writes use the same masks as the reads, so each view gets a value read in this pass.
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.setVisible(this.avatarImage, MessageHasError);
            this.messageContainer.setBackground(messageContainerBackground);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setVisible(this.uploadProgress, MessageUploading);
        }
    }
    // Dirty bits: 0x1 message, 0x2 message.hasError, 0x4 message.uploading, 0x8 full rebind;
    // 0x10/0x20 record the error state during a rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
