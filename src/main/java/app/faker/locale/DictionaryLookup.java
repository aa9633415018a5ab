/*
 * Implementations return the map stored under a namespace key, or null when there is none.
 */
package app.faker.locale;

import java.util.Map;

public interface DictionaryLookup {
	Map lookup(String namespace);
}
