/*
 * Receives the result of a MessageSender dialog action and publishes it as a DialogState on the
 * MessageViewModel's dialogResult LiveData.
 */
package app.viewmodel;

import app.api.callback.MessageSender;

import com.lanridex.gartetia.model.MessageDialog;

import app.viewmodel.state.DialogState;

public final class DialogActionCallback implements MessageSender.SendCallback {
    public final MessageViewModel viewModel;

    @Override
    public final void onDialogResult(boolean success, MessageDialog dialog) {
        MessageViewModel viewModel = this.viewModel;
        if (success) {
            viewModel.dialogResult.postValue(new DialogState(false, true, dialog));
        } else {
            viewModel.dialogResult.postValue(new DialogState(false, false, null));
        }
    }

    public DialogActionCallback(final MessageViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
