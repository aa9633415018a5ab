/*
 * Combines the lookups of several locale dictionaries into one map. Only dictionaries whose
 * fallbackCode equals the requested namespace take part, and they are folded in list order.
 */
package app.faker.locale;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CompositeDictionary implements DictionaryLookup {
    public List<LocaleDictionary> dictionaries = new ArrayList<>();

    @SuppressWarnings({"unchecked", "PMD.LambdaCanBeMethodReference"})
    @Override
    public Map lookup(final String namespace) {
        return dictionaries.stream()
                .filter(dict -> dict.fallbackCode.equals(namespace))
                .reduce((Map) null, (acc, dic) -> {
                    final Map data = dic.lookup(namespace);
                    // The first non-null result becomes the accumulator and later maps are copied
                    // into it, so later dictionaries win on equal keys. Null results are skipped,
                    // and null is returned when nothing matches.
                    if (acc != null) {
                        if (data != null) {
                            acc.putAll(data);
                        }
                        return acc;
                    } else {
                        return data;
                    }
                },
                // sequential stream: the combiner is never called
                (left, right) -> left
        );
    }
}
