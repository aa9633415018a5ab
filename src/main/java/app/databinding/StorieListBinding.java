/*
 * Abstract data-binding base for a list of Storie items: an empty-state view, two dividers, a
 * progress bar and a BindableRecyclerView. mStories is the slot for the list, and setStories is
 * left to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Storie;

import java.util.List;

public abstract class StorieListBinding extends ViewDataBinding  {

    public final com.lanridex.gartetia.widget.EmptyStateView emptyState;
    public final android.view.View firstDivider;
    public final android.view.View secondDivider;
    public final android.widget.ProgressBar loadingBar;
    public final com.lanridex.gartetia.widget.BindableRecyclerView storieRecycler;

    /**
     * Nothing in this class assigns mStories, so it stays null until a subclass does.
     */
    public List<Storie> mStories;


    //region Liaison de chaque composant de l'interface a un objet associe
    public StorieListBinding(Object bindingComponent, View view, int localFieldCount, com.lanridex.gartetia.widget.EmptyStateView emptyState, android.view.View firstDivider, android.view.View secondDivider, android.widget.ProgressBar loadingBar, com.lanridex.gartetia.widget.BindableRecyclerView storieRecycler) {
        super(bindingComponent, view, localFieldCount);
        this.emptyState = emptyState;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.loadingBar = loadingBar;
        this.storieRecycler = storieRecycler;
    }
    //endregion

    public abstract void setStories(List<Storie> itemList);

}
