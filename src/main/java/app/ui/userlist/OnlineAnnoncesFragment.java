/*
 * Annonce list whose requests ask for the "online" status.
 */
package app.ui.userlist;

public class OnlineAnnoncesFragment extends AnnonceListFragment
{
    @Override
    public String getStatus()
    {
        return "online";
    }
}
