/*
 * Data-binding contract for a category card: it keeps the CardView passed to its constructor and a
 * mutable Category that stays null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Category;

public abstract class CategoryCardBinding extends ViewDataBinding {

    public final CardView cardView;
    public Category mCategory;

    public CategoryCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }
}
