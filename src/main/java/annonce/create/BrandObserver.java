/*
 * Copies each brand emitted by AdCreateViewModel.brand into the form binding; a null brand is
 * passed through as is.
 */
package annonce.create;

import com.lanridex.gartetia.model.Brand;
import androidx.lifecycle.Observer;

public final class BrandObserver implements Observer<Object> {
    public final AdCreateFragment fragment;

    public BrandObserver(AdCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        this.fragment.binding.setBrand((Brand) obj);
    }
}
