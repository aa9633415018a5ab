/*
 * Opens the detail screen for a tapped item of an AnnonceListFragment: the adapter reports the
 * position, and the annonce at that position goes to AnnonceDetailActivity through its intent
 * factory.
 */
package app.ui.userlist;

import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;

public final class AnnonceDetailOpener implements BaseBindingAdapter.PositionListener
{
    public final AnnonceListFragment fragment;

    @Override
    public final void onPositionChanged(final int position) {
        this.fragment.startActivity(AnnonceDetailActivity.newIntentByAnnonce(this.fragment.requireContext(), this.fragment.adapter.getItem(position)));
    }

    public AnnonceDetailOpener(final AnnonceListFragment fragment) {
        this.fragment = fragment;
    }
}
