/*
 * Mirrors AdCreateViewModel.category into the form binding on every change, including the initial
 * null delivered on subscription.
 */
package annonce.create;

import com.lanridex.gartetia.model.Category;
import androidx.lifecycle.Observer;

public final class CategoryObserver implements Observer<Object> {
    public final AdCreateFragment fragment;

    public CategoryObserver(AdCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        this.fragment.binding.setCategory((Category) obj);
    }
}
