/*
 * Declares a linear progress indicator and a list with a nullable Boolean loading variable;
 * subclasses supply the setter and the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ProgressListBinding2 extends ViewDataBinding {
    public final static int DEFAULT_INDEX = 0;
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    @NonNull
    public final RecyclerView listView;
    // variables
    public Boolean mLoading;

    /**
     * progressIndicator holds the linearProgressIndicator argument, and listView keeps its own
     * name.
     */
    public ProgressListBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , LinearProgressIndicator linearProgressIndicator
            , RecyclerView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressIndicator = linearProgressIndicator;
        this.listView = listView;
    }

    /**
     * Subclasses must implement this to store the flag and update the views; the annotation lets
     * callers pass null.
     */
    public abstract void setLoading(@Nullable Boolean Loading);
}
