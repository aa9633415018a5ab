/*
 * Summary step of the posting flow: it shows the listing held in the activity-scoped view model
 * (main image, media grid, metas, delivery options) and submits it. onCreateView builds the view
 * and wires the listeners, and onViewCreated attaches the LiveData observers. The attach callback
 * registered in onCreate links the phone number dialog back to publish. publish checks the user
 * and the listing, builds a request, enqueues it with the posting worker and hands the work's
 * state to an observer that updates the binding flags and the progress dialog.
 */
package app.sell.resume;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.binding.PreferenceHelper;
import app.binding.UiUtils;
import app.databinding.CarFilterBinding;
import app.ui.adapter.DiffListAdapter;
import app.ui.dialog.PhoneNumberDialog;
import app.ui.dialog.ProgressDialog;
import app.ui.widget.GridSpacingItemDecoration;
import app.viewmodel.ListingViewModel;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.model.Deliver;
import com.lanridex.gartetia.model.DeliveryObj;
import com.lanridex.gartetia.model.Media;
import com.lanridex.gartetia.model.Meta;
import com.lanridex.gartetia.model.PostAnnonceRequest;
import com.lanridex.gartetia.model.PriceObj;
import com.lanridex.gartetia.model.User;
import com.lanridex.gartetia.service.worker.PostAnnonceWorker;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import androidx.lifecycle.ViewModelProvider;
import timber.log.Timber;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AlertDialog;
import androidx.work.WorkManager;

