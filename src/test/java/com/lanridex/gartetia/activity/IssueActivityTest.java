/*
 * Robolectric tests of the complaint screens, run against the BackendServer from
 * TestBackend.get(). signInWithAnOrder saves a new user with a token and places an order through
 * the API. report files a complaint directly with the multipart form the screen sends. The tests
 * cover sending a complaint with a picture and finding it listed, the list's filter and the
 * parameters it sends, the detail opened from the conversation with and without an order, form
 * validation, sending a message, and the picture pager. Layout, date-picking and fragment-lookup
 * helpers come from other test classes.
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.chip.Chip;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.Order;
import com.lanridex.gartetia.model.OrderRequest;
import com.lanridex.gartetia.model.User;

import androidx.fragment.app.Fragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.api.ApiClient;
import app.binding.ImageData;
import app.binding.PreferenceHelper;
import app.ui.dialog.IssueDetailFragment;
import app.ui.dialog.IssueFilterDialogFragment;
import app.ui.dialog.IssueSendDialogFragment;
import app.databinding.IssueBinding;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import stubs.backend.BackendServer;
import stubs.backend.RecordedRequest;

/** Jobs: a buyer files a complaint about an order (with a picture), finds it listed and writes in it. */
@RunWith(RobolectricTestRunner.class)
public class IssueActivityTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    /** Signs a new buyer in and places an order as checkout sends it. */
    static Order signInWithAnOrder(String phone) throws Exception {
        // Creates the user on the backend and converts the backend's user record with the app's
        // own Gson setup. A freshly issued token is attached, and the user is saved with
        // PreferenceHelper.saveUser before any API call is made.
        BackendServer backend = TestBackend.get();
        long me = backend.addUser("Awa", phone, "secret");
        User user = ApiClient.buildGson().create().fromJson(backend.user(me), User.class);
        user.authToken = backend.issueToken(me);
        PreferenceHelper.getInstance(Application.instance).saveUser(user);
        OrderRequest request = new OrderRequest();
        // The store's monitor is held while the first annonce id is read. The order is for one
        // unit, payment method 1, and delivery by the vendor.
        synchronized (backend.store()) {
            request.annonceId = backend.store().annonces.keySet().iterator().next();
        }
        request.qty = 1;
        request.paymentMethodId = 1;
        request.phone = phone;
        request.vendorDeliver = true;
        // execute() runs synchronously, so the order exists on the backend before the caller opens
        // any screen. The returned entity is what the complaint screens receive as their order
        // extra.
        return ApiClient.profileApi().createOrder(request).execute().body().result.entity;
    }

    /** Opens the complaint's detail from its conversation, as its button does. */
    static IssueBinding detailShownBy(IssueMessageActivity screen) {
        // The conversation's cancelButton opens IssueDetailFragment. The looper is drained so the
        // fragment is attached and its view bound before DataBindingUtil.getBinding reads it.
        screen.binding.cancelButton.performClick();
        ShadowLooper.idleMainLooper();
        IssueDetailFragment detail = shown(screen.getSupportFragmentManager().getFragments(), IssueDetailFragment.class);
        return androidx.databinding.DataBindingUtil.getBinding(detail.getView());
    }

    static IssueActivity complaintForm(Order order) throws Exception {
        // Opens IssueActivity with the order as its extra. It waits for the reason adapter, which
        // callers use to read and pick the complaint reasons.
        IssueActivity form = Robolectric.buildActivity(IssueActivity.class,
                new Intent(Application.instance, IssueActivity.class).putExtra("order", order)).setup().get();
        waitFor(() -> form.adapter != null);
        return form;
    }

    @Test
    public void aComplaintWithAPictureIsSentAndListed() throws Exception {
        BackendServer backend = TestBackend.get();
        Order order = signInWithAnOrder("+242060000601");
        IssueActivity form = complaintForm(order);
        UserAnnonceActivityTest.layOut(form); // the form's fields and its send button show within the screen
        assertTrue(form.binding.imageThree.getHeight() > 0 && UserAnnonceActivityTest.within(form.binding.submitButton));
        assertEquals("Envoyer la réclamation", form.binding.submitButton.getText().toString());
        // Position 1 of the reason adapter is "Produit non conforme". Picking it through the item
        // click listener leads to motif_issue_id 2 in the POST checked below.
        assertEquals("Produit non conforme", form.adapter.getItem(1));
        form.binding.optionsInput.getOnItemClickListener().onItemClick(null, null, 1, 1);
        // amountInput holds the complaint's description text.
        form.binding.amountInput.setText("L'écran est fissuré.");
        // a picture from the picker (storage and camera allowed)
        File picture = File.createTempFile("complaint", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40x30 PNG is written to a temporary file, so the picker result points at a real
            // image file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(Application.instance).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        form.binding.imageOne.performClick();
        ShadowLooper.idleMainLooper();
        // The image tap starts the picker for a result. Its reply is fed back with the file path
        // as the only entry of image_results.
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("image_results",
                new ArrayList<>(Collections.singletonList(picture.getPath()))));

        form.binding.submitButton.performClick();
        // The submit button becoming visible again marks the end of sending. The POST must then
        // carry the order id, motif 2, the description and one file, and the description field is
        // cleared.
        waitFor(() -> backend.lastRequest("POST", "v2/issues") != null && form.binding.submitButton.getVisibility() == View.VISIBLE);
        RecordedRequest sent = backend.lastRequest("POST", "v2/issues");
        assertEquals(String.valueOf(order.id), sent.param("order_id"));
        assertEquals("2", sent.param("motif_issue_id"));
        assertEquals("L'écran est fissuré.", sent.param("description"));
        assertEquals(1, sent.files.size());
        assertEquals("", form.binding.amountInput.getText().toString());
        // the confirmation's conversation button opens the new complaint's conversation and leaves the form
        IssueSendDialogFragment sentDialog = shown(form.getSupportFragmentManager().getFragments(), IssueSendDialogFragment.class);
        // The confirmation is found without waiting, so it has to be attached by the time the send
        // completes.
        sentDialog.binding.cancelButton.performClick();
        Intent conversation = shadowOf(form).getNextStartedActivity();
        assertEquals(IssueMessageActivity.class.getName(), conversation.getComponent().getClassName());
        assertTrue(form.isFinishing());

        // A new IssuesListActivity loads the user's complaints. The only one must be the complaint
        // just sent, for this order and with motif id 2.
        IssuesListActivity list = Robolectric.buildActivity(IssuesListActivity.class).setup().get();
        waitFor(() -> list.issues.size() == 1);
        assertEquals(order.id, list.issues.get(0).order.id);
        assertEquals(2, list.issues.get(0).motif.id);
        UserAnnonceActivityTest.layOut(list); // the complaint's row shows within the screen
        assertTrue(UserAnnonceActivityTest.within(list.binding.issueRecycler.getChildAt(0)));
        list.binding.issueRecycler.getChildAt(0).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(IssueMessageActivity.class.getName(), opened.getComponent().getClassName());
        // The row tap and the confirmation button must both pass the same complaint id as the long
        // extra issue.
        assertEquals(list.issues.get(0).id, opened.getLongExtra("issue", 0));
        assertEquals(list.issues.get(0).id, conversation.getLongExtra("issue", 0));
    }

    /**
     * Looks the type up in a given fragment list through VenteListeActivityTest.findFragment,
     * unlike AppUpdateDialogTest.shown, which takes an activity and waits.
     */
    static <T> T shown(List<Fragment> fragments, Class<T> type) {
        return VenteListeActivityTest.findFragment(fragments, type);
    }

    /** Files a complaint about the order as the form sends it, with the given pictures; returns its id. */
    static long report(Order order, String motif, int pictures) throws Exception {
        // Builds the form with order_id, motif_issue_id and a fixed description. It then adds one
        // two-byte JPEG part named image per picture; with 0 pictures no image part is added.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("order_id", String.valueOf(order.id)).addFormDataPart("motif_issue_id", motif)
                .addFormDataPart("description", "Colis abîmé.");
        for (int i = 0; i < pictures; i++) {
            body.addFormDataPart("image", "photo" + i + ".jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2}));
        }
        // Sent synchronously through shopApi. The id returned is taken from the response's result.
        return ApiClient.shopApi().reportIssue(body.build()).execute().body().result.id;
    }

    @Test
    public void theComplaintFilterSendsTheMotifStatusAndDayAndListsWhatMatches() throws Exception {
        BackendServer backend = TestBackend.get();
        Order order = signInWithAnOrder("+242060000604");
        // Three complaints are filed: motif 1 open, motif 3 open, and motif 3 closed through
        // closeIssue. Only the last one matches the filter set below.
        report(order, "1", 0);
        report(order, "3", 0); // still open
        long closed = report(order, "3", 0);
        ApiClient.shopApi().closeIssue(closed, true).execute();

        IssuesListActivity list = Robolectric.buildActivity(IssuesListActivity.class).setup().get();
        waitFor(() -> list.issues.size() == 3);
        // The filter menu item opens IssueFilterDialogFragment. Its motif chips come from the
        // backend, so the wait holds until four of them exist.
        shadowOf(list).clickMenuItem(R.id.filter);
        ShadowLooper.idleMainLooper();
        IssueFilterDialogFragment filter = shown(list.getSupportFragmentManager().getFragments(), IssueFilterDialogFragment.class);
        waitFor(() -> filter.binding.statusChips.getChildCount() == 4); // the motifs, from the backend
        // Chip index 2 is "Problème de paiement", and selecting it sends motif "3" in motifs[].
        Chip payment = (Chip) filter.binding.statusChips.getChildAt(2);
        assertEquals("Problème de paiement", payment.getText().toString());
        payment.performClick();
        Chip closedChip = (Chip) filter.binding.typeChips.getChildAt(1);
        assertEquals("Fermé", closedChip.getText().toString());
        closedChip.performClick();
        // Tapping titleText opens a date picker, and UserOrderListTest.pick sets the current date,
        // which makes the request carry a date_from.
        filter.binding.titleText.performClick();
        UserOrderListTest.pick(Calendar.getInstance());
        // The GET count is taken before filtering, so the wait sees a new request. The list must
        // then hold exactly the closed complaint.
        int before = backend.requests("GET", "v2/issues").size();
        filter.binding.filterButton.performClick();
        waitFor(() -> backend.requests("GET", "v2/issues").size() > before && list.issues.size() == 1);
        RecordedRequest sent = backend.lastRequest("GET", "v2/issues");
        // The filtered request must send the chosen motif alone in motifs[] and view set to
        // closed.
        assertEquals(Collections.singletonList("3"), sent.params("motifs[]"));
        assertEquals("closed", sent.param("view"));
        assertNotNull(sent.param("date_from"));
        assertEquals(closed, list.issues.get(0).id);
    }

    @Test
    public void theComplaintDetailOpensATappedPictureInThePreviewer() throws Exception {
        // The complaint is filed with two pictures, so the detail shows icon2 and keeps icon3
        // hidden.
        long issueId = report(signInWithAnOrder("+242060000605"), "2", 2);
        IssueMessageActivity screen = Robolectric.buildActivity(IssueMessageActivity.class,
                new Intent(Application.instance, IssueMessageActivity.class).putExtra("issue", issueId)).setup().get();
        waitFor(() -> screen.issue != null);
        IssueBinding shownIssue = detailShownBy(screen);
        assertEquals(View.VISIBLE, shownIssue.icon2.getVisibility());
        assertEquals(View.GONE, shownIssue.icon3.getVisibility());
        // Tapping the second picture opens ImagePreviewerActivity at position 1. Its list_data
        // entry at index 1 must hold the URL of the issue's second media.
        shownIssue.icon2.performClick();
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImagePreviewerActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("current_Position", -1));
        List<ImageData> pictures = (List<ImageData>) preview.getSerializableExtra("list_data");
        assertEquals(screen.issue.medias.get(1).getUrl(), pictures.get(1).value);
    }

    @Test
    public void aComplaintWithoutAnOrderOpensItsDetail() throws Exception {
        signInWithAnOrder("+242060000606");
        // This complaint has no order_id part. Its detail then shows the description in
        // categoryLabel and leaves dateText empty.
        long issueId = ApiClient.shopApi().reportIssue(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("motif_issue_id", "4").addFormDataPart("description", "Question sur mon compte.")
                .build()).execute().body().result.id;
        IssueMessageActivity screen = Robolectric.buildActivity(IssueMessageActivity.class,
                new Intent(Application.instance, IssueMessageActivity.class).putExtra("issue", issueId)).setup().get();
        waitFor(() -> screen.issue != null);
        IssueBinding shownIssue = detailShownBy(screen);
        assertEquals("Question sur mon compte.", shownIssue.categoryLabel.getText().toString());
        assertEquals("", shownIssue.dateText.getText().toString());
    }

    @Test
    public void aComplaintWithoutReasonIsNotSent() throws Exception {
        BackendServer backend = TestBackend.get();
        IssueActivity form = complaintForm(signInWithAnOrder("+242060000602"));
        // The POST count is kept to show that neither invalid submit reaches the backend.
        int sent = backend.requests("POST", "v2/issues").size();
        form.binding.amountInput.setText("Colis jamais arrivé.");
        // With a description but no reason chosen, submit shows the reason toast.
        form.binding.submitButton.performClick();
        assertEquals("Veuillez saisir une motif", ShadowToast.getTextOfLatestToast());
        form.binding.optionsInput.getOnItemClickListener().onItemClick(null, null, 0, 0);
        form.binding.amountInput.setText("");
        // With a reason chosen but an empty description, submit shows the description toast.
        form.binding.submitButton.performClick();
        assertEquals("Veuillez saisir une description", ShadowToast.getTextOfLatestToast());
        // The looper is drained so that any request the clicks had queued would be recorded before
        // the counts are compared.
        ShadowLooper.idleMainLooper();
        assertEquals(sent, backend.requests("POST", "v2/issues").size());
    }

    @Test
    public void aMessageIsSentInTheComplaint() throws Exception {
        BackendServer backend = TestBackend.get();
        Order order = signInWithAnOrder("+242060000603");
        long issueId = ApiClient.shopApi().reportIssue(new MultipartBody.Builder().setType(MultipartBody.FORM) // as the form sends it
                .addFormDataPart("order_id", String.valueOf(order.id)).addFormDataPart("motif_issue_id", "1")
                .addFormDataPart("description", "Colis jamais arrivé.").build()).execute().body().result.id;

        IssueMessageActivity screen = Robolectric.buildActivity(IssueMessageActivity.class,
                new Intent(Application.instance, IssueMessageActivity.class).putExtra("issue", issueId)).setup().get();
        // Waits for the issue and a visible message list. A new complaint starts with no messages.
        waitFor(() -> screen.issue != null && screen.binding.messagesList.getVisibility() == View.VISIBLE);
        assertEquals(0, screen.messageAdapter.getItemCount());
        screen.binding.messageInput.setText("Quand serai-je remboursé ?");
        // executePendingBindings applies the typed text to the binding at once. After that,
        // attachButton is visible, and tapping it sends the message.
        screen.binding.executePendingBindings();
        assertEquals(View.VISIBLE, screen.binding.attachButton.getVisibility());
        screen.binding.attachButton.performClick();
        String path = "v2/issues/" + issueId + "/add-message";
        // The POST must carry the text as content, and the adapter must gain that one message. The
        // input is then cleared.
        waitFor(() -> backend.lastRequest("POST", path) != null && screen.messageAdapter.getItemCount() == 1);
        assertEquals("Quand serai-je remboursé ?", backend.lastRequest("POST", path).param("content"));
        assertEquals("Quand serai-je remboursé ?", screen.messageAdapter.messages.get(0).content);
        UserAnnonceActivityTest.layOut(screen); // the message and the input show within the screen
        assertTrue(UserAnnonceActivityTest.within(screen.binding.messagesList.getChildAt(0)) && UserAnnonceActivityTest.within(screen.binding.messageInput));
        assertEquals("", screen.binding.messageInput.getText().toString());
    }

    @Test
    public void theComplaintPicturesAreShownOneByOne() {
        List<String> pictures = Arrays.asList("http://127.0.0.1:9/pictures/a.jpg", "http://127.0.0.1:9/pictures/b.jpg");
        ImagesPlainteActivity screen = Robolectric.buildActivity(ImagesPlainteActivity.class,
                new Intent(Application.instance, ImagesPlainteActivity.class)
                        .putStringArrayListExtra("list_images", new ArrayList<>(pictures))).setup().get();
        // Two URLs in list_images give the pager two pages, starting at the first. The images
        // themselves are never loaded by the checks.
        ViewPager pager = screen.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
    }
}
