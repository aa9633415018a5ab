/*
 * Bottom sheet offering ways to reach the owner of one listing (Annonce), which is passed in the
 * arguments under "annonce". onCreateView hides each contact action the listing does not allow and
 * wires all three action views to click listeners that receive this sheet as host. buildMessage
 * composes a greeting that names the owner and the listing. sendMessage reports a contact for the
 * listing to the server.
 */
package app.ui.dialog;

import app.api.ResultCallbackAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.api.ApiClient;
import app.api.callback.RecentAnnonceStore;
import app.api.callback.SaveObserver;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.User;

public class ContactBottomSheet extends BaseDialogFragment {
    public static final int KIND_NONE = 0;
    public Annonce annonce;

    /**
     * Uses an empty name when the listing has no user, which yields "Bonjour , je vous contacte…"
     * with a space before the comma.
     */
    public final String buildMessage() {
        String str;
        User user = this.annonce.user;
        if (user != null) {
            str = user.name;
        } else {
            str = "";
        }
        return "Bonjour " + str + ", je vous contacte à propos de votre annonce *" + this.annonce.name + "* sur Gartetia Annonce";
    }

    public final void sendMessage(String str) {
        // A new store is created on each call and passed to SaveObserver, which receives the
        // registerContact result.
        RecentAnnonceStore recentAnnonceStore = new RecentAnnonceStore();
        long id = this.annonce.id;
        ApiClient.annonceApi().registerContact(id, str).enqueue(new ResultCallbackAdapter<>(new SaveObserver(recentAnnonceStore)));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the argument is missing, annonce stays null, yet onCreateView reads it
        // unconditionally, so the sheet must be created with this argument.
        if (getArguments() != null && getArguments().containsKey("annonce")) {
            this.annonce = (Annonce) getArguments().getSerializable("annonce");
        }
    }

    @Override // app.ui.dialog.BaseDialogFragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_contact_bottom, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.action_whatsapp);
        View findViewById2 = inflate.findViewById(R.id.action_call);
        View findViewById3 = inflate.findViewById(R.id.action_sms);
        // These checks only change visibility; listeners are still attached to all three views
        // below.
        if (!this.annonce.isWhatsappContactable()) {
            findViewById.setVisibility(View.GONE);
        }
        if (!this.annonce.isPhoneContactable()) {
            findViewById2.setVisibility(View.GONE);
        }
        if (!this.annonce.isSmsContactable()) {
            findViewById3.setVisibility(View.GONE);
        }
        findViewById.setOnClickListener(new WhatsAppShareClickListener(this));
        findViewById2.setOnClickListener(new PhoneCallClickListener(this));
        findViewById3.setOnClickListener(new SmsShareClickListener(this));
        return inflate;
    }
}
