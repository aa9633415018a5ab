/*
 * Builds view models for the app: AndroidViewModel subclasses are created reflectively with the
 * stored Application, and other types are left to the standard AndroidViewModelFactory.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.annotation.NonNull;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;

public class AppViewModelFactory extends ViewModelProvider.AndroidViewModelFactory
{
    public static AppViewModelFactory instance;

    public final Application application;

    public AppViewModelFactory(Application application)
    {
        super(application);
        this.application = application;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass)
    {
        // AndroidViewModel types need a public constructor taking exactly one Application; any other type
        // is handed to the superclass.
        if (AndroidViewModel.class.isAssignableFrom(modelClass))
        {
            try
            {
                // Any reflection failure, including an exception thrown by the constructor itself,
                // surfaces as a RuntimeException that names the class and keeps the original as
                // its cause.
                return modelClass.getConstructor(Application.class).newInstance(application);
            }
            catch (NoSuchMethodException | IllegalAccessException | InstantiationException
                    | InvocationTargetException exception)
            {
                throw new RuntimeException("Cannot create an instance of " + modelClass, exception);
            }
        }
        return super.create(modelClass);
    }
}
