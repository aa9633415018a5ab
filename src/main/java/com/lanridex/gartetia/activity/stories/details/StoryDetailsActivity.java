package com.lanridex.gartetia.activity.stories.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.StoryObj;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.api.callback.ErrorLogConsumer;
import app.api.callback.StoryLoadSuccessConsumer;
import app.filter.ui.StoryViewFragment;
import app.story.details.StoryDetailsClickListener;
import app.story.details.StoryLoadCallback;
import app.ui.extras.IntArg;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows a story full screen, then the stories related to it, one page each; a story that ends
 * moves to the next one. The story comes by id in the "storyId" extra; "scope" says which list it
 * was opened from (null, or "user" for the user's own stories).
 */
public class StoryDetailsActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    public int storyId;
    public String scope;
    public final List<StoryObj> stories = new ArrayList<>();
    /** Pages of related stories already loaded. */
    public int currentPage = 0;
    public boolean hasMore = true;
    public boolean loading = false;
    public ViewPager2 pager;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Pages are built from stories by position. Stories are only ever appended with
     * notifyItemRangeInserted, so the pages already shown keep their index.
     */
    public final FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
        @NonNull
        @Override
        public Fragment createFragment(int position) {
            StoryViewFragment fragment = new StoryViewFragment();
            Bundle args = new Bundle();
            args.putSerializable("story", stories.get(position));
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getItemCount() {
            return stories.size();
        }
    };

    /**
     * Hands the activity to the retry listener of the error view.
     */
    public static final class StoryPage {
        public final StoryDetailsActivity activity;

        public StoryPage(StoryDetailsActivity activity) {
            this.activity = activity;
        }
    }

    public static Intent createIntent(Context context, int storyId, String scope) {
        Intent intent = new Intent(context, StoryDetailsActivity.class);
        intent.putExtra("storyId", storyId);
        intent.putExtra("scope", scope);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_details);
        // This is -1 when the extra is missing, and that value is still sent to the server.
        storyId = getIntent().getIntExtra("storyId", -1);
        scope = getIntent().getStringExtra("scope");
        pager = findViewById(R.id.view_pager);
        pager.setAdapter(adapter);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The related stories are fetched a page ahead, when the last one shows.
                if (position >= stories.size() - 1 && hasMore)
                    loadRelated();
            }
        });
        findViewById(R.id.btn_retry).setOnClickListener(new StoryDetailsClickListener(new StoryPage(this)));
        loadStory();
        // Registration is undone in onDestroy. A missing unregister would keep this activity
        // reachable from the bus.
        EventBus.getDefault().register(this);
    }

    /**
     * The shown story was deleted (StoryDeleteCallback): the caller drops it by its "storyId".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStoryDeleted(IntArg deleted) {
        // The result carries the id from the event rather than storyId.
        setResult(RESULT_OK, new Intent().putExtra("storyId", deleted.value));
        finish();
    }

    /**
     * Loads the opened story; the stories related to it follow.
     */
    public void loadStory() {
        // The loading flag is shared with loadRelated, so only one request runs at a time and a
        // swipe during this load asks for nothing.
        if (loading)
            return;
        loading = true;
        findViewById(R.id.lyt_offline).setVisibility(View.GONE);
        disposables.add(ApiClient.paymentApi().getStory(storyId, scope)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loading = false;
                    // The opened story goes first, followed by its first related page, all
                    // inserted at the end of the list.
                    int start = stories.size();
                    stories.add(response.result.current);
                    stories.addAll(response.result.relatedStories);
                    adapter.notifyItemRangeInserted(start, stories.size() - start);
                    // This response counts as related page 1, so the next loadRelated asks for
                    // page 2.
                    currentPage = 1;
                    hasMore = response.getPaggingData().isNextPage();
                }, error -> {
                    loading = false;
                    findViewById(R.id.lyt_offline).setVisibility(View.VISIBLE);
                }));
    }

    /**
     * Appends the next page of related stories.
     */
    public void loadRelated() {
        if (loading)
            return;
        loading = true;
        int start = stories.size();
        // The same page number goes to the callback and to the request.
        StoryLoadCallback callback = new StoryLoadCallback(this, currentPage + 1);
        disposables.add(ApiClient.paymentApi().getRelatedStories(storyId, currentPage + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    loading = false;
                    adapter.notifyItemRangeInserted(start, stories.size() - start);
                })
                .subscribe(new StoryLoadSuccessConsumer(callback), new ErrorLogConsumer(callback)));
    }

    /**
     * Moves to the next story, or closes the screen after the last one.
     */
    public void showNextStory() {
        // The last story finishing closes the screen instead of wrapping around.
        int next = pager.getCurrentItem() + 1;
        if (next < stories.size())
            pager.setCurrentItem(next, true);
        else
            finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear cancels requests still running so their callbacks do not touch a destroyed screen.
        // The container stays usable afterwards.
        disposables.clear();
        EventBus.getDefault().unregister(this);
    }
}
