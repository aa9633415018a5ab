/*
 * Wraps a layout built around one Material Chip, exposing it as a final field once the base
 * ViewDataBinding is constructed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding4 extends ViewDataBinding {

  // Views
  @NonNull
  public final Chip chip;

  public ChipBinding4(Object bindingComponent, View root,
                      int localFieldCount, Chip chip) {
    super(bindingComponent, root, localFieldCount);
    this.chip = chip;
  }
}
