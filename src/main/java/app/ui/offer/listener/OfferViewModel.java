/*
 * View model for the offer screen that holds only a public isLoaded flag, false until something
 * sets it.
 */
package app.ui.offer.listener;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class OfferViewModel extends AndroidViewModel {

    public boolean isLoaded;

    public OfferViewModel(Application application) {
        super(application);
    }
}
