/*
 * Abstract binding for one radio button tied to a Category; the constructor stores the button, and
 * mCategory stays null until it is assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Category;

public abstract class CategoryRadioBinding extends ViewDataBinding {
  public final RadioButton radio;

  public Category mCategory;

  public CategoryRadioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton radio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radio = radio;
  }
}
