/*
 * Returns "offline" as the status AnnonceListFragment reads through getStatus.
 */
package app.ui.userlist;

public class OfflineUserListFragment extends AnnonceListFragment {
    @Override
    public String getStatus() {
        return "offline";
    }
}
