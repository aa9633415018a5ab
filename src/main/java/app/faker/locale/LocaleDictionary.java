/*
 * Loads one locale's data from a YAML resource on the first lookup and answers namespace queries
 * from the cached result. The one-argument constructor derives both codes from the locale through
 * localeTag, while the other takes them explicitly. teak runs only while cache is null, so a
 * resource that was not found is searched for again on every lookup.
 */
package app.faker.locale;

import org.yaml.snakeyaml.Yaml;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

public class LocaleDictionary implements DictionaryLookup {


	public final Locale locale;

	public final String localeCode;

	public final String fallbackCode;

	/**
	 * Holds the "faker" subtree of the loaded YAML. It stays null until teak runs, and also when
	 * no resource was found.
	 */
	public Map cache;

	public LocaleDictionary(final Locale locale) {
		final var locCode = localeTag(locale);
		final var fallbackLocCode = localeTag(locale);
		this.locale = locale;
		this.localeCode = locCode;
		this.fallbackCode = fallbackLocCode;
	}

	public LocaleDictionary(final Locale locale, final String localeCode, final String fallbackCode) {
		this.locale = locale;
		this.localeCode = localeCode;
		this.fallbackCode = fallbackCode;
	}

	/**
	 * Gives the language, plus a hyphen and the country when one is set, and maps iw to he. For
	 * example, Locale("pt","BR") gives pt-BR and Locale("iw") gives he.
	 */
	public static String localeTag(final Locale locale) {
		final var localeTag = new StringBuilder(locale.getLanguage().equals("iw") ? "he" : locale.getLanguage());
		if (! "".equals(locale.getCountry())) {
			localeTag.append("-")
				.append(locale.getCountry());
		}
		return localeTag.toString();
	}

	@SuppressWarnings({"unchecked", "PMD.LambdaCanBeMethodReference"})
	@Override
	public Map lookup(final String namespace) {
		return (Map) (Optional.ofNullable(cache)
			.or(() -> {
				teak();
				return Optional.ofNullable(cache);
			})
			.map(lang -> lang.get(namespace))
			.orElse(null));
	}

	// loads the "faker" section from the first matching YAML resource
	private void teak() {
		// The three candidate names are tried in this order. For pt-BR they are /pt/pt-BR, then
		// /pt-BR.yml, then /pt.yml.
		final var localeCodeName = "/" + locale.getLanguage() + "/" + localeCode;
		final var fallbackName = "/" + localeCode + ".yml";
		final var languageName = "/" + locale.getLanguage() + ".yml";

		InputStream res = null;

		final Iterator<String> pathNameIterator = Arrays.asList(localeCodeName, fallbackName, languageName).iterator();
		while (res == null && pathNameIterator.hasNext()) {
			final var fileName = pathNameIterator.next();

			// Each name is tried first through the class and then through its class loader before
			// the next name is tried.
			res = LocaleDictionary.class.getResourceAsStream(fileName);
			if (res == null) {
				res = LocaleDictionary.class.getClassLoader()
					.getResourceAsStream(fileName);
			}
		}

		if (res == null) {
			this.cache = null;
		} else {
			final Map localeRoot = new Yaml().loadAs(res, Map.class);
			// The top-level key is the language if present, otherwise the locale code, for example
			// a file rooted at pt-BR: with no pt: key.
			final Map localeData = (Map) localeRoot.get(locale.getLanguage());
			this.cache = (Map) (localeData == null ? (Map) localeRoot.get(localeCode) : localeData).get("faker");
		}
	}
}
