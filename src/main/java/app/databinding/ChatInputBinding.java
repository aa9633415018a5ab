/*
 * Holds typed references to a chat screen's views. These are a message list and message input from
 * the chatkit library, a record button and record view, attach and send buttons, an attachment
 * panel and dividers. It declares five nullable variables: sending, typing, loading and recording
 * flags, plus a MessageDialog. Each has an abstract setter that a concrete subclass implements.
 * The view fields are final and are set once in the constructor after the ViewDataBinding base is
 * initialized.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.MessageDialog;

public abstract class ChatInputBinding extends ViewDataBinding {

    @NonNull
    public final com.stfalcon.chatkit.messages.MessageInput messageInput;
    @NonNull
    public final android.view.View inputDivider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inputLayout;
    @NonNull
    public final android.widget.LinearLayout attachmentLayout;
    @NonNull
    public final android.view.View attachmentDivider;
    @NonNull
    public final com.stfalcon.chatkit.messages.MessagesList messagesList;
    @NonNull
    public final android.widget.ImageView attachButton;
    /**
     * Record button and record view from the record_view library, exposed as separate fields.
     */
    @NonNull
    public final com.devlomi.record_view.RecordButton recordButton;
    @NonNull
    public final com.devlomi.record_view.RecordView recordView;
    @NonNull
    public final android.widget.ImageView sendButton;
    /**
     * The four flags are boxed Booleans, so each may be null as well as true or false.
     */
    @Nullable
    public Boolean isSending;
    @Nullable
    public Boolean isTyping;
    @Nullable
    public Boolean isLoading;
    /**
     * Nullable MessageDialog variable.
     */
    @Nullable
    public MessageDialog messageDialog;
    @Nullable
    public Boolean isRecording;

    /**
     * Views arrive in the layout's declared order, and a concrete subclass must pass them the same
     * way. attachButton and sendButton are both ImageView, for example, so swapping them compiles
     * silently.
     */
    public ChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout dialogToolbarLayout,
        com.stfalcon.chatkit.messages.MessageInput messageInput,
        android.view.View inputDivider,
        androidx.constraintlayout.widget.ConstraintLayout inputLayout,
        android.widget.LinearLayout attachmentLayout,
        android.widget.LinearLayout cameraLayout,
        android.view.View attachmentDivider,
        com.stfalcon.chatkit.messages.MessagesList messagesList,
        android.widget.ImageView attachButton,
        com.devlomi.record_view.RecordButton recordButton,
        com.devlomi.record_view.RecordView recordView,
        androidx.appcompat.widget.Toolbar dialogToolbar,
        android.widget.ImageView sendButton) {
            super(_bindingComponent, _root, _localFieldCount);
            this.messageInput = messageInput;
            this.inputDivider = inputDivider;
            this.inputLayout = inputLayout;
            this.attachmentLayout = attachmentLayout;
            this.attachmentDivider = attachmentDivider;
            this.messagesList = messagesList;
            this.attachButton = attachButton;
            this.recordButton = recordButton;
            this.recordView = recordView;
            this.sendButton = sendButton;
    }
    /**
     * Abstract setters; the concrete subclass decides which views each value refreshes.
     */
    public abstract void setIsSending(@Nullable Boolean isSending);
    public abstract void setIsTyping(@Nullable Boolean isTyping);
    public abstract void setIsLoading(@Nullable Boolean isLoading);
    public abstract void setMessageDialog(@Nullable MessageDialog messageDialog);
    public abstract void setIsRecording(@Nullable Boolean isRecording);

}
