/*
 * Fills the issue screen's reason dropdown from a network list of Motif objects. Each name is
 * added to the activity's categories list, which backs a new dropdown adapter, and item clicks go
 * to MotifItemClickListener with the same list. Loading state and errors are ignored.
 */
package app.ui.listeners;

import android.widget.ArrayAdapter;

import app.api.callback.BaseNetworkCall;

import com.lanridex.gartetia.activity.IssueActivity;
import com.lanridex.gartetia.model.Motif;

import java.util.List;

public class MotifListCallback extends BaseNetworkCall<Motif> {
    public final IssueActivity activity;

    public MotifListCallback(IssueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading(boolean loading) {
    }

    @Override
    public void onSuccess(List<Motif> response) {
        // Names are appended in response order, which lets MotifItemClickListener map a dropdown
        // position back to a Motif by index.
        for (Motif motif : response) {
            activity.categories.add(motif.name);
        }
        activity.adapter = new ArrayAdapter<>(activity,
                android.R.layout.simple_spinner_dropdown_item, activity.categories);
        activity.binding.optionsInput.setAdapter(activity.adapter);
        activity.binding.optionsInput.setOnItemClickListener(new MotifItemClickListener(this, response));
    }

    @Override
    public void onError(String errorMessage) {
        // do nothing
    }
}
