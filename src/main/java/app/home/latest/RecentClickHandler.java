/*
 * Opens the full list of recently published annonces when the block's view is clicked. It passes
 * the title string and a block_id of 4 to AnnonceListActivity as intent extras.
 */
package app.home.latest;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.AnnonceListActivity;
import com.lanridex.gartetia.fragment.home.latest.RecentFragment;

public final class RecentClickHandler implements View.OnClickListener {

    public final RecentFragment fragment;

    public RecentClickHandler(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only Fragment methods are used, getString for the title and startActivity to launch.
        final Fragment fragment = this.fragment;
        final Intent intent = new Intent(view.getContext(), AnnonceListActivity.class);
        intent.putExtra("title", fragment.getString(R.string.annonces_recemment_publiees));
        intent.putExtra("block_id", 4);
        fragment.startActivity(intent);
    }
}
