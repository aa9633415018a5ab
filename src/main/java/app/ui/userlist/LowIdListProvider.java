/*
 * Supplies OrderListFragment's status filter by adding 0, 1, 2 and 3 to the ids field and
 * returning that list.
 */
package app.ui.userlist;

import java.util.ArrayList;
import java.util.List;

public class LowIdListProvider extends OrderListFragment {

    public List<Integer> ids = new ArrayList<>();
    @Override
    public List<Integer> getStatusFilter() {
        ids.add(0);
        ids.add(1);
        ids.add(2);
        ids.add(3);
        return ids;
    }
}
