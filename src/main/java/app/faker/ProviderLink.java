package app.faker;

import com.github.javafaker.Faker;

/**
 * Wraps the Faker it receives; the reference is final.
 */
public class ProviderLink {

    public final Faker delegate;

    public ProviderLink(Faker delegate){
        this.delegate = delegate;
    }
}
