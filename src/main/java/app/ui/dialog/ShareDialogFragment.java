/*
 * Dialog offering share targets for an annonce, a story or the app itself. onCreate reads annonce
 * and story from the "data" and "storie" arguments, and newInstance creates and shows the dialog
 * in one call. The card listeners receive this fragment. shareContent builds invitation text from
 * the stored user and whichever subject is set, then reports the share to the server. It finally
 * sends the text either through the system chooser or straight to one app package.
 */
package app.ui.dialog;

import com.lanridex.gartetia.R;
import androidx.databinding.DataBindingUtil;
import app.api.ResultCallbackAdapter;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.api.ApiClient;
import app.api.callback.BaseObserver;
import app.api.callback.DeleteObserver;
import app.api.callback.HideObserver;
import app.api.callback.RecentAnnonceStore;
import app.binding.PreferenceHelper;
import app.binding.UiUtils;
import app.databinding.ShareDialogBinding;


import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.StoryObj;
import com.lanridex.gartetia.model.User;

import java.util.Objects;

public class ShareDialogFragment extends BaseDialogFragment {
    public ShareDialogBinding binding;
    public Annonce annonce;
    /**
     * Set in onAttach only when the host context implements ShareListener; otherwise null.
     */
    public ShareListener shareListener;
    /**
     * Non-null only for story shares; newInstance stores null for it, so shares it starts are
     * annonce shares.
     */
    public StoryObj story;

    public static void newInstance(Annonce annonce, FragmentManager fragmentManager) {
        Bundle args = new Bundle();
        args.putSerializable("data", annonce);
        // Putting the key with a null value still makes containsKey true, so onCreate sets story
        // to null.
        args.putSerializable("storie", null);
        ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
        shareDialogFragment.setArguments(args);
        shareDialogFragment.show(fragmentManager, shareDialogFragment.getTag());
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share, container, false);
        binding.backButton.setOnClickListener(new SelectionConfirmClickListener(this));
        binding.card6.setOnClickListener(new WhatsAppShareListener(this));
        binding.card5.setOnClickListener(new TwitterShareClickListener(this));
        binding.card4.setOnClickListener(new LinkedInShareListener(this));
        binding.card2.setOnClickListener(new InstagramShareClickListener(this));
        binding.card1.setOnClickListener(new FacebookShareClickListener(this));
        binding.card7.setOnClickListener(new WhatsAppBusinessShareListener(this));
        binding.card3.setOnClickListener(new CopyLinkListener(this));

