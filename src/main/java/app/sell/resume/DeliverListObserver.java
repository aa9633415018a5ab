/*
 * Passes each update of the view model's delivery-option list to the fragment's deliver adapter as
 * a fresh copy.
 */
package app.sell.resume;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.Observer;

public final class DeliverListObserver implements Observer<Object> {
    public final ResumeFragment owner;

    public DeliverListObserver(ResumeFragment resumeFragment) {
        this.owner = resumeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ResumeFragment resumeFragment = this.owner;
        List list = (List) obj;
        // A null value is replaced by an empty list, so the copy below never receives null and the
        // adapter is cleared.
        if (list == null) {
            list = new ArrayList();
        }
        resumeFragment.deliverAdapter.setItems(new ArrayList(list));
    }
}
