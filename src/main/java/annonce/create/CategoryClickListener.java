/*
 * Listener on the form's newSection that calls openCategoryPicker, which refuses with a snackbar
 * when no category is chosen.
 */
package annonce.create;

import android.view.View;

public final class CategoryClickListener implements View.OnClickListener {
    public final AdCreateFragment fragment;

    public CategoryClickListener(AdCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.openCategoryPicker();
    }
}
