/*
 * Mirrors AdCreateViewModel.subCategory into the form binding, including null, once the LiveData
 * has a value.
 */
package annonce.create;

import com.lanridex.gartetia.model.Category;
import androidx.lifecycle.Observer;

public final class SubCategoryObserver implements Observer<Object> {
    public final AdCreateFragment fragment;

    public SubCategoryObserver(AdCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        this.fragment.binding.setSubCategory((Category) obj);
    }
}
