/*
 * Pages a user list into a RecyclerView; subclasses supply only getRequest for a page number. page
 * holds the last page loaded, and 0 means nothing has loaded yet. loading blocks overlapping
 * requests, and hasMore, read from the response's paging data, gates loads triggered by scrolling.
 * The first load starts from onCreateView and later ones come from the endless scroll listener.
 * The retry button inside viewBottom gets its own listener.
 */
package app.ui.userlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.databinding.UserListBinding;
import app.ui.widget.EndlessScrollListener;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.User;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;

public abstract class BaseUserListFragment extends Fragment {
    public UserListBinding binding;

    public EndlessScrollListener scrollListener;
    /**
     * The same list is bound through setUsers and changed in place, so the adapter always shows
     * this instance.
     */
    public final List<User> users = new ArrayList<>();

    public boolean loading = false;
    public int page = 0;
    /**
     * Stays false until the first response, so scrolling cannot start a load before page 1 has
     * answered.
     */
    public boolean hasMore = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_user_subscribe, container, false);
        scrollListener = new EndlessScrollListener((LinearLayoutManager) binding.recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The page argument passed to onLoadMore is ignored, and loadData works from the
                // fragment's own page field.
                if (!hasMore) return;
                loadData();
            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);
        binding.setUsers(users);
        binding.recyclerView.setOnItemClickListener(new AuthorProfileOpener(this));
        loadData();
        binding.viewBottom.findViewById(R.id.btn_retry).setOnClickListener(new ReloadClickListener(this));
        return binding.getRoot();
    }

    public void loadData() {
        // loading is set here and cleared only in onStatus, so no second load can start before
        // onStatus runs.
        if (loading) return;
        loading = true;
        // page 0 shows the full top loader; later pages show the smaller progress bar instead.
        if (page == 0) {
            binding.viewTop.setVisibility(View.VISIBLE);
        } else {
            binding.viewTop.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        binding.emptyState.setVisibility(View.GONE);
        binding.viewBottom.setVisibility(View.GONE);
        // For example, after pages 1 and 2 have loaded, page is 2 and page 3 is requested. page
        // advances only in onSuccess, so after a failure the next load asks for the same page
        // again.
        final int nextPage = page + 1;
        Call<ApiResponse<List<User>>> request = getRequest(nextPage);
        BaseNetworkCall<User> callback = new BaseNetworkCall<User>() {
            @Override
            public void onSuccess(List<User> results) {
                // The first page clears the list, resets the scroll listener and refreshes
                // everything. Later pages report only the inserted range: with 20 users loaded and
                // 15 more arriving, the call is notifyItemRangeInserted(20, 15).
                if (page == 0) {
                    users.clear();
                }
                int positionStart = users.size();
                users.addAll(results);
                if (page == 0) {
                    scrollListener.reset();
                    binding.recyclerView.notifyDataChanged();
                } else {
                    binding.recyclerView.notifyItemRangeInserted(positionStart, results.size());
                }
                // The empty state appears only when the whole list is empty, not when a later page
                // returns no users.
                if (users.isEmpty()) {
                    binding.emptyState.setVisibility(View.VISIBLE);
                }
                page = nextPage;
            }

            @Override
            public void onError(String message) {
                // viewBottom contains the retry button; it stays visible until the next loadData
                // hides it.
                binding.viewBottom.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStatus(boolean errors, String response) {
                loading = false;
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.viewTop.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);
                ApiResponse<User> r = ApiClient.getCachedResponse(response);
                // hasMore comes from the paging data of the cached raw response; when that lookup
                // returns null, paging stops.
                hasMore = r != null && r.getPaggingData().isNextPage();
            }
        };
        callback.loaded = true;
        request.enqueue(new ListCallback<User>(callback));
    }

    /**
     * Implementations return the call for a 1-based page number, and loadData always passes page +
     * 1.
     */
    public abstract Call<ApiResponse<List<User>>> getRequest(int page);
}
