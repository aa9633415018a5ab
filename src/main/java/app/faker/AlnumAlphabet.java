/*
 * Builds, once at class load, the lowercase letters a to z, then those letters followed by the
 * digits 0 to 9.
 */
package app.faker;

public class AlnumAlphabet {

	static {
		final StringBuilder ltrBuilder = new StringBuilder(36);
		for (char c = 97; c <= 122; c++) {
			ltrBuilder.append(c);
		}
		ltrBuilder.toString().toCharArray();

		for (char c = 48; c <= 57; c++) {
			ltrBuilder.append(c);
		}
		ltrBuilder.toString().toCharArray();
	}
}
