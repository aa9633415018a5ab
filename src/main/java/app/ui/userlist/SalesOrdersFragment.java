/*
 * Order list restricted to status 3: each getStatusFilter call adds 3 to the statuses list and
 * returns that same list.
 */
package app.ui.userlist;

import java.util.ArrayList;
import java.util.List;

public class SalesOrdersFragment extends OrderListFragment
{
    public List<Integer> statuses;

    public SalesOrdersFragment(){
        statuses = new ArrayList<>();
    }

    @Override
    public List<Integer> getStatusFilter()
    {
        statuses.add(3);

        return statuses;
    }
}
