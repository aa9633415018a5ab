/*
 * Binds an Issue and five Boolean flags to an issue row: each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind, and executeBindings turns the dirty bits into
 * visibility, text, chip color and thumbnail updates. Three objects are observed: the issue as
 * local field 2, its order as local field 1 and that order's annonce as local field 0; the last
 * two are registered again on each issue-related bind so the observers follow the current chain.
 * Some visibilities combine two inputs (isOpen with the issue's closed state, isOpen with isMine,
 * hasMessage with isOwner), and executeBindings adds bits 0x400 to 0x8000 to its local copy to
 * record which second input each combination needs. invalidateAll's 0x200 is in every mask, so it
 * forces all views to refresh.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Issue;
import com.lanridex.gartetia.model.Media;
import com.lanridex.gartetia.model.Order;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import app.binding.BindingAdapters;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class IssueItemBinding extends AnnonceDetailState  {

    /**
     * Slots 13 to 18 of the bindings array go to views without binding expressions.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 the order's annonce, 0x2 the order, 0x4 the issue, 0x8 isOpen, 0x10 hasMessage,
     * 0x40 isOwner, 0x80 isMine, 0x100 isSelected, 0x200 full invalidation.
     */
    public long mDirtyFlags = -1L;
    // views
    public final CoordinatorLayout mboundView0;
    public final ConstraintLayout mboundView1;
    /**
     * These flags are boxed and may be null; executeBindings unboxes them with safeUnbox, so null
     * reads as false.
     */
    public Boolean mIsOpen;
    public Boolean mHasMessage;
    public Boolean mIsOwner;
    public Boolean mIsMine;
    public Boolean mIsSelected;

    static {
        sViewsWithIds.put(R.id.card_top, 13);
        sViewsWithIds.put(R.id.lyt_buttons, 14);
        sViewsWithIds.put(R.id.bt_close, 15);
        sViewsWithIds.put(R.id.bt_more, 16);
        sViewsWithIds.put(R.id.bt_toggle, 17);
        sViewsWithIds.put(R.id.et_message, 18);
    }

    public IssueItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private IssueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable local fields: 0 the order's annonce, 1 the order, 2 the issue, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3, (View) bindings[9], (MaterialButton) bindings[15], (MaterialButton) bindings[16],
                (ImageButton) bindings[11], (ImageButton) bindings[17], (MaterialCardView) bindings[6],
                (MaterialCardView) bindings[13], (Chip) bindings[5], (TextInputEditText) bindings[18],
                (ImageView) bindings[2], (LinearLayout) bindings[10], (ConstraintLayout) bindings[14],
                (ProgressBar) bindings[7], (BindableRecyclerView) bindings[8], (ProgressBar) bindings[12],
                (TextView) bindings[4], (TextView) bindings[3]);
        // this.root is the inherited field, not the constructor's root parameter, which is tagged
        // with the binding below.
        this.root.setTag(null);
        this.attachButton.setTag(null);
        this.issueCard.setTag(null);
        this.statusChip.setTag(null);
        this.issueImage.setTag(null);
        this.actionsLayout.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.loadingProgress.setTag(null);
        this.messagesList.setTag(null);
        this.sendProgress.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x200 is set, but every mask in executeBindings includes it, so the next
                // bind refreshes every view.
                mDirtyFlags = 0x200L;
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
        if (103 == variableId) {
            setIsOpen((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setHasMessage((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setTag((java.lang.Boolean) variable);
        }
        else if (159 == variableId) {
            setIsOwner((java.lang.Boolean) variable);
        }
        else if (55 == variableId) {
            setIsMine((java.lang.Boolean) variable);
        }
        else if (101 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (93 == variableId) {
            setIssue((com.lanridex.gartetia.model.Issue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasMessage(@Nullable java.lang.Boolean HasMessage) {
        this.mHasMessage = HasMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsMine(@Nullable java.lang.Boolean IsMine) {
        this.mIsMine = IsMine;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setIssue(@Nullable com.lanridex.gartetia.model.Issue Issue) {
        // Moves the observer on local field 2 to the new issue; the order and annonce
        // registrations are updated later, inside executeBindings.
        updateRegistration(2, Issue);
        this.issue = Issue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setIsOpen(@Nullable java.lang.Boolean IsOpen) {
        this.mIsOpen = IsOpen;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    /**
     * Keeps nothing and sets no bit: variable 29 is reported as set by setVariable but never
     * changes the views.
     */
    @Override
    public void setTag(@Nullable java.lang.Boolean Tag) {
    }
    @Override
    public void setIsOwner(@Nullable java.lang.Boolean IsOwner) {
        this.mIsOwner = IsOwner;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result asks the framework for a rebind. Order and annonce changes set 0x2 and
        // 0x1, which fall only in issueFlags (0x207), so they refresh the thumbnail and nothing
        // else.
        switch (localFieldId) {
            case 0 :
                return onChangeIssueOrderAnnonce((com.lanridex.gartetia.model.Annonce) object, fieldId);
            case 1 :
                return onChangeIssueOrder((com.lanridex.gartetia.model.Order) object, fieldId);
            case 2 :
                return onChangeIssue((com.lanridex.gartetia.model.Issue) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIssueOrder(com.lanridex.gartetia.model.Order IssueOrder, int fieldId) {
        // Only whole-object notifications (fieldId 0) count; changes to single properties are
        // ignored here and in the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIssueOrderAnnonce(com.lanridex.gartetia.model.Annonce IssueOrderAnnonce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIssue(com.lanridex.gartetia.model.Issue Issue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock so bits a setter adds during the bind are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean isOpen = mIsOpen;
        Boolean hasMessage = mHasMessage;
        Boolean isOwner = mIsOwner;
        Boolean isMine = mIsMine;
        Boolean isSelected = mIsSelected;
        Issue issue = this.issue;
        boolean safeUnboxIsOpen;
        boolean notOpen;
        // 0x28c covers issue, isOpen, isMine and invalidation. Under 0x20c the local copy gets
        // 0x800 when not open (details then need the closed state) or 0x400 otherwise; under 0x288
        // it gets 0x2000 when not open (content then needs isMine) or 0x1000 otherwise.
        if ((dirtyFlags & 0x28cL) != 0L) {
            safeUnboxIsOpen = ViewDataBinding.safeUnbox(isOpen);
            notOpen = !safeUnboxIsOpen;
            if ((dirtyFlags & 0x20cL) != 0L) {
                if (notOpen) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x288L) != 0L) {
                dirtyFlags |= notOpen ? 0x2000L : 0x1000L;
            }
        } else {
            safeUnboxIsOpen = false;
            notOpen = false;
        }
        long hasMessageFlags = dirtyFlags & 0x250L;
        boolean safeUnboxHasMessage;
        // When hasMessage is true, 0x8000 is added so isOwner is read below for the attach button;
        // 0x4000 marks the false case.
        if (hasMessageFlags != 0L) {
            safeUnboxHasMessage = ViewDataBinding.safeUnbox(hasMessage);
            if (hasMessageFlags != 0L) {
                if (safeUnboxHasMessage) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            safeUnboxHasMessage = false;
        }
        long isOwnerFlags = dirtyFlags & 0x240L;
        boolean safeUnboxIsOwner = isOwnerFlags != 0L ? ViewDataBinding.safeUnbox(isOwner) : false;
        long isSelectedFlags = dirtyFlags & 0x300L;
        boolean safeUnboxIsSelected = isSelectedFlags != 0L ? ViewDataBinding.safeUnbox(isSelected) : false;
        // 0x207 also holds the order (0x2) and annonce (0x1) bits, so a change deeper in the chain
        // reloads the thumbnail without touching the text views.
        long issueFlags = dirtyFlags & 0x207L;
        Spanned modifiedText;
        int statusColor;
        String issueStatus;
        String issueHashtag;
        String imageThumbUrl;
        boolean IssueClosed;
        if (issueFlags != 0L) {
            // Status, closed state, hashtag and date need only the issue itself (0x204), not its
            // order or annonce.
            if ((dirtyFlags & 0x204L) != 0L && issue != null) {
                issueStatus = issue.status;
                IssueClosed = issue.closed;
                issueHashtag = issue.getHashtag();
                // Formats the modified time as day/month/year with 24-hour hours:minutes in the
                // French locale after a fixed label; Html.fromHtml turns the result into a Spanned
                // for titleText.
                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.FRENCH);
                modifiedText = Html.fromHtml("Modifier  le : " + format.format(issue.modified));
                statusColor = issue.getStatusColor();
            } else {
                IssueClosed = false;
                statusColor = 0;
                issueStatus = null;
                modifiedText = null;
                issueHashtag = null;
            }
            Order issueOrder;
            if (issue != null) {
                issueOrder = issue.order;
            } else {
                issueOrder = null;
            }
            // Registered on each pass so local field 1 watches the order the issue holds now; a
            // null issue or order registers null, which stops observing the previous one.
            updateRegistration(1, issueOrder);
            Annonce issueOrderAnnonce;
            if (issueOrder != null) {
                issueOrderAnnonce = issueOrder.annonce;
            } else {
                issueOrderAnnonce = null;
            }
            // Same for local field 0 and the order's annonce, whose thumb URL feeds issueImage.
            updateRegistration(0, issueOrderAnnonce);
            Media issueOrderAnnonceThumb;
            if (issueOrderAnnonce != null) {
                issueOrderAnnonceThumb = issueOrderAnnonce.thumb;
            } else {
                issueOrderAnnonceThumb = null;
            }
            imageThumbUrl = issueOrderAnnonceThumb != null ? issueOrderAnnonceThumb.getUrl() : null;
        } else {
            statusColor = 0;
            issueStatus = null;
            imageThumbUrl = null;
            modifiedText = null;
            issueHashtag = null;
            IssueClosed = false;
        }
        boolean notOwner;
        // Reached only when hasMessage is true; notOwner then decides whether attachButton shows.
        if ((dirtyFlags & 0x8000L) != 0L) {
            safeUnboxIsOwner = ViewDataBinding.safeUnbox(isOwner);
            notOwner = !safeUnboxIsOwner;
        } else {
            notOwner = false;
        }
        boolean notMine;
        // Reached only when isOpen is false and issue, isOpen, isMine or invalidation is dirty; a
        // null isMine unboxes to false, so notMine is true.
        if ((dirtyFlags & 0x2000L) != 0L) {
            notMine = !ViewDataBinding.safeUnbox(isMine);
        } else {
            notMine = false;
        }
        boolean showDetails;
        // The closed state is read again here because an isOpen change alone (0x8) skips the issue
        // block, leaving IssueClosed false. Example: isOpen false and issue.closed false set
        // 0x800, showDetails becomes true, and root and actionsLayout are shown.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (issue != null) {
                IssueClosed = issue.closed;
            }
            showDetails = !IssueClosed;
        } else {
            showDetails = false;
        }
        // details are shown only while not open and the issue is not closed
        long detailsFlags = dirtyFlags & 0x20cL;
        if (detailsFlags == 0L || !notOpen) {
            showDetails = false;
        }
        long contentFlags = dirtyFlags & 0x288L;
        // showContent is notMine while not open and false once open. Example: isOpen and isMine
        // both null unbox to false, so notOpen is true, 0x2000 is set, notMine is true, and
        // mboundView1 is shown.
        boolean showContent = contentFlags != 0L ? !notOpen ? false : notMine : false;
        long actionFlags = dirtyFlags & 0x250L;
        // showAction is true only when hasMessage is true and isOwner is not; a false hasMessage
        // gives false without reading isOwner.
        boolean showAction = actionFlags != 0L ? !safeUnboxHasMessage ? false : notOwner : false;
        if (detailsFlags != 0L) {
            BindingAdapters.setVisible(this.root, showDetails);
            BindingAdapters.setVisible(this.actionsLayout, showDetails);
        }
        if (actionFlags != 0L) {
            BindingAdapters.setVisible(this.attachButton, showAction);
        }
        if ((dirtyFlags & 0x204L) != 0L) {
            // issueCard is shown for a closed issue, while the details views above need it not
            // closed.
            BindingAdapters.setVisible(this.issueCard, IssueClosed);
            TextViewBindingAdapter.setText(this.statusChip, issueStatus);
            BindingAdapters.setChipBackgroundColor(this.statusChip, statusColor);
            TextViewBindingAdapter.setText(this.titleText, modifiedText);
            TextViewBindingAdapter.setText(this.descriptionText, issueHashtag);
        }
        if (issueFlags != 0L) {
            // A null URL is passed when the issue, order, annonce or thumb is missing.
            BindingAdapters.loadImage(this.issueImage, imageThumbUrl, false);
        }
        if (contentFlags != 0L) {
            BindingAdapters.setVisible(this.mboundView1, showContent);
        }
        if ((dirtyFlags & 0x208L) != 0L) {
            // loadingProgress follows isOpen directly, as messagesList follows isSelected and
            // sendProgress follows isOwner below.
            BindingAdapters.setVisible(this.loadingProgress, safeUnboxIsOpen);
        }
        if (isSelectedFlags != 0L) {
            BindingAdapters.setVisible(this.messagesList, safeUnboxIsSelected);
        }
        if (isOwnerFlags != 0L) {
            BindingAdapters.setVisible(this.sendProgress, safeUnboxIsOwner);
        }
    }
}
