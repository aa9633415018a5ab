package br.com.ilhasoft.support.validation;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The mapper that the data binding compiler generates in the app for a library module that uses
 * data binding; the app binds none of that library's layouts, so it maps none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Returning null means this mapper knows no layout, so the lookup goes on to the other
        // mappers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 means no layout for any tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
