/*
 * Binds a Storie to a card that shows a preview thumbnail, the author's avatar, two counts and a
 * description. Two objects are observed: the Storie under local field 1 (flag bit 2) and its
 * nested User under local field 0 (bit 1); invalidateAll sets bit 4. executeBindings snapshots and
 * clears the flags and registers the User that the storie now holds. It applies the storie fields
 * under mask 6 and the avatar under mask 7.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Storie;
import com.lanridex.gartetia.model.User;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StorieItemBinding extends StorieCardBinding {

    /**
     * Places the two buttons found by id at slots 6 and 7 of the 8-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_view, 6);
        sViewsWithIds.put(R.id.ib_like, 7);
    }

    public long dirtyFlags;

    public StorieItemBinding(DataBindingComponent dcomp, View root) {
        // mapBindings runs first so the private constructor can split its array across the
        // parent's arguments.
        this(dcomp, root, ViewDataBinding.mapBindings(dcomp, root, 8, null, sViewsWithIds));
    }

    private StorieItemBinding(DataBindingComponent dcomp, View root, Object[] bindings) {
        // Slot 0 is the card root, 7 and 6 are the id-mapped buttons, 1 is the thumbnail, 2 the
        // avatar, and 4, 3 and 5 are the three text views, passed in that order.
        super(dcomp, root, 2, (MaterialCardView) bindings[0], (ImageButton) bindings[7], (ImageView) bindings[6], (ImageView) bindings[1], (ShapeableImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        this.card.setTag(null);
        this.thumbnail.setTag(null);
        this.avatar.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.date.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeStorie(Storie obj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // A Storie change sets bit 2, which passes both mask 6 and mask 7, so every view is
            // rebound.
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeUser(User obj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
           case 0 :
               return onChangeUser((com.lanridex.gartetia.model.User) object, fieldId);
           case 1 :
               return onChangeStorie((com.lanridex.gartetia.model.Storie) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (122 == variableId) {
            // Registers the new Storie under local field 1, so its changes reach onChangeStorie
            // through onFieldChange case 1.
            updateRegistration(1, (com.lanridex.gartetia.model.Storie) variable);
            this.storie = (com.lanridex.gartetia.model.Storie) variable;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(122);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String userProfilePic = null;
        String storiePreviewUrl = null;
        int storieLikeCount = 0;
        String storieDescription = null;
        int storieViewCount = 0;
        Storie storie = this.storie;
        User user = null;
        if ((dirtyFlags & 7L) != 0L) {
            // Mask 6 is bit 2 (storie) or bit 4 (invalidateAll). Example: a User change leaves the
            // flags at 1. Because 1 & 7 is nonzero, the avatar URL is re-read. Because 1 & 6 is 0,
            // the counts, thumbnail and description are left as they are.
            if ((dirtyFlags & 6L) != 0L) {
                if (storie != null) {
                    storieLikeCount = storie.likeCount;
                    storieViewCount = storie.viewCount;
                    storiePreviewUrl = storie.previewUrl;
                    storieDescription = storie.description;
                }
            }
            if (storie != null) {
                user = storie.user;
            }
            // Runs whenever any bit is set, so the User listener follows storie.user. A null
            // storie or user registers null.
            updateRegistration(0, user);
            if (user != null) {
                userProfilePic = user.profilePic;
            }
        }
        if ((dirtyFlags & 6L) != 0L) {
            // title receives likeCount and subtitle receives viewCount. With a null storie both
            // are 0, and the thumbnail URL and description are null.
            BindingAdapters.loadImage(this.thumbnail, storiePreviewUrl, false);
            BindingAdapters.setFormattedInt(this.title, storieLikeCount);
            BindingAdapters.setFormattedInt(this.subtitle, storieViewCount);
            TextViewBindingAdapter.setText(this.date, storieDescription);
        }
        if ((dirtyFlags & 7L) != 0L) {
            BindingAdapters.loadImage(this.avatar, userProfilePic, false);
        }
    }
}
