/*
 * Hands each metas list to the adapter's differ; the diff runs asynchronously and no completion
 * callback is passed.
 */
package annonce.create;

import java.util.List;
import androidx.lifecycle.Observer;

public final class MetaObserver implements Observer<Object> {
    public final AdCreateFragment fragment;

    public MetaObserver(AdCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        this.fragment.adapter.differ.submitList((List) obj, null);
    }
}
