package app.ui.userlist;

import app.api.ApiClient;

import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.User;

import java.util.List;

/**
 * Page source for inactive users; page starts at 1.
 */
public class InactiveUserListFragment extends BaseUserListFragment {

    @Override
    public q.d_2<ApiResponse<List<User>>> getRequest(int page) {
        return ApiClient.profileApi().getInactiveUsers(page);
    }
}
