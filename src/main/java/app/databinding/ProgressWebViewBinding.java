/*
 * Concrete binding for a web page layout with a progress bar. It maps the layout's three views,
 * keeps the coordinator root itself, and hands the progress indicator and the WebView to
 * WebPageBinding. It has no bound values, so binding only tracks a dirty flag: invalidateAll sets
 * it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanridex.gartetia.R;

import androidx.databinding.DataBindingComponent;

public class ProgressWebViewBinding extends WebPageBinding {
   /**
    * Maps layout view ids to slots in the array built by mapBindings; the root takes slot 0
    * without an entry.
    */
   public static final SparseIntArray sViewsWithIds;

   public final CoordinatorLayout rootLayout;

   public long mDirtyFlags;

   public ProgressWebViewBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks root and fills a three-slot array, placing each view whose id is listed
      // in sViewsWithIds at that view's slot.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
   }

   // Views are mapped once: index 0 is the root, 1 the progress bar, 2 the web view
   private ProgressWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (LinearProgressIndicator) bindings[1], (WebView) bindings[2]);
      // Starts with every bit set; invalidateAll below then sets the flag to 1 and requests a
      // rebind.
      this.mDirtyFlags = -1L;
      this.rootLayout = (CoordinatorLayout) bindings[0];
      this.rootLayout.setTag(null);
      // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      // Guarded by the same lock as executeBindings and invalidateAll, so the flag is read
      // consistently across threads.
      synchronized (this) {
         if (this.mDirtyFlags != 0L)
            return true;
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         // No view depends on a bound value, so clearing the flag is all a rebind does.
         this.mDirtyFlags = 0L;
         return;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing observable is bound, so no field change ever asks for a rebind.
      return false;
   }

   static {
      // Runs at class load, before any constructor can pass sViewsWithIds to mapBindings.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.progress_bar, 1);
      sViewsWithIds.put(R.id.web_view, 2);
   }
}
