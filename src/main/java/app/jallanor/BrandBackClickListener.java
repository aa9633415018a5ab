/*
 * Closes the brand picker sheet from the toolbar's navigation button, without catching dismiss
 * exceptions.
 */
package app.jallanor;

import android.view.View;

public final class BrandBackClickListener implements View.OnClickListener {
    public final JallaNorFragment fragment;

    public BrandBackClickListener(JallaNorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
