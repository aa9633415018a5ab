package app.faker;

import com.github.javafaker.Faker;

/**
 * Holds the Faker passed in; it is fixed after construction.
 */
public class ProviderWrapper {

    public final Faker delegate;

    public ProviderWrapper(Faker delegate){
        this.delegate = delegate;
    }

}
