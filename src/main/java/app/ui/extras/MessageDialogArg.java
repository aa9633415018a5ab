/*
 * Serializable wrapper for one MessageDialog; writing it fails with NotSerializableException if
 * that object isn't serializable.
 */
package app.ui.extras;

import com.lanridex.gartetia.model.MessageDialog;

import java.io.Serializable;

public class MessageDialogArg implements Serializable {

    public final MessageDialog messageDialog;

    public MessageDialogArg(final MessageDialog messageDialog) {
        this.messageDialog = messageDialog;
    }
}
