/*
 * Forwards a view click to ItemClickCallback with the position captured at construction, not the
 * view's current adapter position. The listener must therefore be recreated when item positions
 * shift.
 */
package app.ui.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public final ItemClickCallback callback;
    public final int position;

    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View v);
    }
}
