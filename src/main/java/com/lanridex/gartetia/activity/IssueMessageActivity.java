/*
 * Shows one issue and its message thread. The issue id comes from the intent, the issue itself is
 * fetched into IssueLoadCallback, and the messages are fetched by loadMessages into
 * IssueMessageAdapter. The binding's flags drive what the layout shows, starting as open, not the
 * user's own and untagged. loadMessages runs on create and again on every restart, so the thread
 * is refetched whenever the user returns to this screen.
 */
package com.lanridex.gartetia.activity;

import app.api.ResultCallbackAdapter;
import androidx.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import app.ui.adapter.IssueMessageAdapter;
import app.api.ApiClient;
import app.api.ListCallback;
import app.binding.SimpleTextWatcher;
import app.binding.UiUtils;
import app.api.callback.BaseNetworkCall;
import app.databinding.AnnonceDetailState;
import app.ui.listeners.IssueCallClickListener;
import app.ui.listeners.IssueCompromiseClickListener;
import app.ui.listeners.IssueContactClickListener;
import app.ui.listeners.IssueDetailClickListener;
import app.ui.listeners.IssueImagesClickListener;
import app.ui.listeners.IssueLoadCallback;
import app.ui.listeners.IssueSendClickListener;
import app.ui.listeners.PlayServicesCheckActivity;


import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Issue;
import com.lanridex.gartetia.model.MessageIssue;


import java.util.ArrayList;
import java.util.List;

public class IssueMessageActivity extends PlayServicesCheckActivity {

    public static final int PAGE_START = 0;
    /**
     * userId is the current session's id. issueId is read from the intent.
     */
    public long userId, issueId;
    public AnnonceDetailState binding;
    public Issue issue;
    public IssueMessageAdapter messageAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_issue_message);
        UiUtils.setupToolbar(this);
        Intent i = getIntent();
        if(!i.hasExtra("issue")) {
            finish();
            return;
        }
        this.userId = Application.getSessionId();
        // Unboxing cast, so the extra must be a Long.
        this.issueId = (Long) i.getSerializableExtra("issue");

        messageAdapter = new IssueMessageAdapter();
        binding.messagesList.setAdapter(messageAdapter);

        binding.attachButton.setOnClickListener(new IssueSendClickListener(this));

        final List<String> images = new ArrayList<>();
        images.add("https://picsum.photos/500");
        images.add("https://picsum.photos/500");
        images.add("https://picsum.photos/500");
        binding.cancelButton.setOnClickListener(new IssueImagesClickListener(this, images));
        binding.confirmButton.setOnClickListener(new IssueCompromiseClickListener(this));
        binding.inputCard.setOnClickListener(new IssueCallClickListener(this));
        binding.sendButton.setOnClickListener(new IssueContactClickListener(this));
        binding.cancelButton.setOnClickListener(new IssueDetailClickListener(this));

        binding.messageInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // hasMessage tracks whether the input holds any text, so the layout can react as
                // the user types.
                binding.setHasMessage(!TextUtils.isEmpty(s));
            }
        });

        final long issueId = this.issueId;
        binding.setIsOpen(true);
        binding.setIsMine(false);
        binding.setTag(false);
        IssueLoadCallback callback = new IssueLoadCallback(this);
        ApiClient.shopApi().getIssue(issueId).enqueue(new ResultCallbackAdapter<>(callback));
        loadMessages(this.issueId);
    }

    /**
     * Replaces the whole message list with the server's answer and scrolls to the last item.
     * isSelected is false while loading or after an error, and true after a success.
     */
    public void loadMessages(long id) {
        binding.setIsSelected(false);
        binding.loadingProgress.setVisibility(View.VISIBLE);
        BaseNetworkCall<MessageIssue> callback = new BaseNetworkCall<MessageIssue>() {
            @Override
            public void onSuccess(List<MessageIssue> response) {
                binding.setIsSelected(true);
                messageAdapter.messages = response;
                // notify the adapter's observers that the data changed
                messageAdapter.notifyDataSetChanged();
                // Scrolls to the last item of the response.
                binding.messagesList.scrollToPosition(response.size() - 1);
            }

            @Override
            public void onError(String message) {
                binding.setIsSelected(false);
            }

            @Override
            public void onLoading(boolean loading) {
                // Hides the spinner on every onLoading call, whatever value it receives.
                binding.loadingProgress.setVisibility(View.GONE);
            }
        };
        callback.loaded = true;
        ApiClient.shopApi().getIssueMessages(id).enqueue(new ListCallback(callback));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Refetches the thread when the user comes back. An id of 0 means none was ever read.
        if(this.issueId != 0) loadMessages(this.issueId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
