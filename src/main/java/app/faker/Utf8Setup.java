/*
 * Looks up the UTF-8 charset once, when the class is first initialized.
 */
package app.faker;

import java.nio.charset.Charset;

public class Utf8Setup {

	static {
		Charset.forName("UTF-8");
	}
}
