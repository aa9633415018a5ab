/*
 * Abstract base for a listing-list layout binding. It keeps references to an included nested
 * binding and a scroll view, and it exposes public variables for the list of listings and a count.
 * The concrete subclass supplies setAnnonces.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AnnonceListBinding5 extends ViewDataBinding {

    // views
    public final AnnonceListBinding3 includedBinding;
    public final View nestedScroll;
    // variables
    public java.util.List<com.lanridex.gartetia.model.Annonce> annonces;
    public java.lang.Integer count;

    public AnnonceListBinding5(Object bindingComponent, View root, int localFieldCount
        , com.lanridex.gartetia.widget.EmptyStateView emptyStateView
        , AnnonceListBinding3 includedBinding
        , View nestedScroll, androidx.core.widget.NestedScrollView nestedScroll0) {
        super(bindingComponent, root, localFieldCount);
        this.includedBinding = includedBinding;
        this.nestedScroll = nestedScroll;
    }
    public abstract void setAnnonces(java.util.List<com.lanridex.gartetia.model.Annonce> Annonces);
}
