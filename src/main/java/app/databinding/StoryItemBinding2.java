/*
 * Binds a StoryObj and the User it references onto a story card: a preview image and product name,
 * the user's profile picture, and the user's name. setVariable sets the story and observes it in
 * slot 1. Each pass re-reads story.user and registers it in slot 0, so changes on that user, or
 * the story switching to another user, arrive through onFieldChange. A user field change with id
 * 117 refreshes only the name text, while a whole-user change also reloads the profile picture.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.StoryObj;
import com.lanridex.gartetia.model.User;

public class StoryItemBinding2 extends StoryItemBinding{

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final MaterialCardView cardRoot;
    // dirty bits: 0x1 user, 0x2 story, 0x4 user field, 0x8 full rebind
    public long dirtyFlags = -1L;

    public StoryItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the card root, 1 to 4 are bound views, and 5 is the view from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, StoryItemBinding2.sViewsWithIds));
    }

    private StoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        this.avatarImage.setTag((Object)null);
        this.thumbImage.setTag((Object)null);
        this.cardRoot = (MaterialCardView) bindings[0];
        this.cardRoot.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.timeText.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is included in all three masks used in executeBindings: 0xa, 0xb and 0xf.
            this.dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (122 == variableId) {
            StoryObj story1 = (StoryObj)variable;
            // Using slot 1 for the story leaves slot 0 for the User found inside it.
            updateRegistration(1, story1);
            this.mStory = story1;
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(122);
            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch(localFieldId) {
            case 0:
                result = this.onChangeUser((User)object, fieldId);
                break;
            case 1:
                result = this.onChangeStory((StoryObj)object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeUser(User object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 117) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeStory(StoryObj object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
      
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        StoryObj story = this.mStory;

        String userName = null;
        String previewUrl = null;
        String productName = null;
        String profilePic = null;
        User user = null;

        if ((dirtyFlags & 0xfL) != 0L) {


            // Mask 0xa: only a new story or a full rebind re-reads productName and previewUrl;
            // user changes skip them.
            if ((dirtyFlags & 0xaL) != 0L) {

                if (story!= null) {
                    productName = story.productName;
                    previewUrl = story.previewUrl;
                }            }
            if (story != null) {
                user = story.user;
            }
            // Runs on every pass with any bit set, so the observed User always follows story.user;
            // a null story or user empties slot 0.
            updateRegistration(0, user);


            if (user != null) {
                userName = user.name;
            }
            // Example: for the snapshot 0x4, 0x4 & 0xb is 0. profilePic stays null but is not
            // applied either, because the setImageUrl block uses the same mask.
            if ((dirtyFlags & 0xbL) != 0L && user != null) {
                profilePic = user.profilePic;
            }
        }

        if ((dirtyFlags & 0xaL) != 0L) {

            // avatarImage shows the story preview, and thumbImage below shows the user's profile
            // picture.
            app.binding.BindingAdapters
            .loadImage(this.avatarImage, previewUrl, false);
            TextViewBindingAdapter.setText(this.titleText
                    , productName);
        }

        if ((dirtyFlags & 0xbL) != 0L) {
            app.binding.BindingAdapters
                    .setImageUrl(this.thumbImage, profilePic);
        }

        if ((dirtyFlags & 0xfL) != 0L) {
            // timeText receives the user name, which is null when there is no story or no user.
            TextViewBindingAdapter.setText(this.timeText
                    , userName);
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();
        StoryItemBinding2.sViewsWithIds.put(R.id.iv_stroke, 5);
    }
}
