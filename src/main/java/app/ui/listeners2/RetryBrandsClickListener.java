/*
 * Retry action shown after a failed brand fetch; loadBrands refetches because the brand list is
 * still empty.
 */
package app.ui.listeners2;

import android.view.View;

public final class RetryBrandsClickListener implements View.OnClickListener {
    public final WizardCategoriesFragment host;

    public RetryBrandsClickListener(WizardCategoriesFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        host.loadBrands();
    }
}
