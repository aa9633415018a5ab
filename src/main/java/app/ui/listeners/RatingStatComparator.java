/*
 * Stateless comparator that orders RatingStat values by rate ascending, so rate 2 sorts before
 * rate 5; the single INSTANCE can be shared.
 */
package app.ui.listeners;

import com.lanridex.gartetia.model.RatingStat;

import java.util.Comparator;

public final class RatingStatComparator implements Comparator<RatingStat> {

    public static final RatingStatComparator INSTANCE = new RatingStatComparator();

    @Override
    public final int compare(RatingStat o1, RatingStat o2) {
        return Integer.compare(o1.rate, o2.rate);
    }
}
