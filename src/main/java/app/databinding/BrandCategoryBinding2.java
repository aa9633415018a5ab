/*
 * Binds a screen with a loading indicator and three recycler lists (brands, a first category list
 * and a second category list) to four plain variables. Each setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under the
 * object lock and pushes only the affected values into views through BindingAdapters. Nothing is
 * registered for observation, so a change made inside a list that is already set reaches the views
 * only when that setter or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Brand;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import java.util.List;

import app.binding.BindingAdapters;

public class BrandCategoryBinding2 extends BrandCategoryBinding {

    /**
     * Maps the two views that mapBindings finds by id alone to slots 6 and 7 of the bindings
     * array; mapBindings fills the other slots itself.
     */
    public static final SparseIntArray VIEW_IDS;

    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    /**
     * Bits are 0x1 loading, 0x2 first categories, 0x4 second categories, 0x8 brands and 0x10 full
     * rebind. The field starts with every bit set until the constructor's invalidateAll narrows it
     * to 0x10.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.progress, 6);
        VIEW_IDS.put(R.id.btnNext, 7);
    }

    public BrandCategoryBinding2(@Nullable DataBindingComponent bindingComponent2, @NonNull View root) {
        // Eight slots cover every index the private constructor reads, 0 to 7.
        this(bindingComponent2, root, mapBindings(bindingComponent2, root, 8, null, VIEW_IDS));
    }

    // Views are looked up once and then handed to the superclass.
    private BrandCategoryBinding2(DataBindingComponent bindingComponent2, View root, Object[] bindings) {
        // The count 0 means no observer slots, which is why onFieldChange always answers false.
        super(bindingComponent2, root, 0
                , (MaterialButton) bindings[7]
                , (ProgressBar) bindings[5]
                , (View) bindings[6]
                , (BindableRecyclerView) bindings[4]
                , (BindableRecyclerView) bindings[3]
                , (BindableRecyclerView) bindings[1]);

        linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        relativeLayout = (RelativeLayout) bindings[2];
        relativeLayout.setTag(null);
        progressBar.setTag(null);
        this.brandsView.setTag(null);
        this.categoriesFirstView.setTag(null);
        this.selectedCategoriesView.setTag(null);

        // Stores this binding on the root so the data binding library can find it again from the
        // view.
        root.setTag(R.id.dataBinding, this);

        // Schedules the first pass, which writes every variable into the views, including
        // variables still unset.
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
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Ids match the numbers the setters pass to notifyPropertyChanged. An unknown id changes
        // nothing and returns false, so the caller knows this layout has no such variable.
        if (20 == variableId) {
            setIsLoading((Boolean) variable);
        } else if (25 == variableId) {
            setCategoriesFirst((List<Category>) variable);
        } else if (158 == variableId) {
            setCategoriesSecond((List<Category>) variable);
        } else if (22 == variableId) {
            setBrands((List<Brand>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable Boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void setBrands(@Nullable List<Brand> brands) {
        this.mBrands = brands;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setCategoriesFirst(@Nullable List<Category> categoriesFirst) {
        this.mCategoriesFirst = categoriesFirst;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public void setCategoriesSecond(@Nullable List<Category> categoriesSecond) {
        this.mCategoriesSecond = categoriesSecond;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(158);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean isLoading = this.mIsLoading;
        boolean androidxDatabindingViewDataBindingUnbox = false;
        List<Category> categoriesFirst = this.mCategoriesFirst;
        List<Category> categoriesSecond = this.mCategoriesSecond;
        List<Brand> brands = this.mBrands;

        // Each mask pairs one variable bit with 0x10, so a full invalidate refreshes every view.
        // After only setBrands the flags are 0x8, only 0x18 matches, and just the brand list is
        // rebound. A null isLoading unboxes to false and hides the progress bar.
        if ((dirtyFlags & 0x11L) != 0) {
            androidxDatabindingViewDataBindingUnbox = ViewDataBinding.safeUnbox(isLoading);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.setVisible(this.progressBar, androidxDatabindingViewDataBindingUnbox);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setDataSource(this.brandsView, brands);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.setDataSource(this.categoriesFirstView, categoriesFirst);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setDataSource(this.selectedCategoriesView, categoriesSecond);
        }
    }
}
