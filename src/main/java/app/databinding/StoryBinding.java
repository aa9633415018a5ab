/*
 * Binds a story, its author and three boolean flags (playing, muted, visible) to a story detail
 * screen's buttons, texts and image. The flag setters and setStory store a value, set a dirty bit
 * and request a rebind. The story and its author are also observed, so their property changes set
 * bits through onChangeStory and onChangeSUser. executeBindings snapshots the bits, derives each
 * value only when a mask it depends on matches, and writes only the affected views. The author is
 * re-read from the story during binding and observed from there, so author changes are seen only
 * after a story is set and bound.
 */
package app.databinding;

import com.lanridex.gartetia.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.model.Media;
import com.lanridex.gartetia.model.StoryObj;
import com.lanridex.gartetia.model.User;

import app.binding.BindingAdapters;

import java.util.Date;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;

public class StoryBinding extends StoryDetailBinding {
    /**
     * Ten views with no binding expressions are found by id and placed in slots 12 through 21 of
     * the 22-slot array.
     */
    public static final SparseIntArray viewIds;
    
    static {
        viewIds = new SparseIntArray();
        
        viewIds.put(com.lanridex.gartetia.R.id.toolbar, 12);
        viewIds.put(com.lanridex.gartetia.R.id.button_follow_barreir, 13);
        viewIds.put(com.lanridex.gartetia.R.id.iv_media, 14);
        viewIds.put(com.lanridex.gartetia.R.id.loading_progress, 15);
        viewIds.put(com.lanridex.gartetia.R.id.player_view, 16);
        viewIds.put(com.lanridex.gartetia.R.id.lyt_button, 17);
        viewIds.put(com.lanridex.gartetia.R.id.iv_view_count, 18);
        viewIds.put(com.lanridex.gartetia.R.id.bt_comment, 19);
        viewIds.put(com.lanridex.gartetia.R.id.bt_more, 20);
        viewIds.put(com.lanridex.gartetia.R.id.recycler_view, 21);
    }
    
    // Bit set of pending changes; 2048 (0x800) requests a full rebind
    public long dirtyFlags;
    
    public StoryBinding(final DataBindingComponent bindingComponent, final View root) {
        // Builds the 22-slot array in one tree walk. There are no included layouts, so no include
        // table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, viewIds));
    }
    
