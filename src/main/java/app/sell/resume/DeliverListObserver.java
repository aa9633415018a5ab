package app.sell.resume;

import e.s.t;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the selected delivery options and treats a null value as an empty list.
 */
public final class DeliverListObserver implements t {
    public final ResumeFragment owner;

    public DeliverListObserver(ResumeFragment resumeFragment) {
        this.owner = resumeFragment;
    }

    @Override // e.s.t
    public final void d(Object obj) {
        ResumeFragment resumeFragment = this.owner;
        List list = (List) obj;
        if (list == null) {
            list = new ArrayList();
        }
        // A fresh copy is handed over each time, so the differ compares against a separate list.
        resumeFragment.deliverAdapter.setItems(new ArrayList(list));
    }
}
