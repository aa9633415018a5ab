package app.faker;

/**
 * Holds its FakerCore in a final field set at construction.
 */
public class ProviderBinding {
	public final FakerCore delegate;

	public ProviderBinding(FakerCore delegate) {
		this.delegate = delegate;
	}
}