    private StoryBinding(final DataBindingComponent bindingComponent, final View root, final Object[] objects) {
        // The 2 reserves two observable slots: slot 0 for the story and slot 1 for its author.
        super(bindingComponent, root, 2, (com.google.android.material.button.MaterialButton)objects[19], (com.google.android.material.button.MaterialButton)objects[10], (com.google.android.material.button.MaterialButton)objects[5], (com.google.android.material.button.MaterialButton)objects[9], (com.google.android.material.button.MaterialButton)objects[20], (com.google.android.material.button.MaterialButton)objects[8], (com.google.android.material.button.MaterialButton)objects[4], (androidx.constraintlayout.widget.Barrier)objects[13], (com.ortiz.touchview.TouchImageView)objects[14], (com.google.android.material.imageview.ShapeableImageView)objects[1], (android.widget.ImageView)objects[18], (android.widget.ProgressBar)objects[15], (android.widget.LinearLayout)objects[17], (com.google.android.exoplayer2.ui.PlayerView)objects[16], (com.google.android.material.progressindicator.LinearProgressIndicator)objects[6], (androidx.recyclerview.widget.RecyclerView)objects[21], (androidx.coordinatorlayout.widget.CoordinatorLayout)objects[0], (com.google.android.material.appbar.MaterialToolbar)objects[12], (android.widget.TextView)objects[3], (android.widget.TextView)objects[11], (android.widget.TextView)objects[2], (android.widget.TextView)objects[7]);
        // -1 marks everything until invalidateAll at the end of the constructor narrows it to the
        // full-rebind bit.
        this.dirtyFlags = -1L;
        this.closeButton.setTag((Object)null);
        this.replyButton.setTag((Object)null);
        this.likeButton.setTag((Object)null);
        this.shareButton.setTag((Object)null);
        this.reportButton.setTag((Object)null);
        this.avatarImage.setTag((Object)null);
        this.progressIndicator.setTag((Object)null);
        this.contentLayout.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.timeText.setTag((Object)null);
        this.authorText.setTag((Object)null);
        this.countText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so pending work means exactly a non-zero dirtyFlags.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2048 (0x800) is part of every mask in executeBindings, so this one bit re-evaluates
            // every view.
            this.dirtyFlags = 2048L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot 0 holds the story registered in setStory. Slot 1 holds the author registered during
        // executeBindings.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeSUser((User)o, n2);
            }
            case 0: {
                return this.onChangeStory((StoryObj)o, n2);
            }
        }
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Each recognised variable id goes to its typed setter, and the casts fail for a value of
        // the wrong type. Unknown ids return false.
        if (81 == n) {
            this.setPlaying((Boolean)o);
            return true;
        }
        if (97 == n) {
            this.setMuted((Boolean)o);
            return true;
        }
        if (39 == n) {
            this.setVisible((Boolean)o);
            return true;
        }
        if (169 == n) {
            this.setStory((StoryObj)o);
            return true;
        }
        return false;
    }
    
    /**
     * Story property ids map to bits: 0 (the whole object) to 1, 161 to 32, 98 to 64 and 96 to
     * 128. Trace: bit 32 meets only mask 0x821 among the view masks, so a change to id 161 rebinds
     * only the share button's count. Bit 64 meets 0x849 and 0x841, which refreshes the like
     * drawable.
     */
    private boolean onChangeStory(final StoryObj story, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        if (n == 161) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        if (n == 98) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        if (n == 96) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Author property ids map to bits: 0 to 2, and 117 to 256, which feeds the name text through
     * mask 0x903. Id 58 maps to 512, which feeds the current-user checks through 0xa03. Id 62 maps
     * to 1024, which feeds the follow state through 0xc07.
     */
    private boolean onChangeSUser(final User user, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        if (n == 117) {
            synchronized (this) {
                dirtyFlags |= 256L;
            }
            return true;
        }
        if (n == 58) {
            synchronized (this) {
                dirtyFlags |= 512L;
            }
            return true;
        }
        if (n == 62) {
            synchronized (this) {
                dirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVisible(final Boolean visible) {
        // The flag setters register no observer, since a Boolean cannot report changes. A new
        // value is seen only when the setter is called again.
        this.mVisible = visible;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setPlaying(final Boolean playing) {
        this.mPlaying = playing;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setMuted(final Boolean muted) {
        this.mMuted = muted;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setStory(final StoryObj story) {
        // Registration comes before the field assignment so the slot-0 listener follows the new
        // story.
        this.updateRegistration(0, story);
        this.mStory = story;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set while this pass runs trigger another
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean playing = this.mPlaying;
        Boolean muted = this.mMuted;
        Boolean visible = this.mVisible;
        StoryObj story = this.mStory;
        boolean playingValue;
        // 0x804 is the playing bit plus full rebind. safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x804L) != 0L) {
            playingValue = safeUnbox(playing);
        } else {
            playingValue = false;
        }
        // 0x849 joins the story, its property 98, the muted flag and full rebind. The like
        // drawable and the like button's loading state both depend on it.
        long mutedDirty = dirtyFlags & 0x849L;
        boolean mutedValue;
        boolean notMuted;
        if (mutedDirty != 0L) {
            mutedValue = safeUnbox(muted);
            if ((dirtyFlags & 0x808L) != 0L) {
                notMuted = safeUnbox(!mutedValue);
            } else {
                notMuted = false;
            }
        } else {
            mutedValue = false;
            notMuted = false;
        }
        // Visible is read only for the close button's loading state, under 0x810.
        boolean visibleValue = (dirtyFlags & 0x810L) != 0L ? safeUnbox(visible) : false;
        int shareCount;
        boolean following;
        boolean notFollowing;
        String description;
        boolean hasDescription;
        boolean currentUser;
        Drawable likeDrawable;
        int viewCount;
        boolean notCurrentUser;
        Date created;
        int likeCount;
        String name;
        boolean canShow;
        boolean notVideo;
        String profilePic;
        // 0xfef is every low bit except the visible flag (0x10), which feeds no story or author
        // value. When nothing matches, every derived value falls back to false, 0 or null.
        if ((dirtyFlags & 0xfefL) != 0L) {
            // 0x801 means the story was replaced or a full rebind was requested. It covers the
            // values read straight from the story object.
            if ((dirtyFlags & 0x801L) != 0L) {
                boolean empty;
                Media media;
                if (story != null) {
                    canShow = story.isAvailable();
                    empty = TextUtils.isEmpty(story.description);
                    viewCount = story.viewCount;
                    media = story.media;
                    created = story.created;
                    description = story.description;
                } else {
                    created = null;
                    description = null;
                    viewCount = 0;
                    media = null;
                    empty = false;
                    canShow = false;
                }
                hasDescription = !empty;
                // Example: a story without media gives media null, and isVideo counts as false. So
                // notVideo is true and the progress indicator is made visible.
                notVideo = !(media != null ? media.isVideo() : false);
            } else {
                created = null;
                description = null;
                viewCount = 0;
                notVideo = false;
                hasDescription = false;
                canShow = false;
            }
            shareCount = (dirtyFlags & 0x821L) != 0L && story != null ? story.shareCount : 0;
            if (mutedDirty != 0L) {
                boolean liked;
                if (story != null) {
                    liked = story.liked;
                } else {
                    liked = false;
                }
                if (mutedDirty != 0L) {
                    // Bits 131072 and 65536 only record on the local copy which drawable branch
                    // was taken. No mask tested later contains them.
                    dirtyFlags |= liked ? 131072L : 65536L;
                }
                Context context;
                int drawableId;
                // A liked story picks the filled favourite drawable, and an unliked or null story
                // picks the bordered one. The same drawable later serves as both the icon and the
                // loading drawable.
                if (liked) {
                    context = this.likeButton.getContext();
                    drawableId = com.lanridex.gartetia.R.drawable.ic_favorite;
                } else {
                    context = this.likeButton.getContext();
                    drawableId = com.lanridex.gartetia.R.drawable.ic_favorite_border;
                }
                likeDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                likeDrawable = null;
            }
            if ((dirtyFlags & 0x881L) != 0L && story != null) {
                likeCount = story.likeCount;
            } else {
                likeCount = 0;
            }
            // 0xf07 covers every value taken from the author: avatar, follow state, name and
            // current-user checks.
            if ((dirtyFlags & 0xf07L) != 0L) {
                User user;
                if (story != null) {
                    user = story.user;
                } else {
                    user = null;
                }
                // Re-registers slot 1 on each such pass, so the listener tracks whichever user the
                // current story holds. A null story registers null.
                this.updateRegistration(1, user);
                if ((dirtyFlags & 0x803L) != 0L && user != null) {
                    profilePic = user.profilePic;
                } else {
                    profilePic = null;
                }
                long followDirty = dirtyFlags & 0xc07L;
                if (followDirty != 0L) {
                    if (user != null) {
                        following = user.following;
                    } else {
                        following = false;
                    }
                    if (followDirty != 0L) {
                        // Branch bits: following true sets 32768 (0x8000), and notFollowing true
                        // sets 8192 (0x2000). One of the two is always set here, so the 0xa000
                        // test below passes whenever the follow state was computed.
                        dirtyFlags |= following ? 32768L : 16384L;
                    }
                    notFollowing = !following;
                    if ((dirtyFlags & 0xc07L) != 0L) {
                        dirtyFlags |= notFollowing ? 8192L : 4096L;
                    }
                } else {
                    following = false;
                    notFollowing = false;
                }
                if ((dirtyFlags & 0x903L) != 0L && user != null) {
                    name = user.name;
                } else {
                    name = null;
                }
                if ((dirtyFlags & 0xa03L) != 0L) {
                    if (user != null) {
                        // currentUser is true only when the author's id equals the value from
                        // Application.getSessionId(). Its negation later enables or disables the
                        // reply and report buttons.
                        currentUser = user.id == Application.getSessionId();
                    } else {
                        currentUser = false;
                    }
                    notCurrentUser = !currentUser;
                } else {
                    notCurrentUser = false;
                    currentUser = false;
                }
            } else {
                following = false;
                name = null;
                profilePic = null;
                notFollowing = false;
                notCurrentUser = false;
                currentUser = false;
            }
        } else {
            following = false;
            profilePic = null;
            likeDrawable = null;
            notCurrentUser = false;
            likeCount = 0;
            notVideo = false;
            canShow = false;
            currentUser = false;
            shareCount = 0;
            name = null;
            viewCount = 0;
            hasDescription = false;
            description = null;
            notFollowing = false;
            created = null;
        }
        boolean notPlaying;
        // 0xa000 tests the branch bits recorded above, so playing is re-read whenever the follow
        // state was recomputed on this pass.
        if ((dirtyFlags & 0xa000L) != 0L) {
            playingValue = safeUnbox(playing);
            notPlaying = !playingValue;
        } else {
            notPlaying = false;
        }
        long followDirty = dirtyFlags & 0xc07L;
        boolean showUnfollow;
        boolean showFollow;
        if (followDirty != 0L) {
            // Example: following false and playing false give notFollowing true and notPlaying
            // true. The result is showFollow true and showUnfollow false. Once playing turns true,
            // both become false.
            showUnfollow = !following ? false : notPlaying;
            showFollow = notFollowing ? notPlaying : false;
        } else {
            showUnfollow = false;
            showFollow = false;
        }
        if ((dirtyFlags & 0x804L) != 0L) {
            // The close button is visible while playing is true.
            BindingAdapters.setVisible(this.closeButton, playingValue);
        }
        if ((dirtyFlags & 0x810L) != 0L) {
            MaterialButton button = this.closeButton;
            // visibleValue drives the close button's loading state, with ic_delete passed as the
            // drawable to use.
            BindingAdapters.setLoading(button, visibleValue, true,
                    AppCompatResources.getDrawable(button.getContext(), com.lanridex.gartetia.R.drawable.ic_delete));
        }
        if ((dirtyFlags & 0xa03L) != 0L) {
            View view = this.replyButton;
            String tag = BindingAdapters.TAG;
            // Reply and report are enabled only when the author is not the session user. Their
            // loading state follows currentUser.
            view.setEnabled(notCurrentUser);
            BindingAdapters.setLoading(this.replyButton, currentUser, false, null);
            this.reportButton.setEnabled(notCurrentUser);
            BindingAdapters.setLoading(this.reportButton, currentUser, false, null);
        }
        if (followDirty != 0L) {
            // Reply visibility follows showFollow and report visibility follows showUnfollow, so
            // both hide while playing.
            BindingAdapters.setVisible(this.replyButton, showFollow);
            BindingAdapters.setVisible(this.reportButton, showUnfollow);
        }
        if ((dirtyFlags & 0x808L) != 0L) {
            View view = this.likeButton;
            String tag = BindingAdapters.TAG;
            // The like button is enabled only when muted is false. A null muted value counts as
            // false, which leaves it enabled.
            view.setEnabled(notMuted);
        }
        if ((dirtyFlags & 0x881L) != 0L) {
            BindingAdapters.setFormattedInt(this.likeButton, likeCount);
        }
        if ((0x841L & dirtyFlags) != 0L) {
            this.likeButton.setIcon(likeDrawable);
        }
        if ((0x849L & dirtyFlags) != 0L) {
            // Uses the same liked-state drawable set as the icon above, with mutedValue as the
            // loading flag.
            BindingAdapters.setLoading(this.likeButton, mutedValue, true, likeDrawable);
        }
        if ((dirtyFlags & 0x821L) != 0L) {
            BindingAdapters.setFormattedInt(this.shareButton, shareCount);
        }
        if ((dirtyFlags & 0x803L) != 0L) {
            BindingAdapters.setImageUrl(this.avatarImage, profilePic);
        }
        // These views depend only on the story object: the progress indicator shows for non-video
        // stories and the content shows when isAvailable is true. The title shows the creation
        // date, the time text shows the description only when it is non-empty, and the count shows
        // the view count.
        if ((dirtyFlags & 0x801L) != 0L) {
            BindingAdapters.setVisible(this.progressIndicator, notVideo);
            BindingAdapters.setVisible(this.contentLayout, canShow);
            BindingAdapters.setDate(this.titleText, created);
            TextViewBindingAdapter.setText(this.timeText, description);
            BindingAdapters.setVisible(this.timeText, hasDescription);
            BindingAdapters.setFormattedInt(this.countText, viewCount);
        }
        // The author name reaches authorText under 0x903, which includes author property 117 and a
        // story replacement.
        if ((dirtyFlags & 0x903L) != 0L) {
            TextViewBindingAdapter.setText(this.authorText, name);
        }
    }
}
