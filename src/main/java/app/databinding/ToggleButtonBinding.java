/*
 * Keeps final references to a toggle MaterialButton and its label, plus a checked state and a tag
 * object, and leaves setChecked for subclasses to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleButtonBinding extends ViewDataBinding  {

    public final com.google.android.material.button.MaterialButton toggleButton;
    public final android.widget.TextView labelView;

    /**
     * Boxed, so null is a third state distinct from true and false.
     */
    public Boolean mChecked;
    /**
     * Typed as Object, so any value fits and readers must cast it.
     */
    public Object mTag;


    //region Liaison de chaque composant de l'interface a un objet associe
    public ToggleButtonBinding(Object bindingComponent, View view, int localFieldCount, com.google.android.material.button.MaterialButton toggleButton, android.widget.TextView labelView) {
        super(bindingComponent, view, localFieldCount);
        this.toggleButton = toggleButton;
        this.labelView = labelView;
    }
    //endregion

    public abstract void setChecked(Boolean item);

}
