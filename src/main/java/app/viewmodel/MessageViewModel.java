/*
 * Loads the message dialog list into messages and tracks paging. loadMessages enqueues a request
 * wrapped in ListCallback around an anonymous BaseNetworkCall. Its onSuccess merges the data into
 * the current list, onError posts an empty Resource, and onStatus reads the paging info for
 * hasMore. The loading and loaded flags stop overlapping or repeated loads, and dialogResult is
 * written by DialogActionCallback.
 */
package app.viewmodel;

import android.app.Application;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.api.callback.MessageSender;

import app.viewmodel.state.DialogState;
import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.MessageDialog;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public class MessageViewModel extends AndroidViewModel {
    public final MutableLiveData<Resource<List<MessageDialog>>> messages;
    public final MessageSender dialogLoader;
    public final MutableLiveData<DialogState> dialogResult;
    /**
     * Set from the paging data of the cached response in onStatus; it is false when no cached
     * response is found.
     */
    public boolean hasMore;
    /**
     * True while a request is in flight. Further calls return at once until onSuccess or onError
     * clears it.
     */
    public boolean loading;
    /**
     * Set only on success, so after a failure a call with mayDelay true still loads.
     */
    public boolean loaded;

    public MessageViewModel(Application application) {
        super(application);
        dialogResult = new MutableLiveData<>();
        new MutableLiveData<>();
        dialogLoader = new MessageSender(application);
        this.messages = new MutableLiveData<>(Resource.loading());
    }

    /**
     * refresh replaces the current list instead of appending to it; mayDelay skips the call once a
     * load has succeeded.
     */
    public void loadMessages(boolean refresh, boolean mayDelay) {
        if (mayDelay && loaded) return;
        if (loading) return;

        loading = true;
        if (!refresh)
            messages.setValue(Resource.error());

        BaseNetworkCall<MessageDialog> callback = new BaseNetworkCall<MessageDialog>() {
            @Override
            public void onSuccess(List<MessageDialog> data) {
                List<MessageDialog> values;
                // Starts from a copy of the current data, so the list of the previous Resource is
                // not mutated.
                List<MessageDialog> dialogs = messages.getValue().data;
                if (dialogs != null) {
                    values = new ArrayList<>(dialogs);
                } else {
                    values = new ArrayList<>();
                }
                if (refresh) {
                    // Example: with current [a, b] and response [c], the result is [a, b, c]
                    // without refresh and [c] with refresh. A null response adds nothing.
                    values.clear();
                }
                values.addAll(data == null ? new ArrayList<>() : data);
                messages.setValue(Resource.success(values));

                loaded = true;
                loading = false;
            }

            @Override
            public void onError(String error) {
                messages.setValue(Resource.empty());
                loading = false;
            }

            @Override
            public void onStatus(boolean status, String message) {
                ApiResponse r = ApiClient.getCachedResponse(message);
                hasMore = r != null && r.getPaggingData().isNextPage();
            }
        };
        // Requests page 1; the result reaches the callback above through ListCallback.
        ApiClient.settingsApi().getMessages(1).enqueue(new ListCallback<>(callback));
    }
}
