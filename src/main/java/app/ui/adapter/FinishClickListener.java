/*
 * Closes the activity held by a PlainteImagePagerAdapter when the clicked view is tapped.
 */
package app.ui.adapter;

import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    public final PlainteImagePagerAdapter adapter;

    public FinishClickListener(PlainteImagePagerAdapter plainteImagePagerAdapter) {
        this.adapter = plainteImagePagerAdapter;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.activity.finish();
    }
}
