/*
 * Serializable wrapper for one MessageDialog, which must itself be serializable for writing to
 * succeed.
 */
package app.ui.extras;

import com.lanridex.gartetia.model.MessageDialog;

import java.io.Serializable;

public class DialogArg implements Serializable {

    public final MessageDialog dialog;

    public DialogArg(final MessageDialog dialog) {
        this.dialog = dialog;
    }
}
