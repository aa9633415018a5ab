/*
 * Keeps final references to an action button and a RecyclerView of items, plus two boolean flags
 * whose setters subclasses must implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleListBinding3 extends ViewDataBinding  {

    //region Nom des variables
    public static final int DEFAULT_INDEX = 0;
    //endregion

    public final com.google.android.material.button.MaterialButton actionButton;
    public final androidx.recyclerview.widget.RecyclerView itemRecycler;

    /**
     * Both flags are boxed, so each can be null as well as true or false until a value is given.
     */
    public Boolean mFirstFlag;
    public Boolean mSecondFlag;


    //region Liaison de chaque composant de l'interface a un objet associe
    public ToggleListBinding3(Object bindingComponent, View view, int localFieldCount, com.google.android.material.button.MaterialButton actionButton, androidx.recyclerview.widget.RecyclerView itemRecycler, android.widget.TextView floatingTextView, android.widget.TextView floatingTextView2) {
        // The four views are matched by position: the action button, the recycler, then two text
        // views.
        super(bindingComponent, view, localFieldCount);
        this.actionButton = actionButton;
        this.itemRecycler = itemRecycler;
    }
    //endregion

    public abstract void setFirstFlag(Boolean item);

    public abstract void setSecondFlag(Boolean itemFlag);

}
