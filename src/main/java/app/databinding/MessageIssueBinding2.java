/*
 * Keeps final references to the icon and message views of a MessageIssue row, plus a mutable slot
 * for the MessageIssue shown.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.MessageIssue;

public abstract class MessageIssueBinding2 extends ViewDataBinding  {

    public final android.widget.ImageView iconView;
    public final android.widget.TextView messageView;

    public MessageIssue mIssue;


    //region Liaison de chaque composant de l'interface a un objet associe
    public MessageIssueBinding2(Object bindingComponent, View view, int localFieldCount, android.widget.ImageView iconView, android.widget.TextView titleView) {
        super(bindingComponent, view, localFieldCount);
        this.iconView = iconView;
        // messageView takes the argument named titleView, so the message text view belongs in that
        // slot.
        this.messageView = titleView;
    }
    //endregion

}
