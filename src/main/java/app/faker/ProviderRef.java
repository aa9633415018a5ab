package app.faker;

import com.github.javafaker.Faker;

/**
 * Keeps the given Faker; the final field is never reassigned.
 */
public class ProviderRef {

	public final Faker delegate;

	public ProviderRef(Faker delegate){
		this.delegate = delegate;
	}

}
