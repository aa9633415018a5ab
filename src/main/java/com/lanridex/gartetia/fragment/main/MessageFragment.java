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
import app.date.format.DateUtils;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.MessageDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Declares only fields and overrides nothing, so it creates no view of its own and uses the base
 * fragment behaviour.
 */
public class MessageFragment extends Fragment {

    public RefreshableListBinding binding;

    public EndlessScrollListenerHolder.Unused unusedPlaceholder;
}
