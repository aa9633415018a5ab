/*
 * Abstract base for a feed item binding that keeps a BindableRecyclerView and a ShapeableImageView
 * and declares an ItemFeed variable. The item title TextView passed to the constructor is not
 * kept.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.model.ItemFeed;
import com.lanridex.gartetia.widget.BindableRecyclerView;

public abstract class FeedItemBinding5 extends ViewDataBinding {

    public final BindableRecyclerView recyclerView;

    public final ShapeableImageView imageView;

    public ItemFeed feedItem;

    public FeedItemBinding5(Object dcomp, View root, int localFieldCount, BindableRecyclerView recyclerView,
        ShapeableImageView imageView, TextView itemTitle) {
        super(dcomp, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.imageView = imageView;
    }
}
