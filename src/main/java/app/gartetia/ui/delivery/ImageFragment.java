/*
 * Lets the user pick listing photos, either one cover image or a list of extra images. Buttons set
 * multiSelect and call openPicker, which asks for storage and camera permissions through Dexter
 * and then launches the Pix picker. onActivityResult turns the returned paths into Media objects
 * and publishes them on the view model's media or mediaList, whose observers redraw the cover and
 * the grid. multiSelect is shared state: it must still hold the value set before openPicker when
 * the result arrives, because it decides both the pick count and where the result goes.
 */
package app.gartetia.ui.delivery;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.ui.adapter.MediaAdapter;
import app.binding.UiUtils;
import app.databinding.ScrollListBinding;
import app.viewmodel.ListingViewModel;
import app.ui.widget.DragItemTouchCallback;

import com.fxn.pix.Options;
import com.fxn.pix.Pix;
import com.google.android.flexbox.JustifyContent;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.lanridex.gartetia.model.Media;

import java.util.ArrayList;
import java.util.List;
import androidx.databinding.DataBindingUtil;
import com.lanridex.gartetia.R;

public class ImageFragment extends Fragment {
    public ScrollListBinding binding;
    public ListingViewModel viewModel;
    public MediaAdapter adapter;
    public boolean multiSelect;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(requireActivity()).get(ListingViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.page_image, container, false);
        // The page starts expanded and loading. SelectedMediaObserver clears loading once a cover
        // is set, and DeliveryListObserver collapses the layout when the list has items.
        binding.setExpanded(Boolean.TRUE);
        binding.setLoading(Boolean.TRUE);
        adapter = new MediaAdapter();

        final FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(requireContext(), 0, 1);
        layoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);
        binding.itemList.setLayoutManager(layoutManager);
        binding.itemList.setAdapter(adapter);
        binding.itemList.setNestedScrollingEnabled(false);
        // The same ItemTouchHelper instance is attached to the list and stored on the adapter, so
        // both refer to one drag handler backed by DragItemTouchCallback.
        final ItemTouchHelper itemTouchHelper =
                new ItemTouchHelper(new DragItemTouchCallback(adapter));
        itemTouchHelper.attachToRecyclerView(binding.itemList);
        adapter.touchHelper = itemTouchHelper;
        adapter.listener = new ImagePickerCallback(this);

        binding.firstButton.setOnClickListener(new ImagesDisableClick(this));
        binding.footerCard.setOnClickListener(new ImagesEnableClick(this));
        binding.secondButton.setOnClickListener(new ImageRequiredClick(this));

        // These observers are tied to the view lifecycle, so they stop with the view and are
        // registered again on each onCreateView.
        viewModel.media.observe(getViewLifecycleOwner(), new SelectedMediaObserver(this));
        viewModel.mediaList.observe(getViewLifecycleOwner(), new DeliveryListObserver(this));
        return binding.getRoot();
    }

    public final void openPicker() {
        Dexter.withContext(requireContext())
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                                   PermissionToken token) {
                        token.continuePermissionRequest();
                    }

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // A permanent denial shows the permission dialog instead of the picker.
                        // Otherwise the picker opens, even if some permissions were only denied
                        // this time, because only the permanent case is checked.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            UiUtils.showPermissionDialog(requireContext());
                        } else {
                            ArrayList<String> uriList = new ArrayList<>();
                            // In list mode, local images already in the adapter are passed as
                            // pre-selected paths so the picker shows them as chosen. Remote images
                            // are left out.
                            if (!multiSelect) {
                                for (Media media : adapter.differ.getCurrentList()) {
                                    if (media.isLocal())
                                        uriList.add(media.getPath());
                                }
                            }

                            // Request code 34292 must match the check in onActivityResult. The
                            // count is 1 when multiSelect is true and 9 otherwise.
                            Options options = Options.init()
                                    .setRequestCode(34292)
                                    .setCount(multiSelect ? 1 : 9)
                                    .setSpanCount(2)
                                    .setMode(Options.Mode.Picture)
                                    .setPath("gartetia")
                                    .setPreSelectedUrls(uriList);
                            if (!multiSelect) {
                                UiUtils.showToast(requireContext(),
                                        "Appuyer longtemps sur une image pour commencer à sélectionner plusieurs images");
                            }
                            Pix.start(requireActivity(), options);
                        }
                    }
                }).check();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code, or from a cancelled picker, are ignored. A null or
        // empty path list also changes nothing.
        if (requestCode == 34292 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> returnValue = Pix.results(data);
            if (returnValue != null && !returnValue.isEmpty()) {
                // When multiSelect is true, only the first returned path is used; it becomes the
                // cover media via setValue on the main thread.
                if (multiSelect) {
                    Media media = new Media();
                    media.setLocal(true);
                    media.setPath(returnValue.get(0));
                    media.setChanged(true);
                    viewModel.media.setValue(media);

                } else {
                    ArrayList<Media> mediaList = new ArrayList<>();
                    for (String uri : returnValue) {
                        Media media = new Media();
                        if (media.getId() > 0L)
                            continue;

                        media.setLocal(true);
                        media.setPath(uri);
                        media.setChanged(true);
                        mediaList.add(media);
                    }
                    // The built list replaces mediaList's whole value. postValue hands it to
                    // observers on a later main-thread pass.
                    viewModel.mediaList.postValue(mediaList);
                }
            }
        }
    }
}
