/*
 * Watches child fragment attachment so that a phone number dialog, once attached, gets a dismiss
 * listener that calls the resume fragment's publish again.
 */
package app.sell.resume;

import androidx.fragment.app.Fragment;

import app.ui.dialog.PhoneNumberDialog;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

public final class FragmentAttachCallback implements FragmentOnAttachListener {
    public final ResumeFragment fragment;

    public FragmentAttachCallback(ResumeFragment resumeFragment) {
        this.fragment = resumeFragment;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        // Registered in onCreate, so it sees every fragment attached to the resume fragment's
        // child fragment manager; fragments of any other type are ignored.
        ResumeFragment resumeFragment = this.fragment;
        // Re-run the publication once the phone number dialog is dismissed
        if (fragment instanceof PhoneNumberDialog) {
            ((PhoneNumberDialog) fragment).dismissListener = new PublishDismissListener(resumeFragment);
        }
    }
}
