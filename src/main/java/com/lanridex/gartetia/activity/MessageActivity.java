/*
 * Shows one conversation and sends text, image and voice messages in it. onCreate requires a login
 * and wires the input, record button and record view. It then opens the dialog passed in the
 * intent, or asks the server to create one for a listing and reports through the view model's
 * dialogResult. setupChat builds the adapter and loads the first page, and older pages come
 * through loadMessages as the list reaches its end. Outgoing items are inserted at position 0 and
 * uploaded by sendMessage as multipart forms, with progress and result routed through the view
 * model's dialogLoader. Static isResumed and currentMessageId record whether this screen is in
 * front and which dialog it shows, and EventBus messages for the open dialog are prepended.
 */
package com.lanridex.gartetia.activity;

import app.binding.ViewAnimations;
import app.api.ResultCallbackAdapter;
import app.files.media.storage.util.MediaFiles;
import androidx.lifecycle.ViewModelProvider;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import androidx.databinding.DataBindingUtil;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.ProgressRequestBody;
import app.api.callback.BaseNetworkCall;
import app.api.callback.MessageDialogObserver;
import app.api.callback.MessageItemObserver;
import app.api.callback.MessageSender;
import app.api.callback.UploadProgressUpdater;
import app.binding.CallbackAnimatorListener;
import app.binding.ImageLoader;
import app.binding.PreferenceHelper;
import app.binding.SimpleTextWatcher;
import app.binding.UiUtils;
import app.databinding.ChatInputBinding;
import app.ui.adapter.MessageAdapter;
import app.ui.adapter.holders.AudioPlayerProvider;
import app.chat.voice.BindingMessageViewHolder;
import app.chat.voice.IncomingVoiceMessageViewHolder;
import app.chat.voice.OutgoingVoiceMessageViewHolder;
import app.chat.voice.SimpleMessageViewHolder;
import app.ui.dialog.ProgressDialog;
import app.ui.extras.DialogArg;
import app.ui.extras.MessageItemArg;
import app.ui.listeners.DateFormatter;
import app.ui.listeners.MessageStateObserver;
import app.ui.listeners.MessageActivityCallback;
import app.ui.listeners.MessageActivityClickListener;
import app.ui.listeners.MessageImageLoader;
import app.ui.listeners.MessageInputListener;
import app.ui.listeners.MessageRecordDelayTask;
import app.ui.listeners.MessageRecordHideListener;
import app.ui.listeners.MessageVisibilityCallback;
import app.ui.listeners.MessageActivityListener;
import app.ui.listeners.NoOpListener;
import app.ui.listeners.PlayServicesCheckActivity;
import app.viewmodel.DialogActionCallback;
import app.viewmodel.MessageViewModel;
import app.viewmodel2.AppViewModelFactory;
import app.viewmodel.state.DialogState;

import com.devlomi.record_view.OnRecordListener;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Media;
import com.lanridex.gartetia.model.Message;
import com.lanridex.gartetia.model.MessageDialog;
import com.lanridex.gartetia.model.MessageItem;
import com.lanridex.gartetia.model.User;
import com.lanridex.gartetia.utils.AudioPlayer;
import com.stfalcon.chatkit.messages.MessageInput;


import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

public class MessageActivity extends PlayServicesCheckActivity implements MessagesListAdapter.OnLoadMoreListener {

    /**
     * True from onResume until onPause.
     */
    public static boolean isResumed;
    /**
     * Id of the dialog on screen, set in setupChat; -1 means none and is restored in onDestroy.
     */
    public static long currentMessageId = -1L;

    /**
     * Null until it comes from the intent extra or is created for a listing; the incoming-message
     * handler checks for null.
     */
    public MessageDialog dialog;
    /**
     * Read from preferences after the login check; its id is the adapter's sender id and every
     * outgoing item's userId.
     */
    public User currentUser;
    public MessageViewModel viewModel;

    /**
     * Created in setupChat, so it is null until a dialog is set up.
     */
    public MessageAdapter adapter;

    /**
     * Non-null only while recording; releaseRecorder always sets it back to null.
     */
    public MediaRecorder recorder;
    /**
     * Path of the recording that addOutgoingItem reads when sending a voice message.
     */
    public String voicePath;
    public ChatInputBinding binding;

