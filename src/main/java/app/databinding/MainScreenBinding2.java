/*
 * Binds the main drawer screen: it holds four values (a count, an annonce list, a selected
 * Category and a category list) and pushes them into an included listing binding and a categories
 * list. Each setter stores its value, raises its own dirty bit and schedules a rebind; only the
 * Category is observed for changes. executeBindings forwards count and annonces into the included
 * contentLayout binding, feeds the categories to the list, shows that list only when the selected
 * category has children, and then runs the included binding's own pass. invalidateAll and
 * hasPendingBindings also reach into contentLayout so the two bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.EmptyStateView;

import java.util.List;

public class MainScreenBinding2 extends MainDrawerBinding2  {

    /**
     * Eleven binding slots; slot 1, the coordinator layout, contains the layout_annonce_listing
     * include, whose binding is placed in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(
            1,
            new String[] {"layout_annonce_listing"},
            new int[] {4},
            new int[] {R.layout.layout_annonce_listing});
        // These views are located by id into slots 3 and 5 to 10 and handed to the superclass
        // constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.lyt_offline, 3);
        viewsWithIds.put(R.id.appbar, 5);
        viewsWithIds.put(R.id.collapsing_toolbar, 6);
        viewsWithIds.put(R.id.toolbar, 7);
        viewsWithIds.put(R.id.lyt_empty, 8);
        viewsWithIds.put(R.id.navigation_view, 9);
        viewsWithIds.put(R.id.filter_framelayout, 10);
    }
    public final CoordinatorLayout coordinatorLayout;

    public MainScreenBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    // the views are mapped once and handed to the superclass constructor
    private MainScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the included contentLayout binding and 1 for the selected
        // Category.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[5], (CollapsingToolbarLayout) bindings[6], (DrawerLayout) bindings[0], (FragmentContainerView) bindings[10], (EmptyStateView) bindings[8], (AnnonceListBinding3) bindings[4], (View) bindings[3], (NavigationView) bindings[9], (BindableRecyclerView) bindings[2], (MaterialToolbar) bindings[7]);
        this.drawer.setTag(null);
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this binding.
        setContainedBinding(this.contentLayout);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.categoriesList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so a full refresh also rewrites the listing
        // content.
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are zero.
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each recognised variable id goes to its typed setter; an unknown id returns false and
        // changes nothing.
        if (30 == variableId) {
            setCount((Integer) variable);

        }
        else if (11 == variableId) {
            setAnnonces((List<Annonce>) variable);

        }
        else if (26 == variableId) {
            setCategory((Category) variable);

        }
        else if (28 == variableId) {
            setCategories((List<Category>) variable);

        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnnonces(List<Annonce> Annonces) {
        this.mAnnonces = Annonces;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }
    @Override
    public void setCategory(Category Category) {
        // Only the Category is registered for changes, in slot 1; the lists and the count are
        // plain references, so changing a list in place does not mark anything dirty.
        updateRegistration(1, Category);

        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }
    @Override
    public void setCategories(List<Category> Categories) {
        this.mCategories = Categories;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
    @Override
    public void setCount(Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentLayout((AnnonceListBinding3) object, fieldId);
            case 1 :
                return onChangeCategory((Category) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentLayout(AnnonceListBinding3 contentLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategory(Category Category, int fieldId) {
        // Any field id other than 0 from the Category is ignored; 0 sets 0x2, which recomputes
        // childCount and the list's visibility.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer count = mCount;
        List<Annonce> annonces = mAnnonces;
        Category category = mCategory;
        List<Category> categories = mCategories;
        int categoryChildCount = 0;
        boolean categoriesVisible = false;

        // Example: a Category with childCount 3 makes categoriesVisible true; a null Category
        // counts as 0 children, so the list is hidden.
        if ((dirtyFlags & 0x22L) != 0) {

                // read category.childCount
                categoryChildCount = (category != null) ? category.childCount : 0;


                // read category.childCount > 0
                categoriesVisible = (categoryChildCount) > (0);
        }
        // Each value has its own mask paired with the invalidate-all bit 0x20: 0x28 for annonces,
        // 0x24 for count, 0x30 for categories and 0x22 for the selected category.
        if ((dirtyFlags & 0x28L) != 0) {

            this.contentLayout.setAnnonces(annonces);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.contentLayout.setCount(count);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            app.binding.BindingAdapters.setDataSource(this.categoriesList, categories);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            app.binding.BindingAdapters.setVisible(this.categoriesList, categoriesVisible);
        }
        // Runs the included binding's pending pass now, after its count and annonces were set
        // above, so the listing takes them in this same pass.
        executeBindingsOn(this.contentLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentLayout
        flag 1 (0x2L): category
        flag 2 (0x4L): count
        flag 3 (0x8L): annonces
        flag 4 (0x10L): categories
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
