/*
 * Click handler that expands or collapses a category's list by passing the bound button and list
 * views to UiUtils.toggleExpand.
 */
package app.ui.dialog;

import android.view.View;

import app.binding.UiUtils;
import app.databinding.CategoryBinding;

public final class ActionClickListener implements View.OnClickListener {
  public final CategoryBinding binding;

  public ActionClickListener(final CategoryBinding binding) {
    this.binding = binding;
  }

  @Override
  public final void onClick(final View view) {
    UiUtils.toggleExpand(binding.button, binding.list);
  }
}
