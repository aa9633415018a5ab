/*
 * Binds a drawer screen that embeds an included annonce listing binding and forwards two variables
 * to it: annonces go to its setAnnonces and selectedTab to its setCount. The included binding is
 * tracked as local field 0. Invalidation, pending checks and each binding pass are passed down to
 * it. In mDirtyFlags, 0x1 means the included binding changed, 0x2 selectedTab, 0x4 annonces and
 * 0x8 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.widget.EmptyStateView;

import java.util.List;

public class MainDrawerBinding4 extends MainDrawerBinding3 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots. The view in slot 1 includes layout_annonce_listing, whose binding is placed in
    // slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"layout_annonce_listing"},
        new int[] {3},
        new int[] {R.layout.layout_annonce_listing});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lyt_offline, 2);
    sViewsWithIds.put(R.id.lyt_empty, 4);
    sViewsWithIds.put(R.id.navigation_view, 5);
    sViewsWithIds.put(R.id.filter_framelayout, 6);
  }

  public long mDirtyFlags = -1L;

  public final CoordinatorLayout rootLayout;

  public MainDrawerBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  // The layout's views are mapped once and handed in here.
  private MainDrawerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for the included binding.
    super(bindingComponent, root, 1, (DrawerLayout) bindings[0],
        (FragmentContainerView) bindings[6],
        (EmptyStateView) bindings[4],
        (AnnonceListBinding3) bindings[3],
        (View) bindings[2],
        (NavigationView) bindings[5]);
    this.drawerLayout.setTag(null);
    ViewDataBinding navHeader = this.navHeader;
    if (navHeader != null) {
      // Attaches the included binding to this one, so its rebind requests are routed through this
      // binding.
      setContainedBinding(navHeader);
    }
    this.rootLayout = (CoordinatorLayout) bindings[1];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8;
    }
    // Invalidates the included binding too, so a full rebind also refreshes it.
    navHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here.
    if (navHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNavHeader((AnnonceListBinding3) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNavHeader(AnnonceListBinding3 NavHeader, int fieldId) {
    // Field id 0 means the whole included binding changed. Any other id marks nothing and returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (30 == variableId) {
      setSelectedTab((Integer) variable);
    }
    else if (11 == variableId) {
      // Handled inline rather than through a setter: stores the list, marks bit 0x4 and requests a
      // rebind. A non-List value throws ClassCastException.
      this.annonces = (List<Annonce>) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(11);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelectedTab(Integer selectedTab) {
    this.selectedTab = selectedTab;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer selectedTab = this.selectedTab;
    java.util.List<com.lanridex.gartetia.model.Annonce> annonces = this.annonces;
    // Mask 0xc is annonces (0x4) or full invalidation (0x8), and mask 0xa is selectedTab (0x2) or
    // full invalidation. Example: setSelectedTab(2) leaves the flags at 0x2, so only setCount(2)
    // runs.
    if ((dirtyFlags & 0xcL) != 0) {
        this.navHeader.setAnnonces(annonces);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        this.navHeader.setCount(selectedTab);
    }
    // Runs on every pass, including one caused only by bit 0x1, which neither mask covers. The
    // included binding therefore always applies its own pending changes.
    executeBindingsOn(navHeader);
  }
}
