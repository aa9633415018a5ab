package annonce.create;

import com.lanridex.gartetia.model.Brand;

/**
 * Mirrors the selected brand into the form binding.
 */
public final class BrandObserver implements e.s.t {
    public final AdCreateFragment fragment;

    public BrandObserver(AdCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void d(Object obj) {
        this.fragment.binding.setBrand((Brand) obj);
    }
}
