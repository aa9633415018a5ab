package app.viewmodel;

import android.app.Application;

import app.home.block.BlockLoader;
import app.viewmodel.state.AnnonceState;

import e.s.s;

/**
 * Exposes annonce results to a home block.
 */
public class AnnonceListViewModel extends e.s.a implements BlockLoader {
    public s<AnnonceState> results;

    public AnnonceListViewModel(Application application) {
        super(application);
        results = new s<>();
    }

    /**
     * Does nothing. Results arrive only through AnnonceCallback.
     */
    @Override
    public void refresh() {

    }
}
