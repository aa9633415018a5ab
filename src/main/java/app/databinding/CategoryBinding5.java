/*
 * Abstract base for a category layout binding that holds a ShapeableImageView and a Category
 * variable, which stays null until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.model.Category;

public abstract class CategoryBinding5 extends ViewDataBinding {

    public final ShapeableImageView imageView;

    public Category category;

    public CategoryBinding5(Object dcomp, View root, int localFieldCount, ShapeableImageView imageView) {
        super(dcomp, root, localFieldCount);
        this.imageView = imageView;
    }
}