        return binding.getRoot();
    }

    /**
     * Partage le contenu
     *
     * @param packageId ID de l'application dans laquelle partager
     */
    public void shareContent(String packageId, String shareLocation) {
        // The stored user only changes the wording: with a user, its name opens the message;
        // without one, a first-person sentence does.
        User user = PreferenceHelper.getInstance(requireContext()).getUser();
        String content = null;
        // Branches follow which of user, annonce and story are null. The story messages are
        // reached only when annonce is null and story is set, because earlier branches take every
        // case where story is null.
        if (user != null && annonce != null && story == null) {
            content = user.name + " Vous invite à voir cet article " + annonce.name + " En vente sur gartetia \n\n";
            content = content + annonce.link;
            content = content + "\n\nTélecharger l'application Gartetia, la plateforme d'Annonces, d'Achats et de Ventes en ligne 100% gratuit. \n\n" +
                    " https://play.google.com/store/apps/details?id=com.lanridex.gartetia";

        } else if (user == null && annonce != null && story == null) {
            content = "Je vous invite à voir cet article " + annonce.name + "En vente sur gartetia  \n";
            content = content + annonce.link;
            content = content + "\n\nTélecharger l'application Gartetia, la plateforme d'Annonces, d'Achats et de Ventes en ligne 100% gratuit. \n\n" +
                    " https://play.google.com/store/apps/details?id=com.lanridex.gartetia";

        } else if (user != null && annonce == null && story == null) {
            content = user.name + " vous invite à rejoindre Gartetia, la plateforme d'Annonces, d'Achats et de Ventes en ligne 100% gratuit. \n\n" +
                    " https://play.google.com/store/apps/details?id=com.lanridex.gartetia";
        } else if (user == null && annonce == null && story == null) {
            content = "Je vous invite à rejoindre Gartetia, la plateforme d'Annonces, d'Achats et de Ventes en ligne 100% gratuit. \n\n" +
                    " https://play.google.com/store/apps/details?id=com.lanridex.gartetia";
        } else if (user != null && annonce == null) {
            content = user.name + " vous invite à regarder la storie de son article \n\n ";
            content = content + story.shareLink;
            content = content + "\n\nSur Gartetia la plateforme d'Annonces, d'Achats et de Ventes en ligne 100% gratuit. \n\n" +
                    " https://play.google.com/store/apps/details?id=com.lanridex.gartetia";
        } else if (user == null && annonce == null) {
            content = "Je vous invite à regarder la storie de mon article \n\n ";
            content = content + story.shareLink;
            content = content + " \n\nSur Gartetia la plateforme d'Annonces, d'Achats et de Ventes en ligne 100% gratuit.  \n\n" +
                    " https://play.google.com/store/apps/details?id=com.lanridex.gartetia";
        }
        // The share is reported for whichever subject is set, annonce first, then story, else the
        // app. The request is only enqueued before the sharing app opens, so it does not wait for
        // the share itself.
        if (annonce != null) {

            RecentAnnonceStore dataStore = new RecentAnnonceStore();
            ApiClient.annonceApi().shareAnnonce(annonce.id, shareLocation).enqueue(new ResultCallbackAdapter<>(new DeleteObserver(dataStore)));
        } else if (story != null) {

            BaseObserver<StoryObj> dataStore = new BaseObserver<StoryObj>() {
                @Override
                public void onNext(StoryObj storyObj) {
                    // Copies the server's share count onto the shown story and raises a property
                    // change on it so bound views can refresh.
                    story.shareCount = storyObj.shareCount;
                    story.notifyPropertyChanged(161);
                }
                
            };
            ApiClient.paymentApi().shareStory(story.id, shareLocation).enqueue(new ResultCallbackAdapter<>(dataStore));
        } else {
            RecentAnnonceStore dataStore = new RecentAnnonceStore();
            ApiClient.annonceApi().shareApp(shareLocation).enqueue(new ResultCallbackAdapter<>(new HideObserver(dataStore)));
        }
        // The "link" id opens the system chooser with plain text; any other id is treated as an
        // app package name.
        if (packageId.equals("link")) {
            Context context = requireContext();

            Objects.requireNonNull(context);
            Intent target = new Intent().setAction(Intent.ACTION_SEND);
            // Calling package and, further down, calling activity extras are set under both the
            // AndroidX and the support-library keys.
            target.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE",
                    context.getPackageName());
            target.putExtra(
                    "android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            Activity callingActivity = null;
            // Unwraps ContextWrapper layers until an Activity is found; with no activity in the
            // chain, callingActivity stays null and the activity extras are skipped.
            for (Context ctx = context; ctx instanceof ContextWrapper; ctx = ((ContextWrapper) ctx).getBaseContext()) {
                if (ctx instanceof Activity) {
                    callingActivity = (Activity) ctx;
                    break;
                }
            }
            if (callingActivity != null) {
                ComponentName name = callingActivity.getComponentName();
                target.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", name);
                target.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", name);
            }
            target.putExtra(Intent.EXTRA_TEXT, (CharSequence) content);
            target.setType("text/plain");
            target.setAction(Intent.ACTION_SEND);
            // Only text is sent: any stream extra, clip data and read-URI grant flag are stripped
            // before the chooser is built.
            target.removeExtra(Intent.EXTRA_STREAM);
            target.setClipData(null);
            target.setFlags(target.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);

            context.startActivity(Intent.createChooser(target, "Partager sur"));
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, content);
            intent.setType("text/plain");
            // Pinning the package sends the text straight to that app; if the app is not
            // installed, startActivity throws ActivityNotFoundException.
            intent.setPackage(packageId);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                // One package id falls back to another by running shareContent again from the
                // start, so the server report above is sent a second time. Every other missing app
                // gets a toast.
                if (packageId.equals("com.facebook.lite"))
                    shareContent("com.facebook.katana", shareLocation);
                else {
                    UiUtils.showToast(requireContext(), "L'application sélectionné n'est pas installé sur votre téléphone !");
                }
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ShareListener) {
            this.shareListener = (ShareListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both keys are optional: with neither, annonce and story stay null and shareContent sends
        // the plain app invitation and the app share report.
        if (getArguments() != null && getArguments().containsKey("data")) {
            this.annonce = (Annonce) getArguments().getSerializable("data");
        }

        if (getArguments() != null && getArguments().containsKey("storie")) {
            this.story = (StoryObj) getArguments().getSerializable("storie");
        }

    }

    /**
     * Implemented by the host context to receive share results; picked up in onAttach.
     */
    public interface ShareListener {
        void onShareResult(boolean isShared);
    }
    
    
}
