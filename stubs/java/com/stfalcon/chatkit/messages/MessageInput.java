/*
 * Stand-in for ChatKit (com.stfalcon:chatkit), which the registry does not serve: the chat input
 * row, a text field with an attachment button and a send button. Send hands the text to the
 * input listener and clears the field when the listener accepts it; typing is reported when the
 * text starts and after it has not changed for a while.
 */
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class MessageInput extends LinearLayout implements TextWatcher {

    /**
     * This delay is fixed in this stub, unlike ChatKit, where a layout attribute sets it.
     */
    private static final long TYPING_DELAY_MS = 1500;

    protected final EditText messageInput;
    protected final ImageButton messageSendButton;
    protected final ImageButton attachmentButton;
    private InputListener inputListener;
    private TypingListener typingListener;
    private AttachmentsListener attachmentsListener;
    private boolean isTyping;
    private final Runnable typingTimerRunnable = new Runnable() {
        @Override
        public void run() {
            if (isTyping) {
                isTyping = false;
                if (typingListener != null) typingListener.onStopTyping();
            }
        }
    };

    public MessageInput(Context context) {
        this(context, null);
    }

    public MessageInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // XML attributes are not read and the attachment button is always shown in this stub,
        // unlike ChatKit, which hides the attachment button unless its showAttachmentButton
        // attribute is true.
        attachmentButton = new ImageButton(context);
        attachmentButton.setImageResource(android.R.drawable.ic_menu_add);
        attachmentButton.setOnClickListener(v -> {
            if (attachmentsListener != null) attachmentsListener.onAddAttachments();
        });
        messageInput = new EditText(context);
        messageInput.addTextChangedListener(this);
        messageSendButton = new ImageButton(context);
        messageSendButton.setImageResource(android.R.drawable.ic_menu_send);
        messageSendButton.setEnabled(false);
        messageSendButton.setOnClickListener(v -> {
            boolean accepted = inputListener != null && inputListener.onSubmit(messageInput.getText());
            if (accepted) messageInput.setText("");
            removeCallbacks(typingTimerRunnable);
            post(typingTimerRunnable);
        });
        addView(attachmentButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(messageInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(messageSendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getInputEditText() {
        return messageInput;
    }

    public ImageButton getButton() {
        return messageSendButton;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setTypingListener(TypingListener typingListener) {
        this.typingListener = typingListener;
    }

    public void setAttachmentsListener(AttachmentsListener attachmentsListener) {
        this.attachmentsListener = attachmentsListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        messageSendButton.setEnabled(s.length() > 0);
        if (s.length() > 0) {
            if (!isTyping) {
                isTyping = true;
                if (typingListener != null) typingListener.onStartTyping();
            }
            removeCallbacks(typingTimerRunnable);
            postDelayed(typingTimerRunnable, TYPING_DELAY_MS);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /** Receives the text when send is tapped; returning true clears the field. */
    public interface InputListener {
        default boolean onSubmit(CharSequence input) {
            return false;
        }
    }

    public interface TypingListener {
        default void onStartTyping() {
        }

        default void onStopTyping() {
        }
    }

    public interface AttachmentsListener {
        default void onAddAttachments() {
        }
    }
}
