/*
 * Click listener that calls loadData on the ProductPickerDialog it was built with, on every click.
 */
package app.ui.dialog;

import android.view.View;

import androidx.annotation.NonNull;

public final class RetryClickListener3 implements View.OnClickListener {
    public final ProductPickerDialog owner;
    @Override
    public final void onClick(@NonNull View view) {
        owner.loadData();
    }

    public RetryClickListener3(ProductPickerDialog owner) {
        this.owner = owner;
    }
}
