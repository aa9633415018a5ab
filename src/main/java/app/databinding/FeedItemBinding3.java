/*
 * Binds an ItemFeed to a card holding a progress bar and a list: the brand list becomes the list's
 * data source and the loading state sets the progress bar's visibility. The ItemFeed is observed,
 * and its change callbacks set separate bits so a loading change and a brands change each rewrite
 * only their own view. executeBindings reads each value only when its mask matches, so an
 * unchanged property is not fetched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Brand;
import com.lanridex.gartetia.model.ItemFeed;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import java.util.List;
import androidx.databinding.DataBindingComponent;

public class FeedItemBinding3 extends FeedItemBinding2  {

    /**
     * The title view is found by id and put in slot 3, which becomes the second superclass
     * argument.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 3);
    }
    public final MaterialCardView cardView;
    public final ProgressBar progressBar;

    public FeedItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the card root, 1 the progress bar, 2 the list and 3 the title found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    // the views are mapped once and handed to the superclass constructor
    private FeedItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (BindableRecyclerView) bindings[2], (TextView) bindings[3]);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.list.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks, 0xb and 0xd, so the first pass sets both the progress bar and
            // the list.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            ItemFeed Item = (ItemFeed) variable;
            // Observing the item in slot 0 lets its property changes reach onChangeItem.
            updateRegistration(0, Item);
            this.mItem = Item;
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
                return onChangeItem((ItemFeed) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ItemFeed Item, int fieldId) {
        // Field id 0 sets 0x1, rebinding both views; 103 sets 0x2 for the loading state and 19
        // sets 0x4 for the brands, matching the masks in executeBindings.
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
        else if (fieldId == 19) {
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
        List<Brand> itemBrands = null;
        boolean itemLoading = false;
        ItemFeed item = mItem;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: flags 0x4 alone pass 0xd (0x1, 0x4, 0x8) but not 0xb (0x1, 0x2, 0x8),
                // so only getBrands is called and only the list's data source is replaced.
                if ((dirtyFlags & 0xdL) != 0 && item != null) {
                    // read item.brands
                    itemBrands = item.getBrands();
                }


                if ((dirtyFlags & 0xbL) != 0 && item != null) {
                    // read item.loading
                    itemLoading = item.isLoading();
                }
        }
        // With a null item, setVisible receives false and setDataSource receives a null list.
        if ((dirtyFlags & 0xbL) != 0) {

            app.binding.BindingAdapters.setVisible(this.progressBar, itemLoading);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            app.binding.BindingAdapters.setDataSource(this.list, itemBrands);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.loading
        flag 2 (0x4L): item.brands
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
