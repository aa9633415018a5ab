/*
 * Opens the full annonce list for the discussion block when its view is clicked. It passes the
 * block's title string and a block_id of 10 to AnnonceListActivity as intent extras.
 */
package app.home.discus;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.AnnonceListActivity;
import com.lanridex.gartetia.fragment.home.discus.DiscusFragment;

public final class DiscusClickHandler implements View.OnClickListener {

    public final DiscusFragment fragment;

    public DiscusClickHandler(DiscusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only Fragment methods are needed here, getString for the title and startActivity to
        // launch.
        final Fragment fragment = this.fragment;
        final Intent intent = new Intent(view.getContext(), AnnonceListActivity.class);
        intent.putExtra("title", fragment.getString(R.string.home_discuss_title));
        intent.putExtra("block_id", 10);
        fragment.startActivity(intent);
    }
}
