package app.viewmodel2;

import android.app.Application;

import androidx.annotation.NonNull;

import e.s.b0;
import e.s.c0;

import java.lang.reflect.InvocationTargetException;

public class SingletonAppViewModelFactory extends c0.a
{
    public static SingletonAppViewModelFactory instance;

    public final Application application;

    public SingletonAppViewModelFactory(Application application)
    {
        super(application);
        this.application = application;
    }

    /**
     * Lazily built from the application's static instance, with no locking, so this should only be
     * called once that instance is set.
     */
    public static SingletonAppViewModelFactory getInstance()
    {
        if (instance == null)
            instance = new SingletonAppViewModelFactory(com.lanridex.gartetia.Application.instance);
        return instance;
    }

    @NonNull
    @Override
    public <T extends b0> T a(@NonNull Class<T> modelClass)
    {
        // Types of e.s.a are built reflectively through a public constructor that takes an
        // Application; any other type goes to the superclass.
        if (e.s.a.class.isAssignableFrom(modelClass))
        {
            try
            {
                return modelClass.getConstructor(Application.class).newInstance(application);
            }
            catch (NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException exception)
            {
                // A missing constructor or a constructor that throws surfaces as an unchecked
                // exception with the cause attached.
                throw new RuntimeException("Cannot create an instance of " + modelClass, exception);
            }
        }
        return super.a(modelClass);
    }
}
