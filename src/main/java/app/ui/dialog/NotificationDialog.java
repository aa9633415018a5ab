/*
 * Dialog fragment that shows one notification passed under the argument key data. The message is
 * rendered from HTML, an image is shown when present, and there are rows to mark the notification
 * read or delete it. Both rows get click listeners holding this dialog and the notification;
 * listener is a public field that is not set here.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.ImageLoader;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.AppNotification;

public class NotificationDialog extends BaseDialogFragment {

    public NotificationActionListener listener;
    public static final int DEFAULT_VALUE = 0;

    public NotificationDialog() {
        // Required empty public constructor
    }

    public interface NotificationActionListener {
        void onRead(AppNotification appNotification);
        void onDelete(AppNotification appNotification);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_notification, container, false);
        // requireArguments throws when no arguments were set, and the entry must be an
        // AppNotification.
        AppNotification notification = (AppNotification) requireArguments().getSerializable("data");
        TextView textView = (TextView) view.findViewById(R.id.tv_text);
        Spanned spanned;
        try {
            spanned = Html.fromHtml(notification.message);
        } catch (Exception e) {
            spanned = new SpannableString(notification.message != null ? notification.message : "");
        }
        textView.setText(spanned);

        ImageView imageView = (ImageView) view.findViewById(R.id.iv);
        // Only a non-empty URL makes the image visible; otherwise the layout's own visibility is
        // kept.
        if (!TextUtils.isEmpty(notification.imageUrl)) {
            imageView.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(imageView, notification.imageUrl);
        }

        View readLayout = view.findViewById(R.id.lyt_read);
        // A read notification hides the mark-read row, although the listener below is still
        // attached.
        if (notification.read) {
            readLayout.setVisibility(View.GONE);
        }
        readLayout.setOnClickListener(new NotificationClickListener(this, notification));
        view.findViewById(R.id.lyt_delete).setOnClickListener(new NotificationClickListener2(this, notification));
        return view;
    }
}
