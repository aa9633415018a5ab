/*
 * Supplies OrderListFragment's status filter by adding 4 and 5 to the ids field and returning that
 * list.
 */
package app.ui.userlist;

import java.util.ArrayList;
import java.util.List;

public class HighIdListProvider extends OrderListFragment {

    public List<Integer> ids = new ArrayList<>();
    @Override
    public List<Integer> getStatusFilter() {
        ids.add(4);
        ids.add(5);
        return ids;
    }
}