    /**
     * Last page loaded successfully, 0 before any; loadMessages asks for page + 1.
     */
    public int page;
    /**
     * Set from the paging data of each response, and false when that response cannot be read.
     */
    public boolean hasMorePages;

    /**
     * Shows the input by sliding it up from one view height below while fading it in over 200 ms;
     * when the animation ends, MessageVisibilityCallback is called through
     * CallbackAnimatorListener.
     */
    public static void animateIn(MessageActivity messageActivity) {
        View view = messageActivity.binding.messageInput;
        int visible = View.VISIBLE;
        MessageVisibilityCallback callback = new MessageVisibilityCallback(messageActivity);
        view.setVisibility(visible);
        view.setAlpha(0.0f);
        view.setTranslationY(0.0f);
        view.setTranslationY((float) view.getHeight());
        CallbackAnimatorListener listener = new CallbackAnimatorListener(callback);
        view.animate()
                .setDuration(200)
                .translationY(0.0f)
                .setListener(listener)
                .alpha(1.0f)
                .start();
    }

    /**
     * Each flag change is followed by notifyChange, so bound views show the cleared error and the
     * uploading state before the request starts.
     */
    public final void sendMessage(MessageItem messageItem) {
        messageItem.hasError = false;
        messageItem.notifyChange();
        messageItem.uploading = true;
        messageItem.notifyChange();
        MessageSender loader = viewModel.dialogLoader;
        messageItem.uploading = true;
        messageItem.notifyChange();
        String voicePath = messageItem.voicePath;
        Media media = messageItem.media;
        UploadProgressUpdater progressUpdater = new UploadProgressUpdater(loader, messageItem);
        Call call = null;
        Call call1;
        MultipartBody.Part part = null;

        // A media attachment wins over a voice path; with neither, only the text fields are sent.
        if (media != null) {
            File file = MediaFiles.toFile(loader.context, media.getPath());
            if (file != null) {
                media.setFileName(file.getName());
                part = ImageLoader.createFilePart(file, progressUpdater);
            } else {
                // If the media path cannot be resolved to a file, nothing is sent and the item
                // keeps its uploading flag.
                return;
            }
        } else if (!TextUtils.isEmpty(voicePath)) {
            File voiceFile = new File(messageItem.voicePath);
            // The voice file is streamed through a progress body typed audio/mp4, so upload
            // progress reaches the item just like image uploads.
            ProgressRequestBody requestFile = new ProgressRequestBody(voiceFile, progressUpdater, 0);
            requestFile.mediaType = "audio/mp4";
            part = MultipartBody.Part.createFormData("audio", voiceFile.getName(), requestFile);
        }
        // The sender object is dropped from the item; the ids in the form identify sender and
        // receiver.
        messageItem.user = null;
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("message_id", String.valueOf(messageItem.messageId));
        // Null or empty content is sent as an empty string, so the field is always present.
        builder.addFormDataPart("content", !TextUtils.isEmpty(messageItem.content) ? messageItem.content : "");
        builder.addFormDataPart("voice_duration", String.valueOf(messageItem.voiceDuration));
        builder.addFormDataPart("receiver_id", String.valueOf(messageItem.receiverId));
        builder.addFormDataPart("user_id", String.valueOf(messageItem.userId));
        if (part != null) {
            builder.addPart(part);
        }
        MultipartBody requestBody = builder.build();
        // messageItem.messageId holds the dialog id, set in addOutgoingItem, and is used both as
        // the path argument and as a form field.
        call1 = ApiClient.settingsApi().sendMessage(messageItem.messageId, requestBody);
        call = call1;
        if (call != null) {
            // The observer gets the loader, the item and its voice path, so the result of the
            // request is applied to this item.
            MessageItemObserver callback = new MessageItemObserver(loader, messageItem, voicePath);
            call.enqueue(new ResultCallbackAdapter<>(callback));
        }
    }

