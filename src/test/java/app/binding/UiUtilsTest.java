/*
 * Fixes the text UiUtils gives for durations in milliseconds, for past dates as French relative
 * words, and for capitalised strings, including the empty text it returns for null.
 */
package app.binding;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class UiUtilsTest {

    /**
     * Each date is counted back from the current clock at 86_400_000 ms per day, so 8 days ago is
     * a little over one week whenever the test runs.
     */
    private static Date daysAgo(long days) {
        return new Date(System.currentTimeMillis() - days * 86_400_000L);
    }

    @Test
    public void durationsShowHoursOnlyFromOneHourAndTwoDigitSeconds() {
        // 999 ms shows as 0:00, so fractions of a second are dropped; 4_205_000 ms is 4205 s, that
        // is 1 h 10 min 5 s, the only case that gets an hour part.
        assertEquals("0:00", UiUtils.formatDuration(999));
        assertEquals("1:05", UiUtils.formatDuration(65_000));
        assertEquals("1:10:05", UiUtils.formatDuration(4_205_000));
    }

    @Test
    public void oldDatesReadInWeeksMonthsAndYears() {
        assertEquals("", UiUtils.formatRelativeTime(null));
        assertEquals("il y a 1 semaine", UiUtils.formatRelativeTime(daysAgo(8)));
        assertEquals("il y a 2 semaines", UiUtils.formatRelativeTime(daysAgo(20)));
        assertEquals("il y a 1 mois", UiUtils.formatRelativeTime(daysAgo(45)));
        assertEquals("il y a 2 mois", UiUtils.formatRelativeTime(daysAgo(75)));
        assertEquals("il y a 1 an", UiUtils.formatRelativeTime(daysAgo(400)));
        assertEquals("il y a 2 ans", UiUtils.formatRelativeTime(daysAgo(800)));
    }

    @Test
    public void capitalizeRaisesOnlyTheFirstLetter() {
        assertEquals("Hello world", UiUtils.capitalize("hello world"));
        assertEquals("", UiUtils.capitalize(null));
    }
}
