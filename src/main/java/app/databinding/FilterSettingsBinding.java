/*
 * Gives typed access to a filter screen: apply and reset buttons, three switches, chip groups for
 * size, color, brand and category, minimum and maximum price inputs, top and bottom bars, a scroll
 * container, a result list with its count text, three icons and three dividers. Filter metadata
 * enters through setMetas, which a concrete subclass implements, and mMetas is a public mutable
 * slot for such a list. The constructor forwards the base arguments to ViewDataBinding and assigns
 * twenty-four views to final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.model.Meta;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import java.util.List;

public abstract class FilterSettingsBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final MaterialButton resetButton;

  public final MaterialButton applyButton;

  public final SwitchMaterial notifyToggle;

  public final SwitchMaterial promoToggle;

  public final SwitchMaterial deliveryToggle;

  public final ChipGroup sizeChips;

  public final ChipGroup colorChips;

  public final TextInputEditText minPriceInput;

  public final TextInputEditText maxPriceInput;

  public final ChipGroup brandChips;

  public final ChipGroup categoryChips;

  public final ImageView iconA;

  public final ImageView iconB;

  public final ImageView iconC;

  public final ConstraintLayout topBar;

  public final TextView titleText;

  public final LinearLayout headerLayout;

  public final ConstraintLayout bottomBar;

  public final NestedScrollView scrollContainer;

  public final BindableRecyclerView resultList;

  public final TextView countText;

  public final View dividerA;

  public final View dividerB;

  public final View dividerC;

  /**
   * Public and mutable; it starts as null, so any reader must cope with null until something
   * assigns it.
   */
  public List<Meta> mMetas;

  /**
   * The list takes applyButton before resetButton and maxPriceInput before minPriceInput, the
   * reverse of the field order; since each pair shares a type, a caller following the field order
   * would compile and silently swap the two buttons or the two price inputs.
   */
  public FilterSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton applyButton, MaterialButton resetButton, SwitchMaterial notifyToggle,
      SwitchMaterial promoToggle, SwitchMaterial deliveryToggle, ChipGroup sizeChips,
      ChipGroup colorChips, TextInputEditText maxPriceInput, TextInputEditText minPriceInput,
      ChipGroup brandChips, ChipGroup statusChips, ChipGroup categoryChips, ImageView iconA,
      ImageView iconB, ImageView iconC, ConstraintLayout topBar, LinearLayout headerLayout,
      ConstraintLayout bottomBar, ConstraintLayout panel, LinearLayout actionsBar,
      ConstraintLayout root, NestedScrollView scrollContainer, BindableRecyclerView resultList,
      View dividerA, View dividerB, View dividerC, TextInputLayout maxPriceLayout,
      TextInputLayout minPriceLayout, TextView titleText, TextView subtitleText,
      TextView resetText, TextView applyText, TextView sizeLabel, TextView countText,
      TextView colorLabel) {
    // Each final view field is written exactly once below, so the views stay fixed for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.resetButton = resetButton;
    this.applyButton = applyButton;
    this.notifyToggle = notifyToggle;
    this.promoToggle = promoToggle;
    this.deliveryToggle = deliveryToggle;
    this.sizeChips = sizeChips;
    this.colorChips = colorChips;
    this.minPriceInput = minPriceInput;
    this.maxPriceInput = maxPriceInput;
    this.brandChips = brandChips;
    this.categoryChips = categoryChips;
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    this.topBar = topBar;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.bottomBar = bottomBar;
    this.scrollContainer = scrollContainer;
    this.resultList = resultList;
    this.countText = countText;
    this.dividerA = dividerA;
    this.dividerB = dividerB;
    this.dividerC = dividerC;
  }

  /**
   * Abstract; how the list reaches the views, and what an empty or null list shows, is left to the
   * concrete subclass.
   */
  public abstract void setMetas(List<Meta> metas);
}