    public final void loadMessages() {
        // Only the first page shows the typing indicator and hides the input; later pages load
        // quietly behind the list.
        if (page == 0) {
            binding.setIsTyping(Boolean.TRUE);
            binding.inputLayout.setVisibility(View.GONE);
        }
        // This view is the one onError reveals with the retry button, so each attempt hides it
        // first.
        binding.attachmentDivider.setVisibility(View.GONE);
        // The requested page is fixed here for the callbacks. Page 0 requests 1 and success stores
        // 1; a failure leaves page unchanged, so a retry asks for the same page.
        int nextPage = page + 1;

        long id = dialog.id;
        BaseNetworkCall<MessageItem> callback = new BaseNetworkCall<MessageItem>() {
            @Override
            public void onStatus(boolean success, String body) {
                binding.setIsTyping(Boolean.FALSE);
                ApiResponse response = ApiClient.getCachedResponse(body);
                // A missing cached response leaves hasMorePages false, which stops onLoadMore from
                // asking again.
                hasMorePages = response != null && response.getPaggingData().isNextPage();
            }

            @Override
            public void onSuccess(List<MessageItem> list) {
                // Loading the dialog marks it read locally, and the dialog is posted so
                // subscribers can update their counts.
                dialog.unreadCount = 0;
                EventBus.getDefault().post(new DialogArg(dialog));
                binding.inputLayout.setVisibility(View.VISIBLE);
                page = nextPage;
                adapter.submitMessages(list, true);
            }

            @Override
            public void onError(String message) {
                binding.attachmentDivider.setVisibility(View.VISIBLE);
                // The retry button's listener is set on each failure.
                findViewById(R.id.btn_retry).setOnClickListener(new MessageActivityClickListener(MessageActivity.this));
            }
        };
        Call messageList = ApiClient.settingsApi().getMessageItems(id, nextPage);
        messageList.enqueue(new ListCallback(callback));
    }

