/*
 * Orders MessageDialog objects by their modified field in descending order, larger values first,
 * by comparing the second argument against the first; any other type throws ClassCastException.
 */
package app.viewmodel;

import com.lanridex.gartetia.model.MessageDialog;

import java.util.Comparator;

public final class ModifiedComparator implements Comparator {
    public static final ModifiedComparator instance = new ModifiedComparator();

    @Override
    public final int compare(Object o, Object o2) {
        MessageDialog d = (MessageDialog) o;
        return ((MessageDialog) o2).modified.compareTo(d.modified);
    }
}
