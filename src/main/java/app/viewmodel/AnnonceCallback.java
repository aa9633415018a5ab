/*
 * Turns the outcome of an Annonce list request into an AnnonceState and posts it to the owning
 * AnnonceListViewModel's results LiveData. Both paths post with loading false.
 */
package app.viewmodel;

import app.api.callback.BaseNetworkCall;

import com.lanridex.gartetia.model.Annonce;

import app.viewmodel.state.AnnonceState;

import java.util.List;

public class AnnonceCallback extends BaseNetworkCall<Annonce> {
    public final AnnonceListViewModel viewModel;
    /**
     * Passed through unchanged as the state's page field, so a kind of 1 makes isFirstPage true.
     */
    public final int kind;

    public AnnonceCallback(AnnonceListViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onSuccess(List<Annonce> annonces) {
        viewModel.results.postValue(new AnnonceState(false, true, annonces, kind));
    }

    @Override
    public void onError(String error) {
        // A failure carries no list, only success false and the same kind.
        viewModel.results.postValue(new AnnonceState(false, false, null, kind));
    }
}
