/*
 * Holds a user's ratings as LiveData, along with the loaded and loading flags that
 * UserRatingsCallback updates.
 */
package app.ui.account.listeners;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lanridex.gartetia.model.Rating;

import java.util.Collections;
import java.util.List;

public class UserRatingsViewModel extends AndroidViewModel {

  public final MutableLiveData<List<Rating>> ratings;
  public boolean loaded;
  public boolean loading;

  public UserRatingsViewModel(@NonNull Application application) {
    super(application);
    // Starting from an empty list gives observers a non-null value before the first load.
    ratings = new MutableLiveData<>(Collections.emptyList());
  }

}
