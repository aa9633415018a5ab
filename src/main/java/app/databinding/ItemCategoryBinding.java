/*
 * Base binding for a category row: it keeps the row's MaterialRadioButton and a public mCategory
 * field for the category it holds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.lanridex.gartetia.model.Category;

public abstract class ItemCategoryBinding extends ViewDataBinding {
  public final MaterialRadioButton radioButton;

  public Category mCategory;

  public ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }
}
