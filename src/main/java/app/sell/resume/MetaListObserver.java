/*
 * Submits each update of the view model's meta list to the meta adapter as a copy; publish later
 * reads that adapter's current list as the request's metas.
 */
package app.sell.resume;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.Observer;

public final class MetaListObserver implements Observer<Object> {
    public final ResumeFragment owner;

    public MetaListObserver(ResumeFragment resumeFragment) {
        this.owner = resumeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ResumeFragment resumeFragment = this.owner;
        List list = (List) obj;
        resumeFragment.metaAdapter.setItems(new ArrayList(list));
    }
}
