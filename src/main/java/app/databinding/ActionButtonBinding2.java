package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a button row; the title and subtitle views are accepted but not kept.
 */
public abstract class ActionButtonBinding2 extends ViewDataBinding  {

    //region Nom des variables
    public static final int DEFAULT_INDEX = 0;
    //endregion

    public final com.google.android.material.button.MaterialButton actionButton;
    public final android.view.View divider;
    

    //region Liaison de chaque composant de l'interface a un objet associe
    public ActionButtonBinding2(Object bindingComponent, View view, int localFieldCount, com.google.android.material.button.MaterialButton actionButton, android.widget.TextView titleView, android.widget.TextView subtitleView, android.view.View divider) {
        super(bindingComponent, view, localFieldCount);
        this.actionButton = actionButton;
        this.divider = divider;
    }
    //endregion


}
