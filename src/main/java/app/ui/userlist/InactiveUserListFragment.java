package app.ui.userlist;

import app.api.ApiClient;

import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.User;

import java.util.List;
import retrofit2.Call;

/**
 * Page source for the users the user follows; page starts at 1.
 */
public class InactiveUserListFragment extends BaseUserListFragment {

    @Override
    public Call<ApiResponse<List<User>>> getRequest(int page) {
        return ApiClient.profileApi().getFollowing(page);
    }
}
