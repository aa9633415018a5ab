/*
 * Binds one feed section card: an ItemFeed registered at local field 0 supplies a loading state,
 * shown on a progress bar and an image, and a list of annonces that is fed to a recycler view. The
 * bits are 0x1 for a new or wholly changed feed, 0x2 for field 103, 0x4 for field 151 and 0x8 for
 * invalidate-all. The loading views use mask 0xb and the list uses 0xd, so each named field change
 * refreshes only its own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.ItemFeed;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import app.binding.BindingAdapters;

import java.util.List;

public class ItemFeedBinding3 extends FeedItemBinding5 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Only the title in slot 4 is found by id; slots 0 to 3 come from binding tags, and the
        // title is never bound to data.
        viewsWithIds.put(R.id.tv_title, 4);
    }

    public final MaterialCardView cardView;
    public final ProgressBar progressBar;

    public long dirtyFlags = -1;


    public ItemFeedBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    private ItemFeedBinding3(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 1 
                , (BindableRecyclerView) objects[3],
                (ShapeableImageView) objects[1],
                (TextView) objects[4]
                );
        this.cardView = (MaterialCardView) objects[0];
        this.cardView.setTag(null);
        this.progressBar = (ProgressBar) objects[2];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // Only id 122 is accepted, and the feed is registered so that its change events reach
        // onChangeFeed.
        if (122 == variableId) {
            ItemFeed feed = (ItemFeed) variable;
            updateRegistration(0, feed);
            this.feedItem = feed;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(122);
            requestRebind();
            variableSet = true;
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
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean feedIsLoading = false;
        List<Annonce> feedAnnonces = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemFeed feed = this.feedItem;

        // With a null feed, loading stays false and the list stays null, and both values are still
        // pushed to the views.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                if (feed != null) {
                    feedIsLoading = feed.isLoading();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (feed != null) {
                    feedAnnonces = feed.getAnnonces();
                }
            }
        }
        // The progress bar and the image both receive the same isLoading value through setVisible.
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.setVisible(this.progressBar, feedIsLoading);
            BindingAdapters.setVisible(this.imageView, feedIsLoading);
        }
        // Example: field 151 fires and the flags become 0x4; 0x4 & 0xb is zero and 0x4 & 0xd is
        // nonzero, so only the recycler view's data source is replaced. Edits inside the list show
        // only after field 151, field 0 or a new feed.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setDataSource(this.recyclerView, feedAnnonces);
        }
    }

}
