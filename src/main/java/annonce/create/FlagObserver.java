/*
 * Feeds AdCreateViewModel.loading into the binding's isSold variable, starting with its initial
 * false.
 */
package annonce.create;

import androidx.lifecycle.Observer;

public final class FlagObserver implements Observer<Object> {
    public final AdCreateFragment fragment;

    public FlagObserver(AdCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        this.fragment.binding.setIsSold((Boolean) obj);
    }
}
