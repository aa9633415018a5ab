/*
 * Adapts the special-offer list through a diffing adapter. Each item uses one layout, its button
 * forwards clicks with the item's position, and two comparators tell the differ how to match old
 * and new items.
 */
package app.home.specialoffer;

import androidx.databinding.ViewDataBinding;

import app.databinding.SpecialOfferBinding;
import app.ui.adapter.DiffListAdapter;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.SpecialOffert;

public class SpecialOfferAdapter extends DiffListAdapter {
    /**
     * A new click listener is set on every bind, carrying the bound position, so a rebound view
     * reports its new position.
     */
    @Override
    public void bindItem(ViewDataBinding viewDataBinding, int i) {
        ((SpecialOfferBinding) viewDataBinding).button.setOnClickListener(new SpecialOfferClickListener(this, i));
    }

    @Override
    public boolean areItemsTheSame(Object o, Object o1) {
        SpecialOffert specialOffert = (SpecialOffert) o;
        SpecialOffert specialOffert2 = (SpecialOffert) o1;
        // Items match only when both titles are non-null and equal. Two items with null titles
        // never match, so the differ treats them as a removal plus an insertion.
        if (specialOffert.title == null || specialOffert2.title == null || !specialOffert.title.equals(specialOffert2.title)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean areContentsTheSame(Object o, Object o1) {
        SpecialOffert specialOffert = (SpecialOffert) o;
        SpecialOffert specialOffert2 = (SpecialOffert) o1;
        // Contents count as unchanged when the ids match, and no other field is compared.
        return specialOffert.id == specialOffert2.id;
    }

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.item_special_offer;
    }
}
