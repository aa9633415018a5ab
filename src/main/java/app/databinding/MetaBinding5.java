package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Meta;

/**
 * Base holding a Meta variable with no views bound as fields.
 */
public abstract class MetaBinding5 extends ViewDataBinding  {

    public Meta mMeta;


    //region Liaison de chaque composant de l'interface a un objet associe
    public MetaBinding5(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
    //endregion

}
