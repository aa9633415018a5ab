/*
 * Runs a keyword search screen in which a text field launches SearchResultActivity and two flexbox
 * chip lists show recent searches and recommended annonces. Both lists use DiffListAdapter
 * subclasses and hand taps to position listeners built around this activity. onCreate starts
 * SearchRecentLoader on a new single-thread executor. onResume fetches search history from
 * SearchHistoryApi whenever searchDone is false, routing the reply to SearchHistoryCallback. A
 * launched search reports back through request code 2000, and an OK result returns focus to the
 * search field.
 */
package com.lanridex.gartetia.activity;

import app.api.ResultCallbackAdapter;
import androidx.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import app.ui.listeners.ClearRecentSearchClickListener;
import app.ui.listeners.SearchEditorActionListener;
import app.ui.listeners.SearchItemClickListener;
import app.ui.listeners.SearchPositionListener;
import app.ui.listeners.SearchChipPositionListener;
import app.ui.listeners.SearchClearClickListener;
import app.ui.listeners.SearchTextWatcher;
import app.ui.listeners.SearchFocusChangeListener;
import app.ui.listeners.SearchHistoryCallback;
import app.ui.listeners.SearchRecentLoader;
import app.ui.listeners.SearchClearClickListener2;
import app.ui.listeners.PlayServicesCheckActivity;
import app.ui.adapter.DiffListAdapter;
import app.api.SearchHistoryApi;
import app.api.ApiClient;
import app.databinding.AnnonceSearchBinding2;
import app.binding.UiUtils;
import app.ui.widget.GridSpacingItemDecoration;


import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.RecentAnnonce;
import com.lanridex.gartetia.model.Search;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class SearchActivity extends PlayServicesCheckActivity {

    /**
     * Both start false; onResume refetches history on every resume until searchDone is true, and
     * it passes hasResults to setIsEmpty.
     */
    public boolean searchDone, hasResults;
    public AnnonceSearchBinding2 binding;
    /**
     * The adapter is a raw DiffListAdapter, so items arrive as Object and are cast to Search in
     * each callback.
     */
    public final DiffListAdapter<Search> searchChipAdapter = new DiffListAdapter() {

        @Override
        public boolean areItemsTheSame(final Object oldItem, final Object newItem) {
            final Search oldSearch = (Search) oldItem;
            final Search newSearch = (Search) newItem;
            return oldSearch.keyword.equals(newSearch.keyword);
        }

        @Override
        public boolean areContentsTheSame(final Object oldItem, final Object newItem) {
            final Search oldSearch = (Search) oldItem;
            final Search newSearch = (Search) newItem;
            // This is reached only for equal keywords, so a chip is re-bound when its id changes,
            // for example keyword "x" with id 3 replaced by "x" with id 7.
            return oldSearch.id == newSearch.id;
        }

        @Override
        public int getItemLayoutId(final int viewType) {
            return R.layout.item_search_chip;
        }
    };
    public final DiffListAdapter<Annonce> recommendationAdapter = new DiffListAdapter() {

        @Override
        public boolean areItemsTheSame(final Object oldItem, final Object newItem) {
            final Annonce oldAnnonce = (Annonce) oldItem;
            final Annonce newAnnonce = (Annonce) newItem;
            // Item identity is left to Annonce.equals, and areContentsTheSame then compares ids
            // only.
            return oldAnnonce.equals(newAnnonce);
        }

        @Override
        public boolean areContentsTheSame(final Object oldItem, final Object newItem) {
            final Annonce oldAnnonce = (Annonce) oldItem;
            final Annonce newAnnonce = (Annonce) newItem;
            return oldAnnonce.id == newAnnonce.id;
        }

        @Override
        public int getItemLayoutId(final int viewType) {
            return R.layout.item_recommendation_chip;
        }
    };
    public List<RecentAnnonce> recentAnnonces = new ArrayList<>();

    public final void hideKeyboard() {
        // The window token comes from the focused view; with no focused view or no
        // InputMethodManager, the method does nothing.
        final View view = getCurrentFocus();
        if (view != null) {
            final InputMethodManager imm = ContextCompat.getSystemService(this, InputMethodManager.class);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public final void performSearch() {
        final String query = binding.searchField.getText().toString();
        // Whitespace-only input counts as empty: "  " trims to "" and shows the snackbar, while "
        // shoes " is sent as "shoes" under the extra "_keyword".
        if (TextUtils.isEmpty(query.trim())) {
            UiUtils.showSnackbar(binding.contentLayout, "Veuillez saisir un mot clé à rechercher!");
        } else {
            final Intent searchIntent = new Intent(SearchActivity.this, SearchResultActivity.class);
            searchIntent.putExtra("_keyword", query.trim());
            // Request code 2000 is matched in onActivityResult.
            startActivityForResult(searchIntent, 2000);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the search screen refocuses the field; any other code leaves
        // focus where it is.
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            binding.searchField.requestFocus();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        UiUtils.setupToolbar(this);
        ViewCompat.setTransitionName(binding.toolbar, "toolbar");
        // Row direction with wrapping lets chips flow onto new lines instead of running past the
        // list's width.
        FlexboxLayoutManager flm = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
        binding.recentList.setLayoutManager(flm);
        binding.recentList.setAdapter(searchChipAdapter);
        // Nested scrolling is disabled on each list, so they scroll with their parent rather than
        // on their own.
        binding.recentList.setNestedScrollingEnabled(false);
        binding.suggestionList.setLayoutManager(new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP));
        binding.suggestionList.setAdapter(recommendationAdapter);
        binding.suggestionList.setNestedScrollingEnabled(false);
        recommendationAdapter.positionListener = new SearchPositionListener(this);
        // The 5 dp gap is converted to pixels with UiUtils.dpToPx, so it stays the same physical
        // size across screen densities.
        binding.resultsList.addItemDecoration(new GridSpacingItemDecoration(4, UiUtils.dpToPx(this, 5), true));
        binding.resultsList.setNestedScrollingEnabled(false);
        binding.cancelButton.setOnClickListener(new SearchClearClickListener(this));
        binding.searchField.addTextChangedListener(new SearchTextWatcher(this));
        binding.closeButton.setVisibility(View.VISIBLE);
        searchChipAdapter.positionListener = new SearchChipPositionListener(this);
        binding.closeButton.setOnClickListener(new SearchClearClickListener2(this));
        binding.searchField.setOnEditorActionListener(new SearchEditorActionListener(this));
        binding.searchField.setOnFocusChangeListener(new SearchFocusChangeListener(this));
        // hideKeyboard runs before the final requestFocus, so the field still ends up focused once
        // onCreate finishes.
        hideKeyboard();
        // Each onCreate makes its own single-thread executor for SearchRecentLoader, which keeps
        // that work off the main thread.
        Executors.newSingleThreadExecutor().execute(new SearchRecentLoader(this));
        binding.resultsList.setOnItemClickListener(new SearchItemClickListener(this));
        binding.saveButton.setOnClickListener(new ClearRecentSearchClickListener(this));
        binding.searchField.requestFocus();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        final int id = menuItem.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so no item reaches super.onOptionsItemSelected, and only
        // home triggers back navigation.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, including the first one after onCreate, until searchDone becomes
        // true. Each run shows the progress indicator and issues a fresh history request.
        if (!searchDone) {
            binding.setIsEmpty(hasResults);
            binding.progressIndicator.setVisibility(View.VISIBLE);
            ApiClient.getRetrofit().create(SearchHistoryApi.class).getSearchHistory()
                    .enqueue(new ResultCallbackAdapter<>(new SearchHistoryCallback(this)));
        }
    }


}
