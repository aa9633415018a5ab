package annonce.create;

import java.util.List;

/**
 * Passes the meta list to the adapter's list differ.
 */
public final class MetaObserver implements e.s.t {
    public final AdCreateFragment fragment;

    public MetaObserver(AdCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void d(Object obj) {
        this.fragment.adapter.differ.b((List) obj, null);
    }
}
