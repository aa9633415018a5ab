/*
 * Binds a share dialog layout: a close button, a separator view and six share option cards under a
 * linear root. There are no variables: setVariable stores nothing, no object is observed, and
 * executeBindings only clears the bit set by invalidateAll. A binding pass therefore never changes
 * these views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;

public class ShareDialogBinding2 extends ShareBinding {
  /**
   * Slot numbers for mapBindings, with 0 kept for the root. The superclass receives the cards in a
   * different order from this table, so match by slot rather than by position when editing.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.bt_close, 1);
    VIEW_IDS.put(R.id.v_separate, 2);
    VIEW_IDS.put(R.id.lyt_whatsapp, 3);
    VIEW_IDS.put(R.id.lyt_facebook, 4);
    VIEW_IDS.put(R.id.lyt_instagram, 5);
    VIEW_IDS.put(R.id.lyt_twitter, 6);
    VIEW_IDS.put(R.id.lyt_whatsapp_business, 7);
    VIEW_IDS.put(R.id.lyt_linkedin, 8);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public ShareDialogBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
  }

  private ShareDialogBinding2(DataBindingComponent bindingComponent, View root,     Object[] bindings) {
    // Zero local fields, as nothing is observed.
    super(bindingComponent, root, 0
        ,(ImageButton) bindings[1]
        ,(CardView) bindings[4]
        ,(CardView) bindings[5]
        ,(CardView) bindings[8]
        ,(CardView) bindings[6]
        ,(CardView) bindings[3]
        ,(CardView) bindings[7]
        ,(View) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root with this binding so it can be found from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit; setting it makes hasPendingBindings true until the next pass.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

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
      this.dirtyFlags = 0;
    }
  }
}
