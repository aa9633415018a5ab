/*
 * Adds a loaded batch of ads to the ad detail screen's list, tells the tags list adapter which
 * range changed, and rebinds the view with the new ads. Any loading change hides the upload bar,
 * and errors are ignored.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.model.Annonce;

import app.api.callback.BaseNetworkCall;

import java.util.List;

/**
 * Network load ad listener.
 */
public class AnnonceListCallback extends BaseNetworkCall<Annonce> {

    public final AnnonceDetailActivity activity;

    public AnnonceListCallback(AnnonceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<Annonce> response) {
        // The list is extended in place, so earlier entries keep their positions for the item
        // click listener.
        activity.annonceList.addAll(response);

        //Notify adapter
        activity.annonceBinding.tagsList.getAdapter();
        RecyclerView.Adapter adapter = activity.annonceBinding.tagsList.getAdapter();
        // The range starts at 0 and covers the size of this batch. For example, a 10-item response
        // marks items 0 to 9.
        adapter.notifyItemRangeChanged(0, response.size());

        activity.annonceBinding.setAnnonces(response); //rebind the loaded list.
    }

    @Override
    public void onLoading(boolean isLoading) { //Hide loader.
        activity.annonceBinding.uploadBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String errorMsg) {}

}
