/*
 * Immutable result of a dialog action: loading and success flags plus the MessageDialog, which
 * DialogActionCallback sets to null on failure.
 */
package app.viewmodel.state;

import com.lanridex.gartetia.model.MessageDialog;

public class DialogState {
    public final boolean loading;
    public final boolean success;
    public final MessageDialog dialog;

    public DialogState(boolean loading, boolean success, MessageDialog dialog) {
        this.loading = loading;
        this.success = success;
        this.dialog = dialog;
    }
}