    /**
     * The list asks for older messages when scrolled to its end; a page is requested only when
     * the last response said there are more.
     */
    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        if (hasMorePages)
            loadMessages();
    }

    public final void releaseRecorder() {
        // The null check makes repeated calls harmless, for example cancel followed by onPause.
        if (recorder == null) {
            return;
        }
        try {
            // Errors from reset are ignored, but release and the null assignment in finally still
            // run.
            recorder.reset();
        } catch (Exception ignored) {
        } finally {
            recorder.release();
            recorder = null;
        }
    }

    public final void addOutgoingItem(String text, Media media, boolean isVoiceMessage) {
        String trim;
        String content;
        // Text is trimmed and null stays null, as for image and voice items sent without text.
        if (text != null) {
            trim = text.trim();
        } else {
            trim = text;
        }
        MessageItem messageItem = new MessageItem(trim, this.currentUser.id, dialog.user.id);
        messageItem.media = media;
        messageItem.messageId = dialog.id;
        messageItem.user = this.currentUser;
        Date date = new Date();
        messageItem.created = date;
        Date date2 = new Date();
        messageItem.modified = date2;
        // Voice duration comes from the file's metadata in milliseconds, so a "3500" result gives
        // 3500; missing metadata gives 0.
        if (isVoiceMessage) {
            content = this.voicePath;
            messageItem.voicePath = content;
            File voiceFile = new File(content);
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(voiceFile.getAbsolutePath());
            content = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            messageItem.voiceDuration = TextUtils.isEmpty(content) ? 0L : Long.parseLong(content);
        }
        List<MessageItem> messages = adapter.messages;
        if (messages == null) {
            messages = new ArrayList<>();
        }
        // New items go in at index 0, the same end where incoming items are added, and the adapter
        // is created with a new list if it has none.
        messages.add(0, messageItem);
        adapter.submitMessages(messages, true);
        // The item is shown first and then uploaded, so its uploading state appears on the visible
        // row.
        sendMessage(messageItem);
    }

    public final void setupChat() {
        binding.setMessageDialog(dialog);
        binding.inputLayout.setVisibility(View.VISIBLE);
        currentMessageId = dialog.id;
        // Recording is enabled only when both storage and audio permissions are already granted;
        // onCreate had turned listening off.
        boolean canApplyRecord = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
        binding.recordButton.setListenForRecord(canApplyRecord);
        // This overrides the false set in onCreate, because setupChat runs after it.
        binding.setIsRecording(Boolean.TRUE);
        binding.setIsSending(dialog.isService);
        binding.setIsLoading(dialog.supportResponse);
        NoOpListener contentChecker = NoOpListener.instance;
        // Content type 2 is the voice message type with its own incoming and outgoing holders;
        // ChatKit asks the checker, here NoOpListener.instance, whether an item is of that type.
        MessageHolders holdersConfig = new MessageHolders()
                .setOutcomingTextConfig(BindingMessageViewHolder.class, R.layout.item_custom_outcoming_text_message)
                .setOutcomingImageConfig(SimpleMessageViewHolder.class, R.layout.item_custom_outcoming_image_message)
                .setIncomingImageLayout(R.layout.item_custom_incoming_image_message)
                .registerContentType((byte) 2,
                        IncomingVoiceMessageViewHolder.class, R.layout.item_custom_incoming_voice_message,
                        OutgoingVoiceMessageViewHolder.class, R.layout.item_custom_outcoming_voice_message,
                        contentChecker);
        // ChatKit compares each message's sender id with this id to choose the outgoing or
        // incoming layout.
        adapter = new MessageAdapter(String.valueOf(currentUser.id), holdersConfig, new MessageImageLoader(this));
        adapter.setDateHeadersFormatter(new DateFormatter(this));
        adapter.setLoadMoreListener(this);
        MessageAdapter messageAdapter = this.adapter;
        MessageActivityListener voiceListener = new MessageActivityListener(this);
        messageAdapter.setOnMessageClickListener(voiceListener);
        binding.messagesList.setAdapter(messageAdapter);
        binding.messageInput.setInputListener(new MessageInputListener(this));
        binding.messageInput.setTypingListener(new MessageInput.TypingListener() {

        });
        binding.messageInput.setAttachmentsListener(new MessageInputListener(this));
        // The notification id is the dialog id narrowed to int.
        NotificationManagerCompat.from(this).cancel((int) dialog.id);
        // page is 0 here on first setup, so this shows the typing indicator and fetches page 1.
        loadMessages();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful result for this request code with data is handled; a missing
        // image_results list ends quietly.
        if (resultCode == RESULT_OK && requestCode == 34292 && intent != null) {
            ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("image_results");
            if (stringArrayListExtra == null) {
                return;
            }
            Media media = new Media();
            // Only the first selected path is sent, as a local media item without text.
            String path = stringArrayListExtra.get(0);
            media.setLocal(true);
            media.setPath(path);
            addOutgoingItem(null, media, false);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        Application application = Application.instance;
        // The factory singleton is created lazily the first time this screen opens.
        if (AppViewModelFactory.instance == null) {
            AppViewModelFactory.instance = new AppViewModelFactory(Application.instance);
        }
        AppViewModelFactory factory = AppViewModelFactory.instance;
        // Owned by the application like MainActivity's view model, so the instance survives
        // recreation of this screen.
        ViewModelProvider viewModelProvider = new ViewModelProvider(application, factory);
        viewModel = viewModelProvider.get(MessageViewModel.class);
        UiUtils.setupToolbar(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        int color = getResources().getColor(R.color.grey_60);
        // A null overflow icon or any tint failure is swallowed, and the toolbar keeps its default
        // icon.
        try {
            Drawable overflowIcon = toolbar.getOverflowIcon();
            overflowIcon.mutate();
            overflowIcon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        } catch (Exception ignored) {

        }

        // Without a login the screen goes to login and stops before any chat setup or EventBus
        // registration.
        if (!Application.isLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        currentUser = PreferenceHelper.getInstance(this).getUser();

        binding.messageInput.getInputEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // With empty input the record button is fully shown; typing fades it out once,
                // through MessageRecordHideListener.
                if (TextUtils.isEmpty(editable)) {
                    binding.recordButton.setVisibility(View.VISIBLE);
                    binding.recordButton.setAlpha(1.0f);
                } else if (binding.recordButton.getVisibility() == View.VISIBLE) {
                    ViewAnimations.fadeOut(binding.recordButton, new MessageRecordHideListener(MessageActivity.this));
                }
            }
        });
        binding.recordButton.setRecordView(binding.recordView);
        // Listening stays off until setupChat has checked permissions.
        binding.recordButton.setListenForRecord(false);
        binding.recordButton.setOnRecordClickListener(new MessageActivityCallback(this));
        binding.recordView.setOnRecordListener(new OnRecordListener() {
            @Override
            public void onStart() {
                new Thread(new MessageRecordDelayTask(MessageActivity.this)).start();
            }

            @Override
            public void onCancel() {
                // A cancelled recording is released without sending.
                releaseRecorder();
            }

            @Override
            public void onFinish(long recordTime) {
                // stop finalizes the file before release, so addOutgoingItem can read its duration
                // from the metadata.
                recorder.stop();
                releaseRecorder();
                addOutgoingItem(null, null, true);
            }

            @Override
            public void onLessThanSecond() {
                // A recording under one second is discarded like a cancel.
                releaseRecorder();
            }
        });
        AudioPlayerProvider.set(new AudioPlayer(this));
        binding.setIsRecording(Boolean.FALSE);
        // Registered before any branch below can call finish, so onDestroy always has a
        // registration to remove.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // Three cases: a dialog extra opens it directly; with neither extra the screen closes; a
        // listing extra creates a dialog for it.
        if (intent.hasExtra("message_dialog")) {
            dialog = (MessageDialog) intent.getSerializableExtra("message_dialog");
            NotificationManagerCompat.from(this).cancel((int) dialog.id);
            setupChat();
        } else if (!intent.hasExtra("annonce")) {
            finish();
        } else {
            Annonce annonce = (Annonce) intent.getSerializableExtra("annonce");
            if (annonce == null) {
                finish();
                return;
            }
            Message newMessage = new Message();
            newMessage.annonceId = annonce.id;
            ProgressDialog dialogWithTitle = ProgressDialog.showDialog(getSupportFragmentManager());
            // The progress dialog is passed to MessageStateObserver, which receives every
            // dialogResult state.
            viewModel.dialogResult.observe(this, new MessageStateObserver(this, dialogWithTitle));

            MessageViewModel viewModel = this.viewModel;
            long id = annonce.id;
            // A first state is published before the request starts, so the observer sees it at
            // once.
            viewModel.dialogResult.setValue(new DialogState(true, false, null));
            MessageSender loader = viewModel.dialogLoader;
            DialogActionCallback saveDialogCallback = new DialogActionCallback(viewModel);
            MessageDialogObserver callback = new MessageDialogObserver(loader, saveDialogCallback);
            // The dialog is created for the listing id, and its result goes through
            // MessageDialogObserver to DialogActionCallback on the view model.
            Call call = ApiClient.settingsApi().createDialog(id);
            call.enqueue(new ResultCallbackAdapter<>(callback));

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_message_detail, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Resetting to -1 marks that no dialog is on screen.
        currentMessageId = -1L;
    }

    @Subscribe
    public void onIncommingMessageEvent(MessageItemArg messageItemArg) {
        // Only this dialog's items belong here; the nested message is cleared before the item is shown.
        if (dialog == null || messageItemArg.messageItem.messageId != dialog.id)
            return;
        messageItemArg.messageItem.message = null;
        // Same insertion as for outgoing items: newest at index 0, with a new list if the adapter
        // has none.
        List<MessageItem> messages = adapter.messages;
        if (messages == null) {
            messages = new ArrayList<>();
        }
        messages.add(0, messageItemArg.messageItem);
        adapter.submitMessages(messages, true);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("message_dialog")) {
            // A new dialog clears the list and resets page, so loadMessages fetches page 1 with
            // the typing indicator.
            adapter.submitMessages(new ArrayList<>(), false);
            page = 0;
            dialog = (MessageDialog) intent.getSerializableExtra("message_dialog");
            binding.setMessageDialog(dialog);
            loadMessages();
            NotificationManagerCompat.from(this).cancel((int) dialog.id);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home finishes the screen; every item, home or not, is reported as handled.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        // Leaving the screen releases any recording in progress.
        releaseRecorder();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }
}
