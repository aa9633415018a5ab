/*
 * Wraps a Random and substitutes one shared static default when the constructor receives null.
 */
package app.faker.locale;

import java.util.Random;

public class RandomSource {

	public static final Random defaultRandom = new Random();

	public final Random random;

	public RandomSource(final Random random) {
		this.random = random == null ? defaultRandom : random;
	}
}
