/*
 * Binds a MessageIssue to a row showing the sender's picture and name, the message content and its
 * creation date. Two objects are observed: the issue at local id 0, registered in setVariable, and
 * its sender at local id 1, registered during each executeBindings. Whole-object changes set bit
 * 0x1 for the issue and 0x2 for the sender, and invalidateAll sets 0x4. executeBindings clears the
 * flags and rewrites the sender views for any bit. It rewrites content and date only for the issue
 * bit or the full-refresh bit.
 */
package app.databinding;

import android.view.View;

import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MessageIssueBinding3 extends MessageIssueBinding2 {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView contentView;
    public final android.widget.TextView dateView;

    public MessageIssueBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots and no id map: root, icon, message, content and date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private MessageIssueBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the issue and its sender.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.contentView = (android.widget.TextView) bindings[3];
        this.contentView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[4];
        this.dateView.setTag(null);
        this.messageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (122 == variableId) {
            com.lanridex.gartetia.model.MessageIssue Issue = (com.lanridex.gartetia.model.MessageIssue) variable;
            // Moves the listener from any previous issue to this one before storing it.
            updateRegistration(0, Issue);
            this.mIssue = Issue;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIssue((com.lanridex.gartetia.model.MessageIssue) object, fieldId);
            // Local id 1 is the sender object registered in executeBindings.
            case 1 :
                return onChangeIssueSender((com.lanridex.gartetia.model.SenderIssue) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIssue(com.lanridex.gartetia.model.MessageIssue Issue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIssueSender(com.lanridex.gartetia.model.SenderIssue IssueSender, int fieldId) {
        // Only a whole-object change to the sender (field id 0) sets its bit; other field ids
        // return false.
        if (fieldId == 0) {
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
            // Copied and cleared under the lock so changes made during binding are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanridex.gartetia.model.SenderIssue issueSender = null;
        com.lanridex.gartetia.model.MessageIssue issue = this.mIssue;
        java.util.Date issueCreated = null;
        java.lang.String issueSenderName = null;
        java.lang.String issueSenderProfilePic = null;
        java.lang.String issueContent = null;
        if ((dirtyFlags & 0x7L) != 0) {

                // Content and date are read only for bits 0x1 or 0x4. A sender-only change (0x2)
                // leaves them null, and the write below is skipped too, so the null values are
                // never shown.
                if ((dirtyFlags & 0x5L) != 0 && issue != null) {
                    // read Issue.content
                    issueContent = issue.content;
                    // read Issue.created
                    issueCreated = issue.created;
                }

                if (issue != null) {
                    // read Issue.sender
                    issueSender = issue.sender;
                }
                // Registering again on each pass follows a replaced sender; a null sender removes
                // the listener on the old one.
                updateRegistration(1, issueSender);


                // A null issue or sender leaves the name and picture URL null for the views.
                if (issueSender != null) {
                    // read Issue.sender.name
                    issueSenderName = issueSender.name;
                    // read Issue.sender.profile_pic
                    issueSenderProfilePic = issueSender.profile_pic;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                BindingAdapters.setImageUrl(this.iconView, issueSenderProfilePic);
                TextViewBindingAdapter.setText(this.messageView, issueSenderName);
        }
        // Example: flags 0x2 skip this block, so the content and date views keep their current
        // text.
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.contentView, issueContent);
                BindingAdapters.setDate(this.dateView, issueCreated);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Issue
        flag 1 (0x2L): Issue.sender
        flag 2 (0x4L): null
    flag mapping end*/
}
