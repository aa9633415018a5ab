package app.viewmodel2;

import androidx.annotation.NonNull;

import app.viewmodel.AvisViewModel;

import e.s.b0;
import e.s.c0;

public class AvisViewModelFactory implements c0.b_2
{
    public static AvisViewModel instance;

    @NonNull
    @Override
    public <T extends b0> T a(@NonNull Class<T> modelClass)
    {
        // Only a request for AvisViewModel itself or one of its supertypes passes; any other class
        // fails at once.
        if (!modelClass.isAssignableFrom(AvisViewModel.class))
        {
            throw new IllegalStateException("modelClass must be AvisViewModel");
        }

        AvisViewModel viewModel;
        // The class lock keeps two callers from each creating an instance, so every caller gets
        // the same shared AvisViewModel.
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
