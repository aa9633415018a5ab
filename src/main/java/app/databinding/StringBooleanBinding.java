package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding a text and a nullable enabled flag, with no views of its own.
 */
public abstract class StringBooleanBinding extends ViewDataBinding  {

    public String mText;
    public Boolean mEnabled;


    //region Liaison de chaque composant de l'interface a un objet associe
    public StringBooleanBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
    //endregion

    public abstract void setEnabled(Boolean itemEnabled);

}
