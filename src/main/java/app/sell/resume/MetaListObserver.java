package app.sell.resume;

import e.s.t;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies each meta list before handing it to the diffing adapter, so later changes to the source
 * list are not picked up.
 */
public final class MetaListObserver implements t {
    public final ResumeFragment owner;

    public MetaListObserver(ResumeFragment resumeFragment) {
        this.owner = resumeFragment;
    }

    @Override // e.s.t
    public final void d(Object obj) {
        ResumeFragment resumeFragment = this.owner;
        List list = (List) obj;
        // A null list would throw at this point, because the copy is made without a null check.
        resumeFragment.metaAdapter.setItems(new ArrayList(list));
    }
}
