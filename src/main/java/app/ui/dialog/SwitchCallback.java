/*
 * Puts a Boolean server answer onto the discussion fragment's binding. onNext sets the binding's
 * loading flag to the result, and onLoading always sets the follow-loading flag to false. Errors
 * are ignored.
 */
package app.ui.dialog;

import app.api.callback.ResultCallback;

public class SwitchCallback implements ResultCallback<Boolean> {
    public final AnnonceDiscussFragment fragment;

    public SwitchCallback(AnnonceDiscussFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onNext(Boolean result) {
        fragment.binding.setLoading(result);
    }

    @Override
    public void onLoading(boolean loading) {
        fragment.binding.setFollowLoading(Boolean.FALSE);
    }
}
