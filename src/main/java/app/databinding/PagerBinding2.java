package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base whose only view, the pager, is not kept as a field.
 */
public abstract class PagerBinding2 extends ViewDataBinding  {


    //region Liaison de chaque composant de l'interface a un objet associe
    public PagerBinding2(Object bindingComponent, View view, int localFieldCount, androidx.viewpager.widget.ViewPager pager) {
        super(bindingComponent, view, localFieldCount);
    }
    //endregion


}
