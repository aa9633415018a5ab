/*
 * Returns "sold" as the status AnnonceListFragment reads through getStatus.
 */
package app.ui.userlist;

public class SoldUserListFragment extends AnnonceListFragment {
    @Override
    public String getStatus() {
        return "sold";
    }
}
