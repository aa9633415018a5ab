/*
 * Binds an ItemFeed to a card with a header text, a RecyclerView and a progress bar, and switches
 * between the bar and the list while the feed loads. setVariable registers the feed at local id 0.
 * Field id 0 sets bit 0x1, field id 103 sets bit 0x2, and invalidateAll sets 0x4. executeBindings
 * clears the flags. For bits 0x1 or 0x4 it picks the header string from isNewUser. For any bit it
 * passes opposite visibility flags to the progress bar and the list.
 */
package app.databinding;

import android.view.View;

import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FeedItemBinding7 extends ItemFeedBinding5 {

    // views
    public final com.google.android.material.card.MaterialCardView root;
    public final android.widget.ProgressBar progressBar;

    public FeedItemBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id map is needed because every view is bound; the four slots are the root, the
        // header, the list and the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private FeedItemBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the feed.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.root = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.root.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.feedRecycler.setTag(null);
        this.headerView.setTag(null);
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
            com.lanridex.gartetia.model.ItemFeed Feed = (com.lanridex.gartetia.model.ItemFeed) variable;
            // Moves the listener from any previous feed to this one, so onChangeFeed only hears
            // about the current feed.
            updateRegistration(0, Feed);
            this.mFeed = Feed;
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
                return onChangeFeed((com.lanridex.gartetia.model.ItemFeed) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeed(com.lanridex.gartetia.model.ItemFeed Feed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 103) {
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
            // Copied and cleared under the lock so bits set during binding are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanridex.gartetia.model.ItemFeed feed = this.mFeed;
        java.lang.String tmp = null;
        boolean feedIsLoading = false;
        boolean feedNotLoading;
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {

                        // read Feed.isNewUser
                        boolean feedIsNewUser = (feed != null) ? feed.isNewUser() : false;
                    if((dirtyFlags & 0x5L) != 0) {
                        if(feedIsNewUser) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                        tmp = feedIsNewUser ? headerView.getResources().getString(R.string.ils_ont_rejoins_gartetia) : headerView.getResources().getString(R.string.title_feed_best_vendor);
                }

                // A null feed leaves isLoading false, so the list is flagged visible and the
                // progress bar hidden.
                if (feed != null) {
                    // read Feed.isLoading
                    feedIsLoading = feed.isLoading();
                }
                // The two visibility flags are always opposite whenever this block runs.
                feedNotLoading = !feedIsLoading;
        }
        else {
                // This value is never used, because with no bit set the visibility step below is
                // skipped as well.
                feedNotLoading = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                BindingAdapters.setVisible(this.progressBar, feedIsLoading);
                BindingAdapters.setVisible(this.feedRecycler, feedNotLoading);
        }
        // Example: flags 0x2 from a loading change fail this test, so the header keeps its current
        // text.
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.headerView, tmp);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Feed
        flag 1 (0x2L): Feed.isLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
