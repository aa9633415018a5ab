/*
 * View model that only passes the Application to AndroidViewModel and adds no state.
 */
package app.ui.home.listener;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class HomeViewModel extends AndroidViewModel {

    public HomeViewModel(Application application) {
        super(application);
    }
}
