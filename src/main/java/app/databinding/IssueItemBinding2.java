/*
 * Binds an Issue to a card, plus a thumbnail reached through issue.order.annonce.thumb. Three
 * observable slots are tracked, with bits 0x1 for the order's annonce, 0x2 for the order, 0x4 for
 * the issue and 0x8 for a full invalidation. executeBindings reads the issue's own fields only
 * when the issue bit or the full bit is set, but it walks the chain and re-registers the order and
 * the annonce on any bit, so the listeners follow whatever objects the issue currently points to.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.lanridex.gartetia.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class IssueItemBinding2 extends IssueBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 6–8 hold the views that have no bound value.
        sViewsWithIds.put(R.id.iv_plainte, 6);
        sViewsWithIds.put(R.id.tv_date_modif_title, 7);
        sViewsWithIds.put(R.id.sep, 8);
    }
    public final com.google.android.material.card.MaterialCardView cardView;
    public final android.widget.ImageView thumbnailView;
    public final com.google.android.material.chip.Chip statusChip;

    public IssueItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private IssueItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching local ids 0–2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.thumbnailView = (android.widget.ImageView) bindings[1];
        this.thumbnailView.setTag(null);
        this.statusChip = (com.google.android.material.chip.Chip) bindings[5];
        this.statusChip.setTag(null);
        this.dateView.setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both the 0xc and the 0xf masks, so every view rebinds.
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
        // Only id 122 is accepted; a value that is not an Issue throws at the cast, and other ids
        // return false.
        if (122 == variableId) {
            com.lanridex.gartetia.model.Issue issue = (com.lanridex.gartetia.model.Issue) variable;
            // The issue takes slot 2; slots 0 and 1 are filled in executeBindings from the chain,
            // not here.
            updateRegistration(2, issue);
            this.issue = issue;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        // The local id tells which object in the chain sent the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderAnnonce((com.lanridex.gartetia.model.Annonce) object, fieldId);
            case 1 :
                return onChangeOrder((com.lanridex.gartetia.model.Order) object, fieldId);
            case 2 :
                return onChangeIssue((com.lanridex.gartetia.model.Issue) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderAnnonce(com.lanridex.gartetia.model.Annonce OrderAnnonce, int fieldId) {
        // Each of the three handlers reacts only to field id 0, a whole-object change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrder(com.lanridex.gartetia.model.Order Order, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change made during binding triggers another
            // pass.
            mDirtyFlags = 0;
        }
        java.util.Date issueModified = null;
        java.lang.String issueHashtag = null;
        int issueStatusColor = 0;
        com.lanridex.gartetia.model.Issue issue = null;
        java.lang.String orderAnnonceThumbUrl = null;
        java.lang.String issueDescription = null;
        com.lanridex.gartetia.model.Order order = null;
        com.lanridex.gartetia.model.Annonce orderAnnonce = null;
        com.lanridex.gartetia.model.Media orderAnnonceThumb = null;
        java.lang.String issueStatus = null;

        issue = this.issue;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc means the issue or a full invalidation; a change to the order or the annonce
            // alone skips these reads.
            if ((dirtyFlags & 0xcL) != 0) {
                if(issue != null) {
                    // read issue.modified
                    issueModified = issue.modified;
                    // read issue.hashtag
                    issueHashtag = issue.getHashtag();
                    // read issue.statusColor
                    issueStatusColor = issue.getStatusColor();
                    // read issue.description
                    issueDescription = issue.description;
                    // read issue.status
                    issueStatus = issue.status;
                }
            }
            // This read and the ones below run for any bit, because the thumbnail depends on all
            // three objects.
            if(issue != null) {
                // read issue.order
                order = issue.order;
            }
            // Registers the order just read in slot 1, so changes to a newly assigned order are
            // heard and those of the previous order are not.
            updateRegistration(1, order);
            if(order != null) {
                // read issue.order.annonce
                orderAnnonce = order.annonce;
            }
            updateRegistration(0, orderAnnonce);
            if(orderAnnonce != null) {
                // read issue.order.annonce.thumb
                orderAnnonceThumb = orderAnnonce.thumb;
            }
            // A null anywhere along the chain leaves the url null.
            if(orderAnnonceThumb != null) {
                // read issue.order.annonce.thumb.url
                orderAnnonceThumbUrl = orderAnnonceThumb.getUrl();
            }
        }
        // Example: a change to the order alone gives 0x2, which matches 0xf but not 0xc, so only
        // the thumbnail reloads.
        if ((dirtyFlags & 0xfL) != 0) {
            app.binding.BindingAdapters.loadImage(this.thumbnailView, orderAnnonceThumbUrl, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.statusChip, issueStatus);
            // The chip's label and its background both come from the issue: status gives the text
            // and statusColor gives the color int.
            app.binding.BindingAdapters.setChipBackgroundColor(this.statusChip, issueStatusColor);
            app.binding.BindingAdapters.setDate(this.dateView, issueModified);
            TextViewBindingAdapter.setText(this.descriptionView, issueDescription);
            TextViewBindingAdapter.setText(this.titleView, issueHashtag);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
