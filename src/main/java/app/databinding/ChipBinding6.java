/*
 * Abstract binding for a layout with a single Chip, kept as the public final chip field; it holds
 * no model field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding6 extends ViewDataBinding {
  public final Chip chip;

  public ChipBinding6(Object _bindingComponent, View _root,
      int _localFieldCount, Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }
}
