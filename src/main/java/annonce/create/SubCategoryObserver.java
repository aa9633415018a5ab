package annonce.create;

import com.lanridex.gartetia.model.Category;

/**
 * Mirrors the selected sub-category into the form binding.
 */
public final class SubCategoryObserver implements e.s.t {
    public final AdCreateFragment fragment;

    public SubCategoryObserver(AdCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void d(Object obj) {
        this.fragment.binding.setSubCategory((Category) obj);
    }
}
