/*
 * Builds view models: AndroidViewModel subclasses are constructed reflectively with the stored
 * Application, and other types are left to AndroidViewModelFactory. getInstance hands out one
 * shared factory, created on the first call from the application's static instance.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.annotation.NonNull;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;

public class SingletonAppViewModelFactory extends ViewModelProvider.AndroidViewModelFactory
{
    public static SingletonAppViewModelFactory instance;

    public final Application application;

    public SingletonAppViewModelFactory(Application application)
    {
        super(application);
        this.application = application;
    }

    public static SingletonAppViewModelFactory getInstance()
    {
        // An existing factory in the field is kept, so the Application it uses is fixed by the
        // first call or by a direct assignment.
        if (instance == null)
            instance = new SingletonAppViewModelFactory(com.lanridex.gartetia.Application.instance);
        return instance;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass)
    {
        // AndroidViewModel types are built reflectively through a public constructor that takes an
        // Application; any other type goes to the superclass.
        if (AndroidViewModel.class.isAssignableFrom(modelClass))
        {
            try
            {
                // Reflection failures, including exceptions thrown by the constructor, are
                // rethrown as a RuntimeException with the original as its cause.
                return modelClass.getConstructor(Application.class).newInstance(application);
            }
            catch (NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException exception)
            {
                throw new RuntimeException("Cannot create an instance of " + modelClass, exception);
            }
        }
        return super.create(modelClass);
    }
}
