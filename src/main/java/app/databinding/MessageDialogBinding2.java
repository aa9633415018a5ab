/*
 * Binds a message dialog that has no variables. The constructor maps the separator, title,
 * subtitle and OK button into DialogActionBinding fields, and a binding pass only clears the
 * single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.R;

public class MessageDialogBinding2 extends DialogActionBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // All four non-root views are found by id; slot 0, the root, is found by its binding tag.
    sViewsWithIds.put(R.id.v_separate, 1);
    sViewsWithIds.put(R.id.tv_title_1, 2);
    sViewsWithIds.put(R.id.tv_subtitle, 3);
    sViewsWithIds.put(R.id.bt_ok, 4);
  }

  public long mDirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public MessageDialogBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // The layout's views are mapped once and handed in here.
  private MessageDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton) bindings[4],
        (TextView) bindings[3],
        (TextView) bindings[2],
        (View) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag. It keeps hasPendingBindings true until the first pass runs.
        mDirtyFlags = 1;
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
    // With no variables to store, every id is reported as set and the value is ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing to bind, clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
