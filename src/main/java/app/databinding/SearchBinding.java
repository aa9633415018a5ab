/*
 * Binds a search screen from three variables: isEmpty, isLoading and a list of recent listings.
 * Each setter stores its value, ORs one dirty bit under the lock and requests a rebind.
 * executeBindings takes and clears the bits and updates only the views whose masks they hit; bit
 * 0x8 from invalidateAll selects all three updates. Nothing is observed (zero local fields), so
 * views change only through the setters or setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanridex.gartetia.model.RecentAnnonce;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import java.util.List;

import app.binding.BindingAdapters;

public class SearchBinding extends AnnonceSearchBinding2 {
  /**
   * Slots 6 to 12 are looked up by id. Slots 0 to 5 come from the layout's bound views, so the
   * 13-slot array covers both.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lanridex.gartetia.R.id.toolbar, 6);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.et_search, 7);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.bt_clear, 8);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.lyt_container, 9);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.progress_bar, 10);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.bt_clear_search, 11);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.bt_clear_recent, 12);
  }
  // views
  @NonNull
  public final CoordinatorLayout mboundView0;
  @NonNull
  public final LinearLayout mboundView1;
  @NonNull
  public final TextView suggestionText;

  public SearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order must match the superclass constructor's parameter order. A view of another
    // type in a slot fails here with ClassCastException.
    super(bindingComponent, root, 0
      , (ImageButton) bindings[8]
      , (MaterialButton) bindings[12]
      , (MaterialButton) bindings[11]
      , (EditText) bindings[7]
      , (LinearLayout) bindings[9]
      , (LinearProgressIndicator) bindings[10]
      , (BindableRecyclerView) bindings[5]
      , (RecyclerView) bindings[2]
      , (RecyclerView) bindings[4]
      , (MaterialToolbar) bindings[6]
      );
    // Slots 0, 1 and 3 are bound views the superclass does not take, so this class keeps them as
    // its own fields.
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.suggestionText = (TextView) bindings[3];
    this.suggestionText.setTag(null);
    this.resultsList.setTag(null);
    this.recentList.setTag(null);
    this.suggestionList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Maps ids 76, 149 and 75 to their setters and returns false for any other id. The List cast is
   * unchecked, so element types are not verified at this point.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (76 == variableId) {
      setIsEmpty((Boolean) variable);
    }
    else if (149 == variableId) {
      setRecentAnnonces((List<RecentAnnonce>) variable);
    }
    else if (75 == variableId) {
      setIsLoading((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Sets bit 0x4, which selects only the suggestion text and suggestion list visibility in
   * executeBindings.
   */
  @Override
  public void setIsLoading(@Nullable Boolean isLoading) {
    this.isLoading = isLoading;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(75);
    requestRebind();
  }

  /**
   * Sets bit 0x1, which selects visibility of mboundView1 and recentList.
   */
  @Override
  public void setIsEmpty(@Nullable Boolean isEmpty) {
    this.isEmpty = isEmpty;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(76);
    requestRebind();
  }

  /**
   * Sets bit 0x2, which selects only the data source of resultsList. The same List reference is
   * kept and later passed to setDataSource.
   */
  @Override
  public void setRecentAnnonces(@Nullable List<RecentAnnonce> recentAnnonces) {
    this.recentAnnonces = recentAnnonces;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(149);
    requestRebind();
  }

  /**
   * Each mask pairs a variable's bit with 0x8: 0x9 for isEmpty, 0xa for the list, 0xc for
   * isLoading. Example: after only setIsLoading(true) the flags are 0x4, so isEmptyFlags and
   * recentAnnoncesFlags are 0, and only suggestionText and suggestionList get setVisible(true).
   */
  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Taking and zeroing the flags in one locked step keeps bits from setters that run during this
    // pass for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean isEmptyValue = this.isEmpty;
    List<RecentAnnonce> recentAnnoncesValue = this.recentAnnonces;
    Boolean isLoadingValue = this.isLoading;
    boolean isLoadingUnboxed = false;
    long isEmptyFlags = 0x9L & dirtyFlags;
    boolean isEmptyUnboxed;
    if (isEmptyFlags != 0) {
      // safeUnbox maps a null Boolean to false, so an isEmpty that was never set passes false to
      // setVisible on the first full pass.
      isEmptyUnboxed = ViewDataBinding.safeUnbox(isEmptyValue);
    } else {
      isEmptyUnboxed = false;
    }
    long recentAnnoncesFlags = 0xaL & dirtyFlags;
    long isLoadingFlags = dirtyFlags & 0xcL;
    if (isLoadingFlags != 0) {
      isLoadingUnboxed = ViewDataBinding.safeUnbox(isLoadingValue);
    }
    if (isEmptyFlags != 0) {
      BindingAdapters.setVisible(this.mboundView1, isEmptyUnboxed);
      BindingAdapters.setVisible(this.recentList, isEmptyUnboxed);
    }
    if (isLoadingFlags != 0) {
      BindingAdapters.setVisible(this.suggestionText, isLoadingUnboxed);
      BindingAdapters.setVisible(this.suggestionList, isLoadingUnboxed);
    }
    if (recentAnnoncesFlags != 0) {
      // Runs whenever the list bit or 0x8 is set, so resultsList also receives null before any
      // list has been set.
      BindingAdapters.setDataSource(this.resultsList, recentAnnoncesValue);
    }
  }

  /**
   * True while any bit remains, including the all-ones initial value before invalidateAll runs in
   * the constructor.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  /**
   * Assigns 0x8 instead of OR-ing, because that bit alone already selects every view update.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * No observables are registered, so every field change is ignored.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
