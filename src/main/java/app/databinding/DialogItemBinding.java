package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.MessageDialog;

/**
 * Binds a dialog list row: its background, texts, badge and avatar depend on the data.
 */
public class DialogItemBinding extends MessageDialogBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogContainer, 1);
        sViewsWithIds.put(R.id.dialogAvatar, 2);
        sViewsWithIds.put(R.id.dialogUnreadBubble, 3);
        sViewsWithIds.put(R.id.dialogName, 4);
        sViewsWithIds.put(R.id.dialogAuthor, 5);
        sViewsWithIds.put(R.id.dialogDate, 6);
        sViewsWithIds.put(R.id.dialogLastMessageIsImage, 7);
        sViewsWithIds.put(R.id.dialogLastMessage, 8);
        // Views 1 to 9 are found by id. Slot 0 is the root actions layout.
        sViewsWithIds.put(R.id.dialogDivider, 9);
    }

    public DialogItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DialogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ShapeableImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[6]
            , (View) bindings[9]
            , (TextView) bindings[8]
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            );
        this.actionsLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        boolean variableSet = false;
        if (122 == variableId) {
            // The message is not observed, so a change in unreadCount shows only after it is set
            // again.
            this.mMessage = (MessageDialog) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(122);
            super.requestRebind();
            variableSet = true;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        MessageDialog Message = mMessage;
        boolean hasUnread = false;
        int backgroundColor = 0;
        long messageFlags = dirtyFlags & 0x3L;
        if (messageFlags != 0L) {
            // A null message, or an unreadCount of 0 or less, counts as read.
            if (Message != null && Message.unreadCount > 0) {
                hasUnread = true;
            }
            if (messageFlags != 0L) {
                dirtyFlags |= hasUnread ? 8L : 4L;
            }
            backgroundColor = ViewDataBinding.getColorFromResource(this.actionsLayout,
                    hasUnread ? R.color.gray_transparent : R.color.transparent);
        }
        if ((dirtyFlags & 0x3L) != 0L) {
                // A new ColorDrawable is created on every rebind.
                this.actionsLayout.setBackground(new ColorDrawable(backgroundColor));
                if (Message != null) {
                    // the other party, the ad, the last message, its time and the unread count
                    TextViewBindingAdapter.setText(this.actionText, Message.user != null ? Message.user.name : null);
                    TextViewBindingAdapter.setText(this.titleText, Message.annonce != null ? Message.annonce.name : null);
                    TextViewBindingAdapter.setText(this.timeText, Message.lastMessageText);
                    BindingAdapters.setDateSummary(this.senderText, Message.lastMessageAt != null ? Message.lastMessageAt : Message.modified);
                    BindingAdapters.setBadgeCount(this.footerText, Message.unreadCount);
                    if (Message.user != null && Message.user.profilePic != null)
                        BindingAdapters.setImageUrl(this.avatarImage, Message.user.profilePic);
                }
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
