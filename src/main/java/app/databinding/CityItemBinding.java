/*
 * Binds one city row: its name, a line with the region count, and a selection icon. The City is
 * held in observer slot 0, so its own notifications reach onFieldChange and set dirty bits just as
 * setVariable does. executeBindings then reads the current City and updates the texts, the icon or
 * both, depending on which bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.City;

import java.text.NumberFormat;

import app.binding.BindingAdapters;

public class CityItemBinding extends CityBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView regionCountText;
    /**
     * Bits are 0x1 for a new City or a whole-object change, 0x2 for City field 157 and 0x4 for a
     * full rebind. The field starts with every bit set until the constructor's invalidateAll
     * narrows it.
     */
    public long dirtyFlags = -1L;

    public CityItemBinding(@Nullable DataBindingComponent bindingComponent2, @NonNull View root) {
        // No views are found by id alone, so the extra-id map is null. The four slots hold the
        // root, the name text, the region text and the icon.
        this(bindingComponent2, root, mapBindings(bindingComponent2, root, 4, null, null));
    }

    // Views are looked up once and then handed to the superclass.
    private CityItemBinding(DataBindingComponent bindingComponent2, View root, Object[] bindings) {
        // The count 1 reserves the single observer slot that setVariable fills with the City.
        super(bindingComponent2, root, 1
                , (ImageView) bindings[3]
                , (TextView) bindings[1]);

        cityImage.setTag(null);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        regionCountText = (TextView) bindings[2];
        regionCountText.setTag(null);
        nameText.setTag(null);

        root.setTag(R.id.dataBinding, this);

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
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // updateRegistration moves observation to the new City and drops the previous one; a null
        // City just stops observation. Any other id returns false and changes nothing.
        if (122 == variableId) {
            City city = (City) variable;
            updateRegistration(0, city);
            this.mCity = city;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(122);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Field id 0 is a whole-object change and marks the same bit as setting the City. Field
        // 157 marks 0x2, which refreshes only the icon, because the text views use mask 0x5.
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                if (fieldId == 157) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        City city = this.mCity;
        String androidxDatabindingViewDataBindingSafeUnboxregionCountText = null;
        String androidxDatabindingViewDataBindingSafeUnboxnameText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxiconView = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // The texts are rebuilt only on a City change or a full pass. Example: regionCount 12
            // becomes "12 arrondissements". NumberFormat uses the default locale, so a larger
            // count is grouped as that locale prescribes. A null City leaves both texts null.
            if ((dirtyFlags & 0x5L) != 0) {
                if (city != null) {
                    androidxDatabindingViewDataBindingSafeUnboxnameText = city.name;
                    StringBuilder androidxDatabindingViewDataBindingSafeUnboxregionCountTexttoStringStringBuilder = new StringBuilder();
                    NumberFormat numberFormatInstance = NumberFormat.getInstance();
                    androidxDatabindingViewDataBindingSafeUnboxregionCountText = androidxDatabindingViewDataBindingSafeUnboxregionCountTexttoStringStringBuilder.append(numberFormatInstance.format(city.regionCount)).append(" arrondissements").toString();
                }
            }

            // Selection is read on any change, including a field 157 change alone. A null City
            // hides the icon.
            if ((dirtyFlags & 0x7L) != 0) {
                if (city != null) {
                    androidxDatabindingViewDataBindingSafeUnboxiconView = city.isSelected();
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisible(this.cityImage, androidxDatabindingViewDataBindingSafeUnboxiconView);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.regionCountText, androidxDatabindingViewDataBindingSafeUnboxregionCountText);
            TextViewBindingAdapter.setText(this.nameText, androidxDatabindingViewDataBindingSafeUnboxnameText);
        }
    }
}
