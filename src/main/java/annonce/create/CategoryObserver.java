package annonce.create;

import com.lanridex.gartetia.model.Category;

/**
 * Mirrors the selected category into the form binding.
 */
public final class CategoryObserver implements e.s.t {
    public final AdCreateFragment fragment;

    public CategoryObserver(AdCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void d(Object obj) {
        this.fragment.binding.setCategory((Category) obj);
    }
}
