/*
 * Click handler on the detail screen that opens the product-posting screen by handing
 * UiUtils.startClassIfLoggedIn the detail activity as context and PostProductActivity as the
 * target class.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.PostProductActivity;

import app.binding.UiUtils;

public final class AnnonceDetailPostClickListener implements View.OnClickListener {
    public final AnnonceDetailActivity detailActivity;

    public AnnonceDetailPostClickListener(AnnonceDetailActivity detailActivity) {this.detailActivity = detailActivity;}

    @Override
    public final void onClick(View view) {
        AnnonceDetailActivity launchActivity = detailActivity;
        UiUtils.startClassIfLoggedIn(launchActivity, PostProductActivity.class);
    }
}
