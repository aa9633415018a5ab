/*
 * Shows the current SortOrder as four options, each with a check image and a label. The option the
 * SortOrder reports as active gets a selected check and the colorPrimary text color, and the
 * others get the text color. setSortOrder registers the object as observed field 0. onFieldChange
 * turns a whole-object notification into bit 0x1 and four property ids into bits 0x2 to 0x10, one
 * per option. executeBindings reads the bits once, recomputes only the options whose mask is hit,
 * then applies the results in a second pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.SortOrder;

import app.binding.BindingAdapters;

public class SortOrderBinding2 extends SortOrderBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanridex.gartetia.R.id.lyt_revelence, 9);
        sViewsWithIds.put(com.lanridex.gartetia.R.id.lyt_newest, 10);
        sViewsWithIds.put(com.lanridex.gartetia.R.id.lyt_price_asc, 11);
        // The four option rows fill slots 9 to 12; slots 0 to 8 hold the root, the four labels at
        // indices 1, 3, 5 and 7, and the four check images at 2, 4, 6 and 8.
        sViewsWithIds.put(com.lanridex.gartetia.R.id.lyt_price_desc, 12);
    }
    // views
    public final LinearLayout rootLayout;
    public final ImageView relevanceCheck;
    public final ImageView newestCheck;
    public final ImageView priceAscCheck;
    public final ImageView priceDescCheck;

    public SortOrderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private SortOrderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rows and labels go to the superclass, while the root and check images are kept as
        // fields here; the 1 is the number of observed fields.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each check image follows its label in slot order: the relevance check at 2 is updated
        // together with the label at 1, the newest check at 4 with the label at 3, and so on.
        this.relevanceCheck = (ImageView) bindings[2];
        this.relevanceCheck.setTag(null);
        this.newestCheck = (ImageView) bindings[4];
        this.newestCheck.setTag(null);
        this.priceAscCheck = (ImageView) bindings[6];
        this.priceAscCheck.setTag(null);
        this.priceDescCheck = (ImageView) bindings[8];
        this.priceDescCheck.setTag(null);
        this.optionNewestLabel.setTag(null);
        this.optionPriceLowLabel.setTag(null);
        this.optionPriceHighLabel.setTag(null);
        this.optionDistanceLabel.setTag(null);
        root.setTag(com.lanridex.gartetia.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 32 is bit 0x20, the full-rebind bit, which every option mask (0x23, 0x25, 0x29,
                // 0x31) contains, so the first pass styles all four options.
                dirtyFlags = 32;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSortOrder((SortOrder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSortOrder(SortOrder SortOrder, int fieldId) {
        // Bit 0x1 is also in every option mask, so replacing or fully notifying the sort order
        // recomputes all four options.
        if (fieldId == com.lanridex.gartetia.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 155) {
                synchronized (this) {
                        // Property id 155 sets 0x2, which only the relevance mask 0x23 tests.
                        dirtyFlags |= 0x2L;
                }
            return true;
        }
        else if (fieldId == 118) {
                synchronized (this) {
                        // Id 118 sets 0x4, which only the newest mask 0x25 tests.
                        dirtyFlags |= 0x4L;
                }
            return true;
        }
        else if (fieldId == 135) {
                synchronized (this) {
                        // Id 135 sets 0x8, which only the price-ascending mask 0x29 tests.
                        dirtyFlags |= 0x8L;
                }
            return true;
        }
        else if (fieldId == 136) {
                synchronized (this) {
                        // Id 136 sets 0x10, which only the price-descending mask 0x31 tests.
                        dirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding does not own it; a value of
        // the wrong type throws ClassCastException from the cast.
        if (163 == variableId) {
            setSortOrder((SortOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSortOrder(SortOrder SortOrder) {
        // Moves the slot 0 listener from the previous sort order to the new one; with null,
        // nothing is observed and all options read as unselected.
        updateRegistration(0, SortOrder);
        this.sortOrder = SortOrder;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean sortOrderPriceDescending = false;
        boolean sortOrderRelevance = false;
        boolean sortOrderNewest = false;
        boolean sortOrderPriceAscending = false;
        int optionDistanceLabelTextColor = 0;
        int optionNewestLabelTextColor = 0;
        int optionPriceLowLabelTextColor = 0;
        int optionPriceHighLabelTextColor = 0;
        com.lanridex.gartetia.model.SortOrder sortOrder = this.sortOrder;
        // 0x3f spans bits 0x1 to 0x20, the only bits setters and callbacks can set, so the read
        // phase runs whenever anything is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a change with id 118 leaves dirtyFlags at 0x4, which hits 0x25 but not
            // 0x23, 0x29 or 0x31, so only isNewest() is read and only the newest check and label
            // are updated below.
            if ((dirtyFlags & 0x25L) != 0) {

                // A null sortOrder leaves the flag false, so the option shows unselected in the
                // text color.
                if (sortOrder != null) {
                    // read sortOrder.isNewest()
                    sortOrderNewest = sortOrder.isNewest();
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(sortOrderNewest) {
                            // These higher bits record which color branch was taken; they are set
                            // on the local copy only, after the field was already cleared.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read sortOrder.isNewest() ? @color/colorPrimary : @color/text
                    optionNewestLabelTextColor = sortOrderNewest
                            ? ViewDataBinding.getColorFromResource(this.optionNewestLabel, com.lanridex.gartetia.R.color.colorPrimary)
                            : ViewDataBinding.getColorFromResource(this.optionNewestLabel, com.lanridex.gartetia.R.color.text);
            }
            // Same pattern as the newest option, driven by the mask 0x29 and isPriceAscending().
            if ((dirtyFlags & 0x29L) != 0) {

                if (sortOrder != null) {
                    // read sortOrder.isPriceAscending()
                    sortOrderPriceAscending = sortOrder.isPriceAscending();
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(sortOrderPriceAscending) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read sortOrder.isPriceAscending() ? @color/colorPrimary : @color/text
                    optionPriceLowLabelTextColor = sortOrderPriceAscending
                            ? ViewDataBinding.getColorFromResource(this.optionPriceLowLabel, com.lanridex.gartetia.R.color.colorPrimary)
                            : ViewDataBinding.getColorFromResource(this.optionPriceLowLabel, com.lanridex.gartetia.R.color.text);
            }
            // Same pattern again, driven by the mask 0x31 and isPriceDescending().
            if ((dirtyFlags & 0x31L) != 0) {

                if (sortOrder != null) {
                    // read sortOrder.isPriceDescending()
                    sortOrderPriceDescending = sortOrder.isPriceDescending();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(sortOrderPriceDescending) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read sortOrder.isPriceDescending() ? @color/colorPrimary : @color/text
                    optionPriceHighLabelTextColor = sortOrderPriceDescending
                            ? ViewDataBinding.getColorFromResource(this.optionPriceHighLabel, com.lanridex.gartetia.R.color.colorPrimary)
                            : ViewDataBinding.getColorFromResource(this.optionPriceHighLabel, com.lanridex.gartetia.R.color.text);
            }
            // Same pattern, driven by the mask 0x23 and isRelevance(); its color goes to
            // optionDistanceLabel.
            if ((dirtyFlags & 0x23L) != 0) {

                if (sortOrder != null) {
                    // read sortOrder.isRelevance()
                    sortOrderRelevance = sortOrder.isRelevance();
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(sortOrderRelevance) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read sortOrder.isRelevance() ? @color/colorPrimary : @color/text
                    optionDistanceLabelTextColor = sortOrderRelevance
                            ? ViewDataBinding.getColorFromResource(this.optionDistanceLabel, com.lanridex.gartetia.R.color.colorPrimary)
                            : ViewDataBinding.getColorFromResource(this.optionDistanceLabel, com.lanridex.gartetia.R.color.text);
            }
        }
        // Applying is split from reading so each pair of views is touched only when its own mask
        // is dirty; locals for options not recomputed keep their defaults and are never applied.
        if ((dirtyFlags & 0x23L) != 0) {
            // The check receives the same boolean that chose the label color, so check and color
            // always agree for each option.
            BindingAdapters.setSelected(this.relevanceCheck, sortOrderRelevance);
            this.optionDistanceLabel.setTextColor(optionDistanceLabelTextColor);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            BindingAdapters.setSelected(this.newestCheck, sortOrderNewest);
            this.optionNewestLabel.setTextColor(optionNewestLabelTextColor);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            BindingAdapters.setSelected(this.priceAscCheck, sortOrderPriceAscending);
            this.optionPriceLowLabel.setTextColor(optionPriceLowLabelTextColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.setSelected(this.priceDescCheck, sortOrderPriceDescending);
            this.optionPriceHighLabel.setTextColor(optionPriceHighLabelTextColor);
        }
    }

    // dirty flag: 0x1 sort order, 0x2-0x10 sort order property changes, 0x20 full rebind,
    // 0x40-0x2000 derived selection state
    public long dirtyFlags = 0xffffffffffffffffL;
}
