/*
 * Binds a Region to a row with a radio button, an expand button and a nested list of its
 * districts. The region is registered in field slot 0; setting it or a change with variation 0
 * sets bit 1, variation 157 sets bit 2, and invalidateAll sets bit 4. Under mask 0x5 the name,
 * districts and button visibility are rebound, and under 0x7 the checked state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.District;
import com.lanridex.gartetia.model.Region;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import java.util.List;

public class RegionItemBinding extends RegionPickerBinding {

    public final LinearLayout container;
    public long mDirtyFlags = -1L;

    public RegionItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private RegionItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 is the radio button, 2 the back button, 3 the districts list and 0 the root
        // container, all found by binding tags since no id table is passed.
        super(component, view, 1,
                (ImageButton) bindings[2], (RadioButton) bindings[1], (BindableRecyclerView) bindings[3]);
        this.backButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.radioButton.setTag(null);
        this.regionList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check if there are pending updates
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int variationId) {
        switch (fieldId) {
            case 0:
                Region region = (Region) object;
                if (variationId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                } else if (variationId == 157) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (122 != variableId) {
            return false;
        }
        Region region = (Region) variable;
        // Registering first moves change notifications from any previous region to the new one.
        updateRegistration(0, region);
        this.region = region;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(122);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Region region = this.region;
        String regionName = null;
        boolean deps = false;
        List<District> districts = null;
        boolean regionSelected = false;
        if ((dirtyFlags & 0x7L) != 0) {
            if (region != null) {
                regionSelected = region.selected;
                if ((dirtyFlags & 0x5L) != 0) {
                    // region.districts must be non-null whenever region is, since size() is called
                    // on it; an empty list gives hasDistricts false.
                    boolean hasDistricts = region.districts.size() > 0;
                    regionName = region.name;
                    districts = region.districts;
                    deps = hasDistricts;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // the expand button is only shown when the region has districts
            BindingAdapters.setVisible(this.backButton, deps);
            TextViewBindingAdapter.setText(this.radioButton, regionName);
            // With a null region the list gets a null data source, the button receives false and
            // the radio text is null.
            BindingAdapters.setDataSource(this.regionList, districts);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, regionSelected);
        }
    }

}
