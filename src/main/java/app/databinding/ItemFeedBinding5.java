/*
 * Keeps final references to a feed item's RecyclerView and header text view, set once in the
 * constructor, with a mutable slot for the ItemFeed shown.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.ItemFeed;

public abstract class ItemFeedBinding5 extends ViewDataBinding  {

    public final androidx.recyclerview.widget.RecyclerView feedRecycler;
    public final android.widget.TextView headerView;

    /**
     * Null until assigned; the constructor leaves it unset.
     */
    public ItemFeed mFeed;


    //region Liaison de chaque composant de l'interface a un objet associe
    public ItemFeedBinding5(Object bindingComponent, View view, int localFieldCount, androidx.recyclerview.widget.RecyclerView feedRecycler, android.widget.TextView floatingTextView) {
        super(bindingComponent, view, localFieldCount);
        this.feedRecycler = feedRecycler;
        // headerView is filled from the argument named floatingTextView, so the header view must
        // be passed in that position.
        this.headerView = floatingTextView;
    }
    //endregion

}
