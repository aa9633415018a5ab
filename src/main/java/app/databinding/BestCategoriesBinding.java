package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import java.util.List;

/**
 * Binds the top categories list with an included loading layout. Bit 0x1 is that include, 0x2 the
 * categories, 0x4 the full rebind.
 */
public class BestCategoriesBinding extends CategoryListBinding2 {

    public static final androidx.databinding.ViewDataBinding.f_2 sIncludes;
    public static final SparseIntArray sparseIds;

    static {
        // The include at slot 2 inside root slot 0 is built from layout_best_category_loading. 5
        // matches the bindings array size.
        sIncludes = new androidx.databinding.ViewDataBinding.f_2(5);
        sIncludes.a(0, new String[] {"layout_best_category_loading"}, new int[] {2}, new int[] {com.lanridex.gartetia.R.layout.layout_best_category_loading});
        sparseIds = new SparseIntArray();
        sparseIds.put(com.lanridex.gartetia.R.id.lyt_title, 3);
        sparseIds.put(com.lanridex.gartetia.R.id.bt_browse_categories, 4);
    }
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    public BestCategoriesBinding(e.l.d_2 bindingComponent, View view) {
        this(bindingComponent, view, C(bindingComponent, view, 5, sIncludes, sparseIds));
    }

    private BestCategoriesBinding(e.l.d_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1,
                (MaterialButton) bindings[4],
                (ShimmerBinding) bindings[2],
                (LinearLayout) bindings[3],
                (BindableRecyclerView) bindings[1]);
        // Links the included binding back to this one as its parent.
        ViewDataBinding binding = this.loadingLayout;
        if (binding != null) {
            binding.x = this;
        }
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        z();
    }

    @Override
    public boolean K(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {

            setCategories((List<Category>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategories(List<Category> categories) {

        this.categories = categories;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        p(25);
        super.G();
    }

    @Override
    public boolean D(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((ShimmerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayout(ShimmerBinding LoadingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void s() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<Category> categories = this.categories;

        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setItems(this.recyclerView, categories);
        }
        // The included layout is always asked to rebind, whatever bits were set here.
        loadingLayout.t();
    }
    @Override
    public boolean x() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (loadingLayout.x()) {
            return true;
        }
        return false;
    }
    @Override
    public void z() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The include is reset too, so both bind on the first pass.
        loadingLayout.z();
        G();
    }
}
