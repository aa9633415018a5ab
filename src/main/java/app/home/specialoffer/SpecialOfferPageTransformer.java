/*
 * Shifts each pager page sideways in proportion to its position, using a fraction of the screen
 * width.
 */
package app.home.specialoffer;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class SpecialOfferPageTransformer implements ViewPager2.PageTransformer {
    public final float offset;

    public SpecialOfferPageTransformer(float offset) {
        this.offset = offset;
    }

    @Override
    public final void transformPage(View view, float f) {
        // With a 1080 px wide screen, offset 0.1 and page position 1, the page moves 108 px to the
        // left.
        view.setTranslationX(view.getContext().getResources().getDisplayMetrics().widthPixels * (-this.offset) * f);
    }
}
