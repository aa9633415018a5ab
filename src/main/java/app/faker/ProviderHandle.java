package app.faker;

/**
 * Carries one FakerCore, set once in the constructor.
 */
public class ProviderHandle {
	public final FakerCore delegate;

	public ProviderHandle(FakerCore delegate) {
		this.delegate = delegate;
	}
}
