package app.faker;

/**
 * Wraps the FakerCore it receives; the reference is final.
 */
public class ProviderLink {

    public final FakerCore delegate;

    public ProviderLink(FakerCore delegate){
        this.delegate = delegate;
    }
}
