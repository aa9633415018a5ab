/*
 * Fills a message row from a MessageIssue: the sender's picture and name, the content text and the
 * creation date. The issue is watched under slot 0 and its sender under slot 1, so a change to
 * either object sets only its own bit. executeBindings then rewrites just the views fed by that
 * bit. invalidateAll sets bit 0x4, which reaches every view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.MessageIssue;
import com.lanridex.gartetia.model.SenderIssue;

import java.util.Date;

public class MessageItemBindingImpl extends MessageIssueBinding  {

    // flag 0x1: issue, flag 0x2: issue.sender, flag 0x4: invalidate all
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final TextView contentText;
    public final TextView dateText;

    public MessageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped in this order: root layout, image, sender text, content text, date
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private MessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observed slots, one for the issue and one for its
        // sender.
        super(bindingComponent, root, 2, (ImageView) bindings[1], (TextView) bindings[2]
        );
        image.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        contentText = (TextView) bindings[3];
        contentText.setTag(null);
        dateText = (TextView) bindings[4];
        dateText.setTag(null);
        text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int fieldVarId, Object object) {
        if (122 == fieldVarId) {
            MessageIssue v = (MessageIssue) object;
            updateRegistration(0, v);
            issue = v;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(122);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeIssue((MessageIssue) object, fieldId);
            }
            case 1: {
                return onChangeSender((SenderIssue) object, fieldId);
            }
            default:
                return false;
        }
    }

    private boolean onChangeIssue(MessageIssue changed, int seq) {
        // 0 means the whole object changed
        if (seq == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a whole-object change of the sender is handled; any other field id returns false and
     * triggers no rebind.
     */
    private boolean onChangeSender(SenderIssue changed, int seq) {
        if (seq == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageIssue model = issue;

        String modelAuthorImage = null, modelSenderName = null, modelTextContent = null;
        Date modelDate = null;
        SenderIssue modelSender = null;
        if ((dirtyFlags & 7L) != 0) {
            // Mask 5 holds the issue and full-refresh bits, so a sender-only change (0x2) skips
            // reading the content and date.
            if ((dirtyFlags & 5L) != 0) {
                if (model != null) {
                    modelTextContent = model.content;
                    modelDate = model.created;
                }
            }
            if (model != null) {
                modelSender = model.sender;
            }
            // Re-registering slot 1 on each pass moves the listener to the sender the issue holds
            // now, so replacing issue.sender keeps sender changes flowing to this row.
            updateRegistration(1, modelSender);
            if (modelSender != null) {
                modelAuthorImage = modelSender.profile_pic;
                modelSenderName = modelSender.name;
            }
        }
        // Example: dirtyFlags 0x2 passes mask 7 but not mask 5, so only the avatar and sender name
        // are rewritten.
        if ((dirtyFlags & 7L) != 0) {
            BindingAdapters.setImageUrl(image, modelAuthorImage);
            TextViewBindingAdapter.setText(text, modelSenderName);
        }
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(contentText, modelTextContent);
            BindingAdapters.setDate(dateText, modelDate);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is in both masks 7 and 5, so the first pass after construction writes every
            // view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

}
