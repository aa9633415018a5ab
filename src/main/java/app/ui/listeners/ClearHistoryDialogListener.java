/*
 * Handles the confirm button of the clear-search-history dialog. It closes the dialog, sends the
 * clear request in the background, and updates the search activity's chip adapter and binding
 * straight away instead of waiting for the server's answer.
 */
package app.ui.listeners;

import app.api.ResultCallbackAdapter;

import android.content.DialogInterface;

import com.lanridex.gartetia.activity.SearchActivity;

import java.util.Objects;

import app.api.ApiClient;
import app.api.SearchHistoryApi;
import app.api.callback.BaseStoryPresenter;
import app.api.callback.EmptyResultObserver;

public final class ClearHistoryDialogListener implements DialogInterface.OnClickListener {
  public final SearchActivity activity;

  public ClearHistoryDialogListener(SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    SearchActivity activity = this.activity;
    Objects.requireNonNull(activity);
    dialog.dismiss();

    // The request result goes to a new BaseStoryPresenter through an EmptyResultObserver; this
    // listener never reads it back.
    BaseStoryPresenter callback = new BaseStoryPresenter();

    ApiClient.getRetrofit().create(SearchHistoryApi.class).clearSearchHistory().enqueue(new ResultCallbackAdapter<>(new EmptyResultObserver(callback)));
    // This runs right after enqueue, so the local chip list changes even if the server call later
    // fails.
    activity.searchChipAdapter.setItems(null);
    activity.binding.setIsEmpty(Boolean.FALSE);
  }
}
