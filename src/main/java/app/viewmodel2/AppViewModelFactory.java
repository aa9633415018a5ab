package app.viewmodel2;

import android.app.Application;

import androidx.annotation.NonNull;

import e.s.b0;
import e.s.c0;

import java.lang.reflect.InvocationTargetException;

public class AppViewModelFactory extends c0.a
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
    public <T extends b0> T a(@NonNull Class<T> modelClass)
    {
        // Types of e.s.a need a public constructor taking exactly one Application; any other type
        // is handed to the superclass.
        if (e.s.a.class.isAssignableFrom(modelClass))
        {
            try
            {
                return modelClass.getConstructor(Application.class).newInstance(application);
            }
            catch (NoSuchMethodException | IllegalAccessException | InstantiationException
                    | InvocationTargetException exception)
            {
                // Reflection failures are wrapped unchecked, keeping the cause so a constructor
                // error stays visible.
                throw new RuntimeException("Cannot create an instance of " + modelClass, exception);
            }
        }
        return super.a(modelClass);
    }
}
