package app.faker;

import com.github.javafaker.Faker;

/**
 * Holds its Faker in a final field set at construction.
 */
public class ProviderBinding {
	public final Faker delegate;

	public ProviderBinding(Faker delegate) {
		this.delegate = delegate;
	}
}
