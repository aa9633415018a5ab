/*
 * Returns one AvisViewModel shared by every caller, created on the first request under a lock on
 * the factory class so that concurrent first calls still create only one.
 */
package app.viewmodel2;

import androidx.annotation.NonNull;

import app.viewmodel.AvisViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class AvisViewModelFactory implements ViewModelProvider.Factory
{
    public static AvisViewModel instance;

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass)
    {
        // Passes for AvisViewModel itself or any supertype such as ViewModel; any other class
        // throws.
        if (!modelClass.isAssignableFrom(AvisViewModel.class))
        {
            throw new IllegalStateException("modelClass must be AvisViewModel");
        }

        AvisViewModel viewModel;
        synchronized (AvisViewModelFactory.class)
        {
            if (instance == null)
                instance = new AvisViewModel();

            viewModel = instance;
        }
        //noinspection unchecked
        return (T) viewModel;
    }
}
