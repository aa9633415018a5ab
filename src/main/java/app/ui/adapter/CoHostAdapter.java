/*
 * Feeds co-host users to a binding-based adapter, with at most eight user rows followed by one
 * footer row. The constructor fixes the row list once. getItemViewType picks a layout by whether
 * an entry is null. bindItem fills either a person row or the footer label that shows the hidden
 * count.
 */
package app.ui.adapter;

import androidx.databinding.ViewDataBinding;

import app.databinding.ItemPeopleBinding;
import app.databinding.LabelBinding;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.User;

import java.util.ArrayList;
import java.util.List;

public class CoHostAdapter extends BaseBindingAdapter {

    /**
     * True only for more than eight users; with exactly eight, no footer row is added.
     */
    public final boolean truncated;

    public final List<User> users;

    /**
     * Stays 0 when not truncated, and only the footer binding reads it.
     */
    public int hiddenCount;

    /**
     * With 11 users, the list is cut to the first 8, hiddenCount becomes 3, and a null is
     * appended, so getItemCount() reports 9 rows.
     */
    public CoHostAdapter(List<User> users) {
        // show at most 8 users, followed by a footer entry counting the rest
        truncated = users.size() > 8;
        if (truncated){
            int count = users.size();
            // The sublist is copied because subList is a view of the caller's list, so adding null
            // to it would also write into the caller's list.
            users = new ArrayList<>(users.subList(0, 8));
            hiddenCount = count - users.size();
            // The null entry marks the footer row for getItemViewType and bindItem.
            users.add(null);
        }
        this.users = users;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public int getItemLayoutId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return users.get(position) != null ? R.layout.item_co_host_event : R.layout.item_co_host_resume_footer;
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    @Override
    public void bindItem(ViewDataBinding db, int position) {
        if(db instanceof ItemPeopleBinding){
            ItemPeopleBinding binding = (ItemPeopleBinding) db;
            binding.setUser(users.get(position));
            // Only the first row is bound with following set to true.
            binding.setFollowing(position == 0);
        }
        if(db instanceof LabelBinding) {
            LabelBinding binding = (LabelBinding) db;
            // With 20 users, 12 are hidden and the label reads "+12".
            String text = "+" + hiddenCount;
            binding.label.setText(text);
        }
    }
}
