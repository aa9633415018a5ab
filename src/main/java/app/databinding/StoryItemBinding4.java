/*
 * Binds one story to a card that shows a preview image, the author's picture and name, view and
 * like counts, a description and video markers. Two objects are observed. The story is at slot 1,
 * registered in setVariable. The story's user is at slot 0, re-registered inside executeBindings
 * whenever the user may have changed. Change events set bits 0x1 (user), 0x2 (story), 0x4 (user
 * field 70) and 0x8 (story field 96). executeBindings tests four masks built from these bits plus
 * the invalidate-all bit 0x10, so each event rewrites only the views that depend on it.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;

public class StoryItemBinding4 extends StoryItemBinding3 {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three buttons have no expressions and are found by id at slots 9 to 11.
        sViewsWithIds.put(R.id.ib_view, 9);
        sViewsWithIds.put(R.id.ib_like, 10);
        sViewsWithIds.put(R.id.bt_more, 11);
    }
    // views
    public final android.widget.ImageView imageView2;

    public StoryItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Twelve slots are mapped: 0 to 8 from binding tags and 9 to 11 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private StoryItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for the story's user and 1 for the story. The view
        // arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 2
, (android.widget.ImageButton) bindings[11]
, (com.google.android.material.card.MaterialCardView) bindings[0]
, (android.widget.ImageView) bindings[10]
, (android.widget.ImageView) bindings[9]
, (android.widget.ImageView) bindings[1]
, (com.google.android.material.imageview.ShapeableImageView) bindings[7]
, (android.widget.TextView) bindings[6]
, (android.widget.TextView) bindings[8]
, (android.widget.TextView) bindings[5]
, (android.widget.TextView) bindings[4]
, (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        );
        this.card.setTag(null);
        this.iconView.setTag(null);
        this.photo.setTag(null);
        this.imageView2 = (android.widget.ImageView) bindings[3];
        this.imageView2.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        this.countView.setTag(null);
        this.thumbnail.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and it is part of every mask in executeBindings.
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
        if (122 == variableId) {
            com.lanridex.gartetia.model.StoryObj story = (com.lanridex.gartetia.model.StoryObj) variable;
            // The story takes slot 1 because slot 0 is kept for its user, which is registered
            // later during binding.
            updateRegistration(1, story);
            this.mStory = story;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(122);
            super.requestRebind();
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
                return onChangeStoryUser((com.lanridex.gartetia.model.User) object, fieldId);
            case 1 :
                return onChangeStory((com.lanridex.gartetia.model.StoryObj) object, fieldId);
        }
        return false;
    }
    /**
     * Worked case: user field id 70 sets 0x4, which matches only mask 0x17. The user is reread and
     * subtitleView gets the new display name, while the profile picture (mask 0x13) is not
     * reloaded.
     */
    private boolean onChangeStoryUser(com.lanridex.gartetia.model.User User, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Worked case: story field id 96 sets 0x8, which matches only mask 0x1a, so only the like
     * count in titleView is redone.
     */
    private boolean onChangeStory(com.lanridex.gartetia.model.StoryObj Story, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanridex.gartetia.model.StoryObj story = this.mStory;
        int storyLikeCount = 0;
        int storyViewCount = 0;
        boolean storyMediaIsVideo = false;
        java.lang.String userDisplayName = null;
        java.lang.String userProfilePic = null;
        boolean storyHasDescription = false;
        java.lang.String storyPreviewUrl = null;
        java.lang.String storyDescription = null;

        // 0x1f is the union of all five bits. The inner masks are 0x12 for media, preview, views
        // and description, 0x1a for likes, 0x17 for the user's name and 0x13 for the user's
        // picture.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x12L) != 0) {
                    com.lanridex.gartetia.model.Media storyMedia = null;
                    boolean storyDescriptionEmpty = false;
                    if (story != null) {
                        // read Story.media
                        storyMedia = story.media;
                        // read Story.previewUrl
                        storyPreviewUrl = story.previewUrl;
                        // read Story.viewCount
                        storyViewCount = story.viewCount;
                        // read Story.description
                        storyDescription = story.description;
                        // TextUtils.isEmpty is true for null or an empty string, so a missing
                        // description hides countView.
                        storyDescriptionEmpty = TextUtils.isEmpty(storyDescription);
                    }

                    if (storyMedia != null) {
                        // read Story.media.isVideo()
                        storyMediaIsVideo = storyMedia.isVideo();
                    }
                    // With a null story, storyDescriptionEmpty stays false, so storyHasDescription
                    // is true and countView is shown with null text.
                    storyHasDescription = !storyDescriptionEmpty;
                }

                // Likes are reread for the story bit, for field 96 or for invalidate-all, but not
                // for any user event.
                if ((dirtyFlags & 0x1aL) != 0 && story != null) {
                    // read Story.likeCount
                    storyLikeCount = story.likeCount;
                }

                if ((dirtyFlags & 0x17L) != 0) {
                    com.lanridex.gartetia.model.User storyUser = null;
                    if (story != null) {
                        // read Story.user
                        storyUser = story.user;
                    }
                    // Re-registering at slot 0 moves the listener to the story's current user, so
                    // events from a replaced user no longer arrive here.
                    updateRegistration(0, storyUser);

                    if (storyUser != null) {
                        // read Story.user.displayName
                        userDisplayName = storyUser.getDisplayName();
                    }
                    // Inside the 0x17 block, the picture is read only for 0x1, 0x2 or 0x10, so a
                    // display-name event alone (0x4) skips it.
                    if ((dirtyFlags & 0x13L) != 0 && storyUser != null) {
                        // read Story.user.profilePic
                        userProfilePic = storyUser.profilePic;
                    }
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.loadImage(this.iconView, storyPreviewUrl, false);
            // imageView2 and thumbnail share one visibility and are shown only when the media is a
            // video; a null story or null media hides both.
            BindingAdapters.setVisible(this.imageView2, storyMediaIsVideo);
            // timeView shows the view count and titleView shows the like count, both through
            // setFormattedInt.
            BindingAdapters.setFormattedInt(this.timeView, storyViewCount);
            TextViewBindingAdapter.setText(this.countView, storyDescription);
            BindingAdapters.setVisible(this.countView, storyHasDescription);
            BindingAdapters.setVisible(this.thumbnail, storyMediaIsVideo);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            BindingAdapters.loadImage(this.photo, userProfilePic, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setFormattedInt(this.titleView, storyLikeCount);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, userDisplayName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): story.user
        flag 1 (0x2L): story
        flag 2 (0x4L): story.user.displayName
        flag 3 (0x8L): story.likeCount
        flag 4 (0x10L): null
    flag mapping end*/
}