public class ResumeFragment extends Fragment {
    public static final int initialValue = 0;
    /**
     * Set in onCreateView; the listeners and observers read it, so none of them may run before the
     * view exists.
     */
    public CarFilterBinding binding;
    public MediaPreviewAdapter mediaAdapter;
    public ListingViewModel viewModel;
    /**
     * Its current list, not the view model's, is what publish sends as the request's metas.
     */
    public final DiffListAdapter<Meta> metaAdapter = new DiffListAdapter() {
        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            Meta meta = (Meta) obj;
            Meta meta2 = (Meta) obj2;
            // Metas with the same name are the same row; a changed id counts as changed content.
            return meta.name.equals(meta2.name);
        }

        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            Meta meta = (Meta) obj;
            Meta meta2 = (Meta) obj2;
            return meta.id == meta2.id;
        }

        @Override
        public int getItemLayoutId(int i2) {
            return R.layout.item_resume_meta;
        }
    };
    /**
     * Delivery options shown on the summary; publish reads the delivery ids from the view model's
     * list, not from this adapter.
     */
    public final DiffListAdapter<Deliver> deliverAdapter = new DiffListAdapter() {
        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            Deliver deliver = (Deliver) obj;
            Deliver deliver2 = (Deliver) obj2;
            // The names are compared with ==, which tests identity, not equal text.
            return deliver.name == deliver2.name;
        }

        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            Deliver deliver = (Deliver) obj;
            Deliver deliver2 = (Deliver) obj2;
            // Content equality is decided only by id, so a row whose id is unchanged is not
            // rebound.
            return deliver.id == deliver2.id;
        }

        @Override
        public int getItemLayoutId(int i2) {
            return R.layout.item_deliver_resume;
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registered before any child dialog can be shown, so every phone number dialog attached
        // later gets its dismiss listener.
        getChildFragmentManager().addFragmentOnAttachListener(new FragmentAttachCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Scoped to the activity, so this page sees the same view model instance as every other
        // fragment of that activity that asks for this class.
        this.viewModel = new ViewModelProvider(requireActivity()).get(ListingViewModel.class);
        this.binding = (CarFilterBinding) DataBindingUtil.inflate(layoutInflater, R.layout.page_resume, viewGroup, false);
        // Lets the LiveData-backed binding expressions update with the view's lifecycle.
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        this.binding.setSelectedFilter(this.viewModel);
        this.mediaAdapter = new MediaPreviewAdapter();
        this.binding.photoList.setAdapter(this.mediaAdapter);
        // The 3 dp gap is converted to pixels for the device density before it reaches the
        // decoration.
        this.binding.photoList.addItemDecoration(new GridSpacingItemDecoration(3, UiUtils.dpToPx(requireContext(), 3), false));
        this.binding.photoList.setAdapter(this.mediaAdapter);
        // Nested scrolling is turned off on all three lists so they move with the enclosing page
        // instead of scrolling on their own.
        this.binding.photoList.setNestedScrollingEnabled(false);
        this.binding.brandList.setAdapter(this.metaAdapter);
        this.binding.brandList.setNestedScrollingEnabled(false);
        this.binding.categoryList.setAdapter(this.deliverAdapter);
        this.binding.categoryList.setNestedScrollingEnabled(false);
        // The sort and close buttons both call publish; the icons either change the step or reset
        // the tab index, and the reset button clears the error flag.
        this.binding.sortButton.setOnClickListener(new SubmitClickListener(this));
        this.binding.yearIcon.setOnClickListener(new ChangeStepOneClickListener(this));
        this.binding.priceIcon.setOnClickListener(new RetryClickListener(this));
        this.binding.categoryIcon.setOnClickListener(new ReloadClickListener(this));
        this.binding.brandIcon.setOnClickListener(new ChangeStepThreeClickListener(this));
        this.binding.closeButton.setOnClickListener(new PublishClickListener(this));
        this.binding.resetButton.setOnClickListener(new HideErrorClickListener(this));
        // Parsed from HTML so the conditions text can hold links, and LinkMovementMethod makes
        // those links respond to taps.
        Spanned fromHtml = Html.fromHtml(getString(R.string.publish_conditions_text));
        this.binding.labelBrand.setText(fromHtml);
        this.binding.labelBrand.setMovementMethod(LinkMovementMethod.getInstance());
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the view model on every resume so the summary shows changes made on other pages
        // while this one was paused.
        this.binding.setSelectedFilter(this.viewModel);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Observers are tied to the view lifecycle owner, so they are removed when the view is
        // destroyed and never touch a stale binding.
        this.viewModel.media.observe(getViewLifecycleOwner(), new ResumeMediaObserver(this));
        this.viewModel.mediaList.observe(getViewLifecycleOwner(), new MediaListObserver(this));
        this.viewModel.metas.observe(getViewLifecycleOwner(), new MetaListObserver(this));
        this.viewModel.deliverOptions.observe(getViewLifecycleOwner(), new DeliverListObserver(this));
    }

    /**
     * Returns early with a toast when no user is stored, and opens the phone dialog when the user
     * has no phone. Otherwise it builds the request under a progress dialog and enqueues it. Any
     * exception is logged and, if the fragment still has a context, reported in an alert dialog.
     */
    public final void publish() {
        try {
            // Both result flags are cleared first so the view from an earlier success or failure
            // does not carry into a new attempt.
            this.binding.setExpanded(Boolean.FALSE);
            this.binding.setFiltered(Boolean.FALSE);
            User user = PreferenceHelper.getInstance(requireContext()).getUser();
            if (user == null) {
                UiUtils.showToast(requireContext(), "Votre annonce ne peut être publié, veuillez réessayer plus tard!");
                return;
            } else if (TextUtils.isEmpty(user.phone)) {
                // Publishing stops here; the dismiss listener set by the attach callback calls
                // publish again after the dialog closes.
                PhoneNumberDialog.show(getChildFragmentManager());
                return;
            } else {
                // The progress dialog is shown before validation ends, so the category and état
                // early returns dismiss it.
                ProgressDialog newInstance = ProgressDialog.newInstance(true);
                // Shown on the child fragment manager, so the attach callback also sees it but
                // skips it because it is not a phone number dialog.
                newInstance.show(getChildFragmentManager(), newInstance.getTag());
                PostAnnonceRequest postAnnonceRequest = new PostAnnonceRequest();
                Annonce annonce = this.viewModel.annonce;
                postAnnonceRequest.name = annonce.name;
                postAnnonceRequest.description = annonce.description;
                List<Media> d2 = this.viewModel.mediaList.getValue();
                // The extra medias are copied so that inserting the main media does not change the
                // view model's list; a null list gives an empty copy.
                ArrayList arrayList = d2 == null ? new ArrayList() : new ArrayList(d2);
                // The main media goes first
                arrayList.add(0, this.viewModel.media.getValue());
                postAnnonceRequest.medias = arrayList;
                ArrayList arrayList2 = new ArrayList();
                List<Category> d3 = this.viewModel.categoryPath.getValue();
                if (d3 != null) {
                    // Null entries in the category path are skipped; example: a path of root,
                    // null, leaf yields two ids.
                    for (Category category : d3) {
                        if (category == null) {
                            continue;
                        }
                        arrayList2.add(Long.valueOf(category.id));
                    }
                }
                // A null path, an empty path or one holding only nulls all end here with a toast.
                if (arrayList2.isEmpty()) {
                    newInstance.dismiss();
                    UiUtils.showToast(requireContext(), "Veuillez sélectionner une catégorie!");
                    return;
                }
                postAnnonceRequest.categoryIds = arrayList2;
                // The brand is optional; without one, brandId keeps the request's default value.
                if (this.viewModel.brand.getValue() != null) {
                    postAnnonceRequest.brandId = this.viewModel.brand.getValue().id;
                }
                ListingViewModel listingViewModel = this.viewModel;
                Annonce annonce2 = listingViewModel.annonce;
                // The condition is required, while the location fields below are copied as they
                // are, even when unset.
                if (annonce2.etat == null) {
                    newInstance.dismiss();
                    UiUtils.showToast(requireContext(), "Veuillez indiquer l'état du produit!");
                    return;
                }
                postAnnonceRequest.etatId = annonce2.etat.id;
                postAnnonceRequest.cityId = annonce2.cityId;
                postAnnonceRequest.regionId = annonce2.regionId;
                postAnnonceRequest.districtId = annonce2.districtId;
                postAnnonceRequest.address = annonce2.address;
                PriceObj priceObj = listingViewModel.price;
                postAnnonceRequest.prix = priceObj.price;
                postAnnonceRequest.prixPromo = priceObj.prixPromo;
                postAnnonceRequest.sold = priceObj.isSold();
                ListingViewModel listingViewModel2 = this.viewModel;
                PriceObj priceObj2 = listingViewModel2.price;
                postAnnonceRequest.offerAvailable = priceObj2.offertAvailable;
                postAnnonceRequest.acceptPayment = priceObj2.acceptPayment;
                // Metas come from what the adapter currently shows, which the meta observer keeps
                // in step with the view model.
                postAnnonceRequest.metas = this.metaAdapter.differ.getCurrentList();
                DeliveryObj deliveryObj = listingViewModel2.delivery;
                // Guest delivery details are attached only when guest delivery is accepted;
                // otherwise deliveryObj stays unset.
                if (deliveryObj.acceptGuestDelivery) {
                    postAnnonceRequest.deliveryObj = deliveryObj;
                }
                ArrayList arrayList3 = new ArrayList();
                // Delivery option ids come from the view model; a null list sends an empty id
                // list.
                List<Deliver> d4 = this.viewModel.deliverOptions.getValue();
                if (d4 != null) {
                    for (Deliver deliver : d4) {
                        arrayList3.add(Long.valueOf(deliver.id));
                    }
                }
                postAnnonceRequest.deliverIds = arrayList3;
                PriceObj priceObj3 = this.viewModel.price;
                postAnnonceRequest.deliveryType = priceObj3.deliveryType;
                postAnnonceRequest.deliveryOptionPercentage = priceObj3.getDeliveryDiscountPercentage();
                // Enqueues background work for the posting and returns its id; the request itself
                // runs in the worker, not in this method.
                UUID enqueuePostAnnonce = PostAnnonceWorker.enqueuePostAnnonce(requireContext(), postAnnonceRequest);
                // Work state is observed with the view lifecycle, so the result observer stops if
                // the view is destroyed before the work ends; that observer is the one that
                // dismisses the progress dialog.
                WorkManager.getInstance(requireContext()).getWorkInfoByIdLiveData(enqueuePostAnnonce).observe(getViewLifecycleOwner(), new PublishWorkObserver(this, newInstance));
            }
        } catch (Exception exception) {
            // Every failure while building or enqueuing the request is caught here, including a
            // missing annonce or price object in the view model.
            Timber.e(exception);
            // getContext is checked because requireContext would throw once the fragment is
            // detached.
            if (getContext() != null) {
                AlertDialog.Builder aVar = new AlertDialog.Builder(requireContext());
                aVar.setTitle("Desolé");
                aVar.setMessage("L'application a recontré un problème au moment de la publication de votre produit.\nNous vous prions de contacter le service Aide de Vendora pour signaler le problème, Merci!");
                aVar.show();
            }
        }
    }
}
