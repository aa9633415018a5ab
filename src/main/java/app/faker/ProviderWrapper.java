package app.faker;

/**
 * Holds the FakerCore passed in; it is fixed after construction.
 */
public class ProviderWrapper {

    public final FakerCore delegate;

    public ProviderWrapper(FakerCore delegate){
        this.delegate = delegate;
    }

}
