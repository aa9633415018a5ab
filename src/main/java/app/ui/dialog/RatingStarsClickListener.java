/*
 * Click handler that asks the advice dialog to send its advice with the fixed value 3.
 */
package app.ui.dialog;

import android.view.View;

public final class RatingStarsClickListener implements View.OnClickListener {
    public final SellAdviceDialogFragment dialog;

    @Override
    public void onClick(View view) {
        dialog.sendAdvice(3);
    }

    public RatingStarsClickListener(SellAdviceDialogFragment sellAdviceDialogFragment) {
        this.dialog = sellAdviceDialogFragment;
    }
}
