/*
 * Keeps the message adapter's items in step with its AsyncListDiffer whenever the differ commits a
 * list.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.AsyncListDiffer;

import java.util.ArrayList;
import java.util.List;

public final class ListUpdateBinder implements AsyncListDiffer.ListListener {
    public final MessageAdapter adapter;

    public ListUpdateBinder(MessageAdapter messageAdapter) {
        this.adapter = messageAdapter;
    }

    @Override
    public final void onCurrentListChanged(List list, List list2) {
        MessageAdapter messageAdapter = this.adapter;
        // Copies the newly committed list, which is the second argument, so edits to items never
        // touch the differ's own list.
        messageAdapter.items = new ArrayList<>(list2);
    }
}
