package app.sell.resume;

import androidx.fragment.app.Fragment;

import app.ui.dialog.PhoneNumberDialog;

import e.p.c.a0;
import e.p.c.e0;

/**
 * Watches child fragments as they attach, so a phone number dialog gets its dismiss hook even
 * after being recreated.
 */
public final class FragmentAttachCallback implements e0 {
    public final ResumeFragment fragment;

    public FragmentAttachCallback(ResumeFragment resumeFragment) {
        this.fragment = resumeFragment;
    }

    @Override // e.p.c.e0
    public final void a(a0 fragmentManager, Fragment fragment) {
        ResumeFragment resumeFragment = this.fragment;
        // Re-run the publication once the phone number dialog is dismissed
        if (fragment instanceof PhoneNumberDialog) {
            ((PhoneNumberDialog) fragment).dismissListener = new PublishDismissListener(resumeFragment);
        }
    }
}
