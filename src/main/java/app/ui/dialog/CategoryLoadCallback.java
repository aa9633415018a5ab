/*
 * Network callback for the main-category request of CategorySelectorDialog: on success it appends
 * the categories to the dialog's shared list and swaps the progress view for the list and confirm
 * button.
 */
package app.ui.dialog;

import android.view.View;

import app.api.callback.BaseNetworkCall;
import app.binding.UiUtils;

import com.lanridex.gartetia.model.Category;

import java.util.List;

public class CategoryLoadCallback extends BaseNetworkCall<Category> {
    public final CategorySelectorDialog dialog;

    public CategoryLoadCallback(CategorySelectorDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Loading changes are ignored; only onSuccess or onError hides the progress view.
     */
    @Override
    public void onLoading(boolean loading) {
        
    }

    @Override
    public void onSuccess(List<Category> data) {
        dialog.confirmButton.setVisibility(View.VISIBLE);
        dialog.categories.addAll(data);
        dialog.categoryAdapter.notifyDataSetChanged();
        dialog.progressView.setVisibility(View.GONE);
        dialog.recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * On error the progress view is hidden and a connection error is shown; the confirm button
     * stays hidden.
     */
    @Override
    public void onError(String message) {
        dialog.progressView.setVisibility(View.GONE);
        UiUtils.showToast(dialog.getContext(), "Impossible de se connecter au serveur");
    }
}
