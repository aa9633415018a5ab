/*
 * Opens the message screen for a tapped conversation. The row position is turned into its
 * MessageDialog through the fragment's adapter, and that item is packed into an Intent for
 * MessageActivity under the key "message_dialog".
 */
package app.client.core.ui.main;

import android.content.Intent;

import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.activity.MessageActivity;
import com.lanridex.gartetia.fragment.main.MessageFragment;
import com.lanridex.gartetia.model.MessageDialog;

public final class MessageDialogClickListener implements BaseBindingAdapter.PositionListener {
    public final MessageFragment fragment;

    public MessageDialogClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositionChanged(int i) {
        MessageFragment messageFragment = this.fragment;
        // The position indexes the adapter's current items, so it must come from that same
        // adapter.
        MessageDialog messageDialog = messageFragment.adapter.getItem(i);
        Intent intent = new Intent(messageFragment.requireContext(), MessageActivity.class);
        intent.putExtra("message_dialog", messageDialog);
        messageFragment.startActivity(intent);
    }
}
