/*
 * Binds a media-picker screen that has no variables. The constructor maps the two cards, the
 * label, the list and the view animator into the parent's fields. Every binding callback either
 * sets or clears the dirty flag or does nothing. executeBindings only resets mDirtyFlags, so a
 * rebind never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public class MediaPickerBinding extends CardListBinding {
  /**
   * Ids mapped to slots 2 to 5. Slot 0, the root layout, and slot 1, the view animator, are filled
   * by mapBindings from the layout's bound views.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lanridex.gartetia.R.id.card_add_picture, 2);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.card_add_video, 3);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.txt_select_video_lbl, 4);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.recyclerView, 5);
  }
  // views
  @NonNull
  public final CoordinatorLayout root;

  public MediaPickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private MediaPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are declared because nothing is observed. The six-slot array from
    // mapBindings is cast by index into the superclass's views.
    super(bindingComponent, root, 0
      , (MaterialCardView) bindings[2]
      , (MaterialCardView) bindings[3]
      , (RecyclerView) bindings[5]
      , (TextView) bindings[4]
      , (ViewAnimator) bindings[1]
      );
    this.root = (CoordinatorLayout) bindings[0];
    this.root.setTag(null);
    this.viewAnimator.setTag(null);
    // The parameter root shadows the field of the same name, so setRootTag receives the View
    // passed in, not the cast CoordinatorLayout field.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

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
   * Returns true for every variable id without storing anything.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
