/*
 * Returns one CoHostViewModel shared by every caller, created on the first request under a lock on
 * the factory class so that concurrent first calls still create only one.
 */
package app.viewmodel2;

import androidx.annotation.NonNull;

import app.viewmodel.CoHostViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class CoHostViewModelFactory implements ViewModelProvider.Factory
{
    public static CoHostViewModel instance;

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass)
    {
        // Passes for CoHostViewModel itself or any supertype such as ViewModel; any other class
        // throws.
        if (!modelClass.isAssignableFrom(CoHostViewModel.class))
        {
            throw new IllegalStateException("modelClass must be CoHostViewModel");
        }

        CoHostViewModel viewModel;
        synchronized (CoHostViewModelFactory.class)
        {
            if (instance == null)
                instance = new CoHostViewModel();

            viewModel = instance;
        }
        //noinspection unchecked
        return (T) viewModel;
    }
}
