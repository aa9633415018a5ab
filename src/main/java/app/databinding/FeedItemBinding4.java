/*
 * Binds one ItemFeed to a card: a progress bar follows isLoading, and the recycler gets
 * getAnnonceSearches as its data. The title's visibility follows hasAnnonceSearches, worked out
 * from that list, and the list's visibility follows the same value but only while not loading. The
 * feed is observed in slot 0: a whole-object change sets 0x1, field id 156 sets 0x2 and field id
 * 103 sets 0x4. executeBindings adds 0x10 or 0x20 to its local copy of the flags to record the
 * loading branch, and on 0x20 it fetches the searches again for the list's visibility.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.AnnonceSearch;
import com.lanridex.gartetia.model.ItemFeed;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import java.util.List;

public class FeedItemBinding4 extends ItemFeedBinding2 {

    // bit 0: whole object, bit 1: field 156, bit 2: field 103, bit 3: initial binding,
    // bits 4/5: loading / not loading during a binding pass
    public long mDirtyFlags = -1;
    public final MaterialCardView mboundView0;
    public final ProgressBar mboundView3;

    public FeedItemBinding4(DataBindingComponent bindingComponent, View root) {
        // 4 is the array length for indexes 0 to 3; null means no views are mapped by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private FeedItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (BindableRecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xb, 0xd and 0xf masks, so the first pass runs every branch
                // below.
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
        if (122 == variableId) {
            ItemFeed itemFeed = (ItemFeed) variable;
            // Moves slot 0's listener to the new feed so its notifications reach onChangeItemFeed.
            updateRegistration(0, itemFeed);
            this.mItemFeed = itemFeed;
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
                return onChangeItemFeed((ItemFeed) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFeed(ItemFeed itemFeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 103) {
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
            mDirtyFlags = 0;
        }
        ItemFeed itemFeed = this.mItemFeed;
        List<AnnonceSearch> itemFeedAnnonceSearches = null;
        long changedFlags = dirtyFlags & 0xfL;
        boolean annonceSearchesEmpty;
        boolean hasAnnonceSearches;
        boolean notLoading;
        boolean itemFeedIsLoading;

        if (changedFlags != 0) {
            // 0xb covers a whole-object change, field 156 and a full rebind. A pass where only
            // field 103 changed skips the list read here and leaves hasAnnonceSearches false
            // unless the 0x20 step below recomputes it.
            if ((dirtyFlags & 0xbL) != 0) {
                if (itemFeed != null) {
                    itemFeedAnnonceSearches = itemFeed.getAnnonceSearches();
                }
                if (itemFeedAnnonceSearches != null) {
                    annonceSearchesEmpty = itemFeedAnnonceSearches.isEmpty();
                } else {
                    annonceSearchesEmpty = false;
                }
                hasAnnonceSearches = !annonceSearchesEmpty;
            } else {
                annonceSearchesEmpty = false;
                hasAnnonceSearches = false;
            }
            if (itemFeed != null) {
                itemFeedIsLoading = itemFeed.isLoading();
            } else {
                itemFeedIsLoading = false;
            }
            notLoading = !itemFeedIsLoading;
            // These bits exist only in the local copy. mDirtyFlags was already cleared, so they
            // never carry over to the next pass.
            if (notLoading) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        } else {
            annonceSearchesEmpty = false;
            hasAnnonceSearches = false;
            itemFeedIsLoading = false;
            notLoading = false;
        }
        // the list's visibility needs the searches even when only the loading state changed
        if ((dirtyFlags & 0x20L) != 0) {
            if (itemFeed != null) {
                itemFeedAnnonceSearches = itemFeed.getAnnonceSearches();
            }
            hasAnnonceSearches = !(itemFeedAnnonceSearches != null ? itemFeedAnnonceSearches.isEmpty() : annonceSearchesEmpty);
        }
        long visibilityFlags = dirtyFlags & 0xfL;
        // Loading forces the list hidden whatever the searches hold. Example: only field 103
        // changed, there are two searches and the feed is not loading. 0x4 gains 0x20 and the step
        // above finds the searches, so this value is true. The 0xd branch then hides the progress
        // bar, and the title is left as it was.
        boolean recyclerViewVisible = visibilityFlags != 0 ? (notLoading ? hasAnnonceSearches : false) : false;
        if ((dirtyFlags & 0xdL) != 0) {
            // 0xd covers a whole-object change, field 103 and a full rebind, so a change to field
            // 156 alone leaves the progress bar as it is.
            app.binding.BindingAdapters.setVisible(this.mboundView3, itemFeedIsLoading);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The title follows hasAnnonceSearches without regard to loading, unlike the list's
            // visibility.
            app.binding.BindingAdapters.setDataSource(this.recyclerView, itemFeedAnnonceSearches);
            app.binding.BindingAdapters.setVisible(this.titleText, hasAnnonceSearches);
        }
        if (visibilityFlags != 0) {
            app.binding.BindingAdapters.setVisible(this.recyclerView, recyclerViewVisible);
        }
    }

}
