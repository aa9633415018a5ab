/*
 * Opens the FeedMenuFragment options dialog for one annonce, built with newInstance and shown on
 * the feed fragment's parent fragment manager.
 */
package app.feed.handlers;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lanridex.gartetia.fragment.main.feed.FeedFragment.FeedFragmentHandler;
import com.lanridex.gartetia.model.Annonce;

import app.ui.dialog.FeedMenuFragment;

/**
 * click listener to show options for current annonce
 */
 public final class ShowAnnonceDialogListener implements View.OnClickListener {
   public final FeedFragmentHandler holder;
   public final Annonce annonce;

    public ShowAnnonceDialogListener(FeedFragmentHandler fragmentHandler, Annonce annonce) {
        this.holder = fragmentHandler;
        this.annonce = annonce;
    }

     @Override
     public void onClick(View v) {
         // The parent manager is the one that holds the feed fragment, so the dialog is added
         // beside it rather than among its child fragments.
         FragmentManager fragmentManager = holder.fragment.getParentFragmentManager();
         FeedMenuFragment dialog = FeedMenuFragment.newInstance(annonce);
         dialog.show(fragmentManager, dialog.getTag());
     }
 }
