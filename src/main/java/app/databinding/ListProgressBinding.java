/*
 * Declares a progress bar and a list, with a nullable Boolean loading variable whose setter
 * subclasses must supply.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListProgressBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    public Boolean mLoading;

    public ListProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Subclasses implement this to store the flag and update the views; the annotation allows
     * null.
     */
    public abstract void setLoading(@Nullable Boolean Loading);
}
