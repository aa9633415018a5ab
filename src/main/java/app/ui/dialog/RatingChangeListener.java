/*
 * Maps the star count on the rating bar to a headline and a mood icon in the RateOrderDialog. For
 * each whole value from 1 to 5 it rebuilds the reason chips through populateReasons and sets the
 * binding's submitted flag, then changes the text and picture.
 */
package app.ui.dialog;

import android.widget.RatingBar;

import com.lanridex.gartetia.R;

import java.util.Objects;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RateOrderDialog dialog;

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        RateOrderDialog rateOrderDialog = dialog;
        Objects.requireNonNull(rateOrderDialog);
        // The float rating is truncated, so 3.5 becomes 3. Anything below 1, including 0 on a
        // cleared bar, matches no branch and leaves the view as it was. fromUser is not checked,
        // so ratings set from code update the view too.
        int i = (int) rating;
        // The branches differ only in string and drawable. Example: 4 stars shows satisfait with
        // ic_sentiment_satisfied_alt.
        if (i == 1) {
            rateOrderDialog.populateReasons();
            rateOrderDialog.binding.setSubmitted(Boolean.TRUE);
            rateOrderDialog.binding.titleText.setText(R.string.peu_etre_ameliorer);
            rateOrderDialog.binding.photo.setImageResource(R.drawable.ic_sentiment_very_dissatisfied);
        } else if (i == 2) {
            rateOrderDialog.populateReasons();
            rateOrderDialog.binding.setSubmitted(Boolean.TRUE);
            rateOrderDialog.binding.titleText.setText(R.string.au_dessous_des_attentes);
            rateOrderDialog.binding.photo.setImageResource(R.drawable.ic_sentiment_dissatisfied);
        } else if (i == 3) {
            rateOrderDialog.populateReasons();
            rateOrderDialog.binding.setSubmitted(Boolean.TRUE);
            rateOrderDialog.binding.titleText.setText(R.string.normale);
            rateOrderDialog.binding.photo.setImageResource(R.drawable.ic_sentiment_satisfied);
        } else if (i == 4) {
            rateOrderDialog.populateReasons();
            rateOrderDialog.binding.setSubmitted(Boolean.TRUE);
            rateOrderDialog.binding.titleText.setText(R.string.satisfait);
            rateOrderDialog.binding.photo.setImageResource(R.drawable.ic_sentiment_satisfied_alt);
        } else if (i == 5) {
            rateOrderDialog.populateReasons();
            rateOrderDialog.binding.setSubmitted(Boolean.TRUE);
            rateOrderDialog.binding.titleText.setText(R.string.tres_satisfait);
            rateOrderDialog.binding.photo.setImageResource(R.drawable.ic_sentiment_very_satisfied);
        }
    }

    public RatingChangeListener(RateOrderDialog dialog) {
        this.dialog = dialog;
    }
}
