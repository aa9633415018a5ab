package app.faker;

import com.github.javafaker.Faker;

/**
 * Carries one Faker, set once in the constructor.
 */
public class ProviderHandle {
	public final Faker delegate;

	public ProviderHandle(Faker delegate) {
		this.delegate = delegate;
	}
}
