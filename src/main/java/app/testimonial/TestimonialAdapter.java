/*
 * Adapter for the testimonial list. The last position uses the "add" layout, whose action button
 * opens the Play Store, and every other position uses the plain testimonial layout.
 */
package app.testimonial;

import androidx.databinding.ViewDataBinding;

import app.databinding.ActionButtonBinding;
import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Testimonial;

import java.util.ArrayList;
import java.util.List;

public class TestimonialAdapter extends BaseBindingAdapter {
    public List<Testimonial> testimonials = new ArrayList<>();

    @Override
    public int getItemCount() {
        return testimonials.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Only the final index is type 0. For example, with 3 testimonials, positions 0 and 1 are
        // type 1 and position 2 is type 0. That last slot still maps to a testimonial in getItem.
        if (testimonials.size() > 0 && testimonials.size() - 1 == i)
            return 0;
        return 1;
    }

    @Override
    public Object getItem(int i) {
        return testimonials.get(i);
    }

    @Override
    public void bindItem(ViewDataBinding binding, int i) {
        // Only the add layout's binding is an ActionButtonBinding, so plain items get no click
        // handler.
        if (binding instanceof ActionButtonBinding) {
            ActionButtonBinding b = (ActionButtonBinding)binding;
            b.actionButton.setOnClickListener(new PlayStoreClickListener(binding));
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return viewType == 0 ? R.layout.item_testimonial_add : R.layout.item_testimonial;
    }
}
