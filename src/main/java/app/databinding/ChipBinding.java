/*
 * Wraps a layout whose only referenced view is a single Material Chip.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding extends ViewDataBinding {
   public static final int NONE;

   public final Chip chip;

   static {
      // Assigned in the static block rather than inline, so NONE is not a compile-time constant
      // and other classes read it at run time.
      NONE = 0;
   }

   public ChipBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip chip) {
      super(_bindingComponent, _root, _localFieldCount);
      this.chip = chip;
   }
}
