/*
 * Lists conversations from a MessageViewModel held in an application-wide store, so the data
 * outlives this fragment. The fragment stays registered on EventBus from onCreate to onDestroy,
 * which is longer than its view lives. Both event handlers go through replaceDialog, which only
 * rewrites viewModel.messages; MessageListObserver then passes the list on while a view exists.
 * onCreateView wires pull to refresh, the retry button and endless scrolling, which asks for the
 * next page only while hasMore is set.
 */
package com.lanridex.gartetia.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.DiffListAdapter;
import app.viewmodel.MessageViewModel;
import app.viewmodel.ModifiedComparator;
import app.viewmodel2.AppViewModelFactory;
import app.viewmodel.state.Resource;
import app.databinding.MessageDialogBinding;
import app.databinding.RefreshableListBinding;
import app.ui.extras.DialogArg;
import app.ui.extras.MessageDialogArg;
import app.client.core.ui.main.MessageDialogClickListener;
import app.client.core.ui.main.MessageListObserver;
import app.client.core.ui.main.MessageRefreshListener;
import app.client.core.ui.main.RetryClickListener;
import app.binding.ImageLoader;
import app.binding.UiUtils;
import app.ui.widget.EndlessScrollListener;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.MessageDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The user's conversations, most recently changed first. Pull to refresh reloads them; opening a
 * conversation or receiving a message updates its row through the DialogArg and MessageDialogArg
 * events.
 */
public class MessageFragment extends Fragment {

    public RefreshableListBinding binding;

    public MessageViewModel viewModel;

    public EndlessScrollListener scrollListener;

    /**
     * Rows match by id. A row rebinds only when its unread count, modified date or last message
     * text changes, so changes to other fields are not redrawn.
     */
    public final DiffListAdapter<MessageDialog> adapter = new DiffListAdapter<MessageDialog>() {
        @Override
        public boolean areItemsTheSame(MessageDialog oldItem, MessageDialog newItem) {
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(MessageDialog oldItem, MessageDialog newItem) {
            return oldItem.unreadCount == newItem.unreadCount
                    && equal(oldItem.modified, newItem.modified)
                    && equal(oldItem.lastMessageText, newItem.lastMessageText);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_message_list;
        }
    };

    /**
     * Null-safe equality: two nulls are equal, but null and non-null are not.
     */
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same application-wide view model as the chat screen, so both see one list.
        if (AppViewModelFactory.instance == null) {
            AppViewModelFactory.instance = new AppViewModelFactory(Application.instance);
        }
        // Application.instance is the store owner, so the view model lives as long as that store
        // rather than this fragment.
        viewModel = new ViewModelProvider(Application.instance, AppViewModelFactory.instance).get(MessageViewModel.class);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);
        binding.recyclerView.setAdapter(adapter);
        adapter.positionListener = new MessageDialogClickListener(this);
        binding.refreshLayout.setOnRefreshListener(new MessageRefreshListener(this));
        // The retry button may be absent from the inflated layout, so it is looked up and checked
        // for null.
        View retry = binding.getRoot().findViewById(R.id.btn_retry);
        if (retry != null)
            retry.setOnClickListener(new RetryClickListener(this));
        // The cast assumes the layout gives the list a LinearLayoutManager; any other manager
        // fails here.
        scrollListener = new EndlessScrollListener((LinearLayoutManager) binding.recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (viewModel.hasMore)
                    viewModel.loadMessages(false, false);
            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);
        viewModel.messages.observe(getViewLifecycleOwner(), new MessageListObserver(this));
        // Loads once; coming back to the tab keeps the list already loaded.
        viewModel.loadMessages(false, true);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be freed.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A conversation was opened: its row takes the new state (its unread count is 0).
     */
    @Subscribe
    public void onDialogUpdated(DialogArg arg) {
        replaceDialog(arg.dialog);
    }

    /**
     * A message arrived: its conversation moves to the top of the list. The fetch worker posts it
     * from its own thread; the list is set on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageDialog(MessageDialogArg arg) {
        replaceDialog(arg.messageDialog);
    }

    /**
     * Example: with [A(1), B(2), C(3)] and an update for id 2, the list becomes [B', A, C]. It is
     * then sorted with ModifiedComparator only if B' and every other entry have a modified date;
     * otherwise B' stays first. The result replaces the state as a success, so an error or loading
     * state is overwritten.
     */
    public final void replaceDialog(MessageDialog dialog) {
        if (dialog == null)
            return;
        Resource<List<MessageDialog>> state = viewModel.messages.getValue();
        // Works on a copy, so the list inside the current state is not changed; a missing state or
        // missing data starts from an empty list.
        List<MessageDialog> dialogs = new ArrayList<>(state != null && state.data != null ? state.data : Collections.emptyList());
        for (int i = 0; i < dialogs.size(); i++) {
            if (dialogs.get(i).id == dialog.id) {
                dialogs.remove(i);
                // Only the first row with that id is removed.
                break;
            }
        }
        dialogs.add(0, dialog);
        if (dialog.modified != null) {
            boolean allDated = true;
            for (MessageDialog d : dialogs)
                allDated &= d.modified != null;
            if (allDated)
                Collections.sort(dialogs, ModifiedComparator.instance);
        }
        // Assigning the new state triggers MessageListObserver while a view is observing.
        viewModel.messages.setValue(Resource.success(dialogs));
    }
}
