/*
 * Fills an order issue form with details of an Order: the thumbnail of its annonce, its creation
 * date, its formatted number and a status color. It keeps a bit mask of dirty flags, guarded by
 * synchronized blocks, so that setOrder and listener callbacks only mark what changed and
 * executeBindings later redraws just the affected views. Bit 0x1 tracks the issue, 0x2 the order's
 * annonce, 0x4 the order and 0x8 a full invalidation. Views are located once at construction from
 * a 19-slot array filled by mapBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Issue;
import com.lanridex.gartetia.model.Media;
import com.lanridex.gartetia.model.Order;


import java.util.Date;

public class OrderIssueBinding extends OrderFormBinding {

  /**
   * Maps view ids to slots 5 to 18 of the bindings array; the static block at the end fills it
   * when the class loads, before any instance is built.
   */
  @NonNull
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1, all bits set, until the constructor's invalidateAll replaces it with 0x8.
   */
  public long dirtyFlags = -1;
  // Views
  @NonNull
  public final CoordinatorLayout rootLayout;
  @NonNull
  public final ImageView imageView;

  public OrderIssueBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root once and returns 19 views, the slots from 5 to 18 placed through
    // viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIdMap));
  }

  private OrderIssueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3, (MaterialButton) bindings[18],
                (MaterialCardView) bindings[16],
                (MaterialCardView) bindings[5],
                (TextInputEditText) bindings[10],
                (AppCompatAutoCompleteTextView) bindings[8],
                (ImageView) bindings[13],
                (ImageView) bindings[14],
                (ImageView) bindings[15],
                (LinearLayout) bindings[12],
                (ProgressBar) bindings[17],
                (View) bindings[6],
                (TextInputLayout) bindings[9],
                (TextInputLayout) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[11],
                (TextView) bindings[2],
                (TextView) bindings[4]);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    // Tags used to locate views during mapBindings are cleared once the views are held; the image,
    // title, subtitle and detail views get the same treatment below.
    this.rootLayout.setTag(null);
    this.imageView = (ImageView) bindings[1];
    this.imageView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.detailView.setTag(null);
    // setRootTag links the root back to this binding; invalidateAll then sets the 0x8 bit and
    // requests the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is inside both masks executeBindings tests, 0xe and 0xc, so one full pass redraws
      // every bound view.
      dirtyFlags = 0x8L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 93 is the issue variable, 127 the order variable
    if (93 == variableId) {
      // the issue is only type-checked, no view is bound to it
      Issue issue = (Issue) variable;
    }
    else if (127 == variableId) {
      setOrder((Order) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrder(@Nullable Order order) {
    // Registers the order in listener slot 2, so its change callbacks arrive in onFieldChange with
    // localFieldId 2 and set bit 0x4.
    updateRegistration(2, order);
    this.order = order;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    // Notifies observers of this binding for variable id 127, then requestRebind schedules
    // executeBindings.
    notifyPropertyChanged(127);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIssue((Issue) object, fieldId);
      case 1 :
        return onChangeOrderAnnonce((Annonce) object, fieldId);
      case 2 :
        return onChangeOrder((Order) object, fieldId);
    }
    return false;
  }
  // field id 0 means that the whole object changed
  private boolean onChangeIssue(Issue issue, int fieldId) {
    // Any other fieldId returns false and leaves the flags as they are; the two handlers below
    // follow the same rule for their own bits.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOrderAnnonce(Annonce orderAnnonce, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOrder(Order order, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving while views are being written
      // sets fresh bits and is picked up on the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Order order = this.order;
    String orderAnnonceThumbUrl = null;
    Date date = null;
    CharSequence formattedNumero = null;
    Annonce orderAnnonce = null;
    int status = 0;
    Media orderAnnonceThumb = null;

    // 0xe covers the annonce, order and full-invalidate bits. Example: after only the annonce
    // changes, flags are 0x2, so this block runs but the nested 0xc block is skipped and only the
    // image reloads; an issue change alone, 0x1, matches neither mask.
    if ((dirtyFlags & 0xeL) != 0) {

        if ((dirtyFlags & 0xcL) != 0) {

            if (order != null) {
              // read order.status
              status = order.getStatusColor();
              // read order.created
              date = order.created;
              // read order.formattedNumero
              formattedNumero = order.getFormattedNumero();
            }
        }

        if (order != null) {
          // read order.annonce
          orderAnnonce = order.annonce;
        }
        // Re-registers slot 1 on every pass, so listening follows whichever annonce the order
        // currently points to, null included.
        updateRegistration(1, orderAnnonce);


        if (orderAnnonce != null) {
          // read order.annonce.thumb
          orderAnnonceThumb = orderAnnonce.thumb;
        }


        // Each step checks for null, so an order with no annonce or no thumb passes a null url to
        // loadImage.
        if (orderAnnonceThumb != null) {
          // read order.annonce.thumb.url
          orderAnnonceThumbUrl = orderAnnonceThumb.getUrl();
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      BindingAdapters.loadImage(this.imageView, orderAnnonceThumbUrl, false);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // status holds getStatusColor's result and goes to setTextColorRes unchanged; when order is
      // null it stays 0 and date and number stay null.
      BindingAdapters.setDate(this.titleView, date);
      TextViewBindingAdapter.setText(this.subtitleView, formattedNumero);
      BindingAdapters.setTextColorRes(this.detailView, status);
    }
  }

  static {
    // Slot numbers here must match the indices cast in the private constructor.
    viewIdMap.put(R.id.cv_image, 5);
    viewIdMap.put(R.id.sep1, 6);
    viewIdMap.put(R.id.tip_motif, 7);
    viewIdMap.put(R.id.et_motif, 8);
    viewIdMap.put(R.id.tip_description, 9);
    viewIdMap.put(R.id.et_description, 10);
    viewIdMap.put(R.id.tv_images, 11);
    viewIdMap.put(R.id.lyt_images, 12);
    viewIdMap.put(R.id.img_1, 13);
    viewIdMap.put(R.id.img_2, 14);
    viewIdMap.put(R.id.img_3, 15);
    viewIdMap.put(R.id.card_notice_1, 16);
    viewIdMap.put(R.id.progress_bar, 17);
    viewIdMap.put(R.id.bt_send_issue, 18);
  }
}
