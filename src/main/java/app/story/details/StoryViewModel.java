/*
 * Holds the story shown on the details screen as observable LiveData that starts out null; as an
 * AndroidViewModel it gets the Application and outlives configuration changes.
 */
package app.story.details;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lanridex.gartetia.model.StoryObj;

public class StoryViewModel extends AndroidViewModel {
    public MutableLiveData<StoryObj> story = new MutableLiveData<>(null);

    public StoryViewModel(Application application) {
        super(application);
    }
}
