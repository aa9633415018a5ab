/*
 * Lists the messages of an issue and picks the outgoing or incoming layout for each message. It
 * does this by comparing the message's receiver with the session id captured when the adapter is
 * built.
 */
package app.ui.adapter;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.MessageIssue;

import java.util.ArrayList;
import java.util.List;

public class IssueMessageAdapter extends BaseBindingAdapter {
    public final long currentUserId = Application.getSessionId();
    public List<MessageIssue> messages = new ArrayList<>();

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With receiver 7 and session 7 this gives type 1 (incoming); any other receiver gives
        // type 0 (outgoing).
        return this.messages.get(position).receiver_id != this.currentUserId ? 0 : 1;
    }

    @Override
    public Object getItem(int position) {
        return this.messages.get(position);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        if (viewType == 0) {
            return R.layout.item_issue_outcoming;
        }
        if (viewType == 1) {
            return R.layout.item_issue_incoming;
        }
        // Only types 0 and 1 come from getItemViewType, so any other value throws.
        throw new RuntimeException("Unhandled viewType " + viewType);
    }
}
