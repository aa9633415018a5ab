/*
 * Binds an Issue to a detail screen and also observes the Motif and User it points to, using three
 * observed slots: 0 for the motif, 1 for the issue and 2 for the user. setIssue or issue property
 * 0 sets 0x2, motif property 0 sets 0x1, user property 0 sets 0x4, user property 117 sets 0x8, and
 * invalidateAll sets 0x10. executeBindings rereads the issue's own fields, the user name and the
 * motif name, each group behind its own mask. It also moves the motif and user observers to
 * whatever objects the issue holds now, then writes the values into the text views and the status
 * chip.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Issue;
import com.lanridex.gartetia.model.Motif;
import com.lanridex.gartetia.model.User;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class IssueDetailBinding extends IssueBinding  {

    // views that have an id but no binding expression, mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_icon_order, 8);
        sViewsWithIds.put(R.id.tv_lbl_order, 9);
        sViewsWithIds.put(R.id.bt_detail, 10);
        sViewsWithIds.put(R.id.sep0, 11);
        sViewsWithIds.put(R.id.iv_icon_user, 12);
        sViewsWithIds.put(R.id.tv_lbl_user, 13);
        sViewsWithIds.put(R.id.sep1, 14);
        sViewsWithIds.put(R.id.iv_icon_time, 15);
        sViewsWithIds.put(R.id.tv_lbl_time, 16);
        sViewsWithIds.put(R.id.sep2, 17);
        sViewsWithIds.put(R.id.iv_icon_motif, 18);
        sViewsWithIds.put(R.id.tv_lbl_motif, 19);
        sViewsWithIds.put(R.id.sep3, 20);
        sViewsWithIds.put(R.id.iv_icon_status, 21);
        sViewsWithIds.put(R.id.tv_lbl_status, 22);
        sViewsWithIds.put(R.id.sep5, 23);
        sViewsWithIds.put(R.id.iv_icon_description, 24);
        sViewsWithIds.put(R.id.tv_lbl_description, 25);
        sViewsWithIds.put(R.id.sep4, 26);
        sViewsWithIds.put(R.id.iv_icon_images, 27);
        sViewsWithIds.put(R.id.tv_lbl_image, 28);
        sViewsWithIds.put(R.id.img_1, 29);
        sViewsWithIds.put(R.id.img_2, 30);
        sViewsWithIds.put(R.id.img_3, 31);
    }
    public final androidx.core.widget.NestedScrollView scrollView;

    public IssueDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 32-slot array. The 25 views listed in sViewsWithIds are found by id,
        // and the rest through their layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private IssueDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots, matching local ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.categoryLabel.setTag(null);
        this.descriptionText.setTag(null);
        this.dateText.setTag(null);
        this.statusChip.setTag(null);
        this.priceText.setTag(null);
        this.noteText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This runs last. It replaces the all-ones initial value of mDirtyFlags with 0x10, which
        // every mask contains, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only variable id 93 is accepted; any other id returns false and changes nothing.
        if (93 == variableId) {
            setIssue((Issue) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIssue(Issue issue) {
        // Moves the slot 1 observer from the old issue to this one, so later issue notifications
        // come from the current object only.
        updateRegistration(1, issue);
        this.mIssue = issue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so it decides which cast
        // and which handler apply.
        switch (localFieldId) {
            case 0 :
                return onFieldMotif((Motif) object, fieldId);
            case 1 :
                return onFieldIssue((Issue) object, fieldId);
            case 2 :
                return onFieldUser((User) object, fieldId);
        }
        return false;
    }
    /**
     * Only motif property 0 counts, and it invalidates just the motif name through the 0x13 mask.
     */
    private boolean onFieldMotif(Motif motif, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only issue property 0 counts, and it marks the whole issue dirty, the same as calling
     * setIssue again.
     */
    private boolean onFieldIssue(Issue issue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Both user ids fall only inside the 0x1e mask, so they refresh the user name alone. Example:
     * id 117 sets 0x8. Since 0x8 & 0x12 and 0x8 & 0x13 are zero while 0x8 & 0x1e is not, only
     * noteText is rewritten.
     */
    private boolean onFieldUser(User user, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 117: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means changes made during the pass set new bits
            // and cause another pass.
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        java.lang.String motifName = null;
        java.util.Date issueCreated = null;
        int issueStatusColor = 0;
        java.lang.String issueStatus = null;
        java.lang.String issueDescription = null;
        java.lang.String issueOrderNumero = null;
        Spanned issueOrderHtml = null;
        Issue issue = this.mIssue;
        User userUser = null;
        Motif issueMotif = null;

        // With issue null every local keeps its default, so the views get null text and a status
        // colour of 0.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x12 covers setIssue, issue property 0 and invalidateAll; the issue's own
            // fields are read only in those cases.
            if ((dirtyFlags & 0x12L) != 0) {
                    if (issue != null) {
                        // read issue.statusColor
                        issueStatusColor = issue.getStatusColor();
                        // read issue.status
                        issueStatus = issue.status;
                        // read issue.created
                        issueCreated = issue.created;
                        // read issue.description
                        issueDescription = issue.description;
                        // order header: "#<numero> - <creation date>"
                        if (issue.order != null && issue.created != null) {
                        issueOrderNumero = new SimpleDateFormat("dd/MM/yyyy", Locale.FRENCH).format(issue.created);
                        // Example: numero 42 and a creation date of 3 March 2021 give "#42 -
                        // 03/03/2021". The header is left blank when issue.order or
                        // issue.created is null.
                        issueOrderNumero = new StringBuilder("#").append(issue.order.numero).append(" - ").append(issueOrderNumero).toString();
                        issueOrderHtml = Html.fromHtml(issueOrderNumero);
                        }
                    }
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (issue != null) {
                        // read issue.user
                        userUser = issue.user;
                    }
                    // This runs on every pass through this block, so slot 2 follows the user the
                    // issue now holds and stops observing the previous one. A null user leaves the
                    // slot unobserved.
                    this.updateRegistration(2, userUser);
                    if (userUser != null) {
                        // read issue.user.name
                        userName = userUser.name;
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (issue != null) {
                        // read issue.motif
                        issueMotif = issue.motif;
                    }
                    // The same re-pointing for slot 0, so a replaced issue.motif is observed from
                    // this pass on.
                    this.updateRegistration(0, issueMotif);
                    if (issueMotif != null) {
                        // read issue.motif.name
                        motifName = issueMotif.name;
                    }
            }
        }
        // categoryLabel receives the description, dateText the order header, statusChip its colour
        // and status text, and priceText a date summary of created.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.categoryLabel, issueDescription);
            TextViewBindingAdapter.setText(this.dateText, issueOrderHtml);
            BindingAdapters.setChipBackgroundColor(this.statusChip, issueStatusColor);
            TextViewBindingAdapter.setText(this.statusChip, issueStatus);
            BindingAdapters.setDateSummary(this.priceText, issueCreated);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // descriptionText shows the motif name and follows motif changes through 0x13.
            TextViewBindingAdapter.setText(this.descriptionText, motifName);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // noteText shows the user name. It stays null when the issue or its user is null.
            TextViewBindingAdapter.setText(this.noteText, userName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
