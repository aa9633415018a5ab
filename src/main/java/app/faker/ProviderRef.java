package app.faker;

/**
 * Keeps the given FakerCore; the final field is never reassigned.
 */
public class ProviderRef {

	public final FakerCore delegate;

	public ProviderRef(FakerCore delegate){
		this.delegate = delegate;
	}

}
