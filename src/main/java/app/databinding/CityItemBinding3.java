/*
 * Fills a city card from one observable City: two count texts built with French number formatting,
 * plus the city's name. setVariable stores the city and listens to it, and onFieldChange sets bit
 * 0x1 only for a whole-object change. invalidateAll sets 0x2, and executeBindings rebuilds all
 * three strings together and sets them when either bit is set. Views with no bound values, found
 * through sViewsWithIds, are only located and passed to the super constructor.
 */
package app.databinding;

import android.view.View;

import com.lanridex.gartetia.R;

import java.text.NumberFormat;
import java.util.Locale;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CityItemBinding3 extends CityItemBinding2  {

    /**
     * Maps view ids to slots 4 to 6 of the bindings array, for views found by id rather than by a
     * binding marker. mapBindings is asked for 7 slots so these fit after slots 0 to 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.iv_dot, 5);
        sViewsWithIds.put(R.id.sep, 6);
    }
    // views
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public CityItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CityItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts with the full-refresh bit so the first pass sets all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
                com.lanridex.gartetia.model.City city = (com.lanridex.gartetia.model.City) variable;
                // Listens to the new city under local id 0 and drops any listener left on the
                // previous one.
                updateRegistration(0, city);
                this.mCity = city;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        com.lanridex.gartetia.model.City city = (com.lanridex.gartetia.model.City) object;
        // Only a whole-object change (field id 0) is reported. Changes to userCount, annonceCount
        // or name alone return false and are not shown until the city is reported wholly changed
        // or set again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanridex.gartetia.model.City city = this.mCity;
        java.lang.String userCountText = null;
        java.lang.String cityName = null;
        java.lang.String annonceCountText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null city all three strings stay null, and each text view is cleared.
                if (city != null) {
                    // read city.userCount
                    if (city.userCount == 0) {
                        userCountText = "aucun utilisateur";
                    } else {
                        StringBuilder builder = new StringBuilder();
                        // NumberFormat for Locale.FRENCH groups thousands, so 12500 is written as
                        // 12 500 before " utilisateurs" is appended.
                        userCountText = builder.append(NumberFormat.getInstance(Locale.FRENCH).format(city.userCount)).append(" utilisateurs").toString();
                    }
                    // read city.name
                    cityName = city.name;
                    // read city.annonceCount
                    if (city.annonceCount == 0) {
                        annonceCountText = "aucune annonce";
                    } else {
                        StringBuilder builder = new StringBuilder();
                        // Same formatting as the user count: 3400 becomes 3 400 followed by "
                        // annonces".
                        annonceCountText = builder.append(NumberFormat.getInstance(Locale.FRENCH).format(city.annonceCount)).append(" annonces").toString();
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, annonceCountText);
            TextViewBindingAdapter.setText(this.subtitleText, cityName);
            TextViewBindingAdapter.setText(this.priceText, userCountText);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): city
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
