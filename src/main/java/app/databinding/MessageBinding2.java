/*
 * Binds a chat message bubble: two status icons are shown or hidden from the MessageItem's
 * uploading and hasError fields. The message is observed. setMessage marks the whole message
 * dirty, and property events for uploading and hasError each set their own bit. executeBindings
 * then rereads a field only when that field's bit, the whole-message bit or the full-refresh bit
 * is set. The bits are 0x1 for the message, 0x2 for uploading, 0x4 for hasError and 0x8 for a full
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.MessageItem;
import app.binding.BindingAdapters;

public class MessageBinding2 extends MessageItemBinding4 {

        public static final SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new SparseIntArray();
            // The bubble, message text and time views have ids only; they fill slots 3 to 5 and go
            // to the superclass.
            sViewsWithIds.put(R.id.bubble, 3);
            sViewsWithIds.put(R.id.messageText, 4);
            sViewsWithIds.put(R.id.messageTime, 5);
        }
        // views
        @NonNull
        public final android.widget.RelativeLayout bubbleLayout;
        @NonNull
        public final android.widget.ImageView uploadingIcon;
        @NonNull
        public final android.widget.ImageView errorIcon;

        public MessageBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Six slots: 0 is the root bubble layout, 1 the uploading icon, 2 the error icon, and
            // 3 to 5 the id-only views.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
        }
        private MessageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Field count 1: the message is observed as local field 0.
            super(bindingComponent, root, 1
                    , (com.google.android.flexbox.FlexboxLayout) bindings[3]
                    , (android.widget.TextView) bindings[4]
                    , (android.widget.TextView) bindings[5]
                    );
            this.bubbleLayout = (android.widget.RelativeLayout) bindings[0];
            this.bubbleLayout.setTag(null);
            this.uploadingIcon = (android.widget.ImageView) bindings[1];
            this.uploadingIcon.setTag(null);
            this.errorIcon = (android.widget.ImageView) bindings[2];
            this.errorIcon.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x8 is in every mask of executeBindings, so this rereads both fields and
                    // updates both icons.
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
        public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        public void setMessage(@Nullable MessageItem Message) {
            // Switches the change listener to the new message before storing it, so events from
            // the previous message no longer reach onChangeMessage.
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
        private boolean onChangeMessage(MessageItem Message, int fieldId) {
            // field id 0: the whole message changed
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // uploading
            else if (fieldId == 180) {
                // Marks only uploading. With dirtyFlags 0x2, the 0xb test passes and the 0xd test
                // fails, so only the uploading icon is touched.
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // hasError
            else if (fieldId == 72) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Any other property id is ignored and reported as no change.
            return false;
        }

        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
                boolean messageHasError = false;
                MessageItem message = mMessage;
                boolean messageUploading = false;

                    // 0xf is the union of all four bits, so this is true whenever any bit is set;
                    // the inner masks decide which fields to read.
                    if ((dirtyFlags & 0xfL) != 0) {


                                if ((dirtyFlags & 0xdL) != 0) {
                                    // A null message leaves both values false, so both icons get
                                    // setVisible with false.
                                    if(message != null) {
                                            // read message.hasError
                                            messageHasError = message.hasError;
                                    }
                                }
                                if ((dirtyFlags & 0xbL) != 0) {
                                    if(message != null) {
                                            // read message.uploading
                                            messageUploading = message.uploading;
                                    }
                                }
                    }
            // 0xb is the message, uploading or full-refresh bit; 0xd is the message, hasError or
            // full-refresh bit.
            if ((dirtyFlags & 0xbL) != 0) {
                BindingAdapters.setVisible(this.uploadingIcon, messageUploading);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                BindingAdapters.setVisible(this.errorIcon, messageHasError);
            }
        }
        // dirty flag
        public long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): message
            flag 1 (0x2L): message.uploading
            flag 2 (0x4L): message.hasError
            flag 3 (0x8L): null
        flag mapping end*/
}
