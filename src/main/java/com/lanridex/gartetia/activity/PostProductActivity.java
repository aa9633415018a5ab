/*
 * Hosts a five-step wizard for posting or editing an ad, paged in a ViewPager. The pages are
 * AdCreateFragment, ImageFragment, PriceFragment, DeliveryFragment and ResumeFragment, in that
 * order. The current step is ListingViewModel.tabIndex, which PostProductProgressObserver watches.
 * Back moves tabIndex down a step and skips the delivery step when shipping does not apply. With
 * an "_annonce" extra, onCreate first loads the ad into ListingViewModel and AdCreateViewModel,
 * then builds the pager.
 */
package com.lanridex.gartetia.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import app.ui.listeners.PlayServicesCheckActivity;
import app.ui.listeners.PostProductProgressObserver;
import app.databinding.ProgressBinding;
import app.binding.UiUtils;
import app.gartetia.ui.delivery.DeliveryFragment;
import app.gartetia.ui.delivery.ImageFragment;
import app.gartetia.ui.delivery.PriceFragment;
import annonce.create.AdCreateFragment;
import annonce.create.AdCreateViewModel;
import app.sell.resume.ResumeFragment;
import app.viewmodel.ListingViewModel;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import timber.log.Timber;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.AnnonceMeta;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.model.Deliver;
import com.lanridex.gartetia.model.Media;
import com.lanridex.gartetia.model.Meta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PostProductActivity extends PlayServicesCheckActivity {
  public ListingViewModel viewModel;
  public ProgressBinding binding;

  /**
   * When false, Back leaves the activity at any step instead of stepping back.
   */
  public boolean canNavigateBack = true;


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forward this request's result to the pager fragments
    if (requestCode == 34292) {
      // Every fragment in the manager gets the result, not only the visible one.
      for (Fragment fragment : getSupportFragmentManager().getFragments()) {
        fragment.onActivityResult(requestCode, resultCode, data);
      }
    }
  }

  @Override
  public void onBackPressed() {
    // At step 0, or when stepping back is disabled, the default Back closes the activity.
    if (binding.viewPager.getCurrentItem() == 0 || !canNavigateBack) {
      super.onBackPressed();
    } else {
      int currentItem = binding.viewPager.getCurrentItem();
      // Shipping applies only when payment is accepted and the ad is deliverable.
      boolean shipping = viewModel.price.acceptPayment && viewModel.annonce.isLivrable;
      // Without shipping the delivery step is skipped, so go back from the summary to the price step
      if (currentItem == 4 && !shipping) {
        viewModel.tabIndex.setValue(2);
      } else {
        // tabIndex must already hold a value here, since it is unboxed; for example from step 3 it
        // goes to 2, and from step 4 with shipping to 3.
        int i = viewModel.tabIndex.getValue();
        viewModel.tabIndex.setValue(i - 1);
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_new_annonce);
    // Activity-scoped, so the same instance comes back after a configuration change.
    viewModel = new ViewModelProvider(this).get(ListingViewModel.class);
    UiUtils.setupToolbar(this);

    // Editing an existing ad copies its fields into the view model before the pager is built,
    // once: a view model kept across a rotation holds them and the user's edits already.
    if (viewModel.annonce.isUnsaved() && getIntent().hasExtra("_annonce")) {
      // The intent's ad object itself becomes viewModel.annonce, and its categories and medias
      // lists are trimmed in place below.
      Annonce annonce = (Annonce) getIntent().getSerializableExtra("_annonce");
      viewModel.annonce = annonce;
      viewModel.price.price = annonce.price;
      viewModel.price.prixPromo = annonce.prixPromo;
      viewModel.price.offertAvailable = annonce.offertAvailable;
      viewModel.price.setSold(annonce.isSold);
      viewModel.price.acceptPayment = annonce.acceptPayment;
      // Needs at least one category: with [A, B], A becomes root and the whole path, and B is then
      // selected.
      Category category = annonce.categories.get(0);
      annonce.categories.remove(category);
      viewModel.rootCategory.setValue(category);
      viewModel.categoryPath.setValue(Collections.singletonList(category));
      if (!annonce.categories.isEmpty()) {
        viewModel.selectCategory(annonce.categories.get(0));
      }
      if (annonce.brand != null)
        viewModel.brand.setValue(annonce.brand);
      // Needs at least one media: the first becomes the main media and the rest, in the same list
      // object, become mediaList.
      Media media = annonce.medias.get(0);
      annonce.medias.remove(media);
      viewModel.media.setValue(media);
      List<Media> mediaList = annonce.medias;
      viewModel.mediaList.setValue(mediaList);
      ArrayList<Meta> metas = new ArrayList<>();
      for (AnnonceMeta annonceMeta : annonce.annonceMetas) {
        Meta meta = annonceMeta.meta;
        // Each Meta carries its saved value as the edited value so the form shows it.
        meta.setEditedValue(annonceMeta.value);
        metas.add(meta);
      }
      viewModel.metas.setValue(metas);


      List<Deliver> livreurs = annonce.livreurs;
      // With no delivery options on the ad, deliverOptions keeps its current value; otherwise it
      // gets a copy of the list.
      if (livreurs != null && !livreurs.isEmpty()) {
        ArrayList<Deliver> options = new ArrayList<>(annonce.livreurs);
        viewModel.deliverOptions.setValue(options);
      }

      // Same activity store, so any fragment asking this activity for AdCreateViewModel gets this
      // prefilled instance.
      AdCreateViewModel adCreateViewModel = new ViewModelProvider(this).get(AdCreateViewModel.class);
      adCreateViewModel.category.setValue(viewModel.rootCategory.getValue());
      adCreateViewModel.loading.setValue(true);
      adCreateViewModel.uploading.setValue(true);
      adCreateViewModel.subCategory.setValue(viewModel.selectedCategory.getValue());
      adCreateViewModel.selectBrand(viewModel.brand.getValue());
      List<Meta> metaList = viewModel.metas.getValue();
      Timber.d("metas received(viewmodel) : %s", metaList);
      adCreateViewModel.metas.setValue(metaList);
    }

    PostProductPagerAdapter pagerAdapter = new PostProductPagerAdapter(getSupportFragmentManager());
    binding.viewPager.setAdapter(pagerAdapter);
    // Max equals the page count, 5.
    binding.progressIndicator.setMax(pagerAdapter.getCount());
    // Lifecycle-bound, so the observer stops when the activity is destroyed.
    viewModel.tabIndex.observe(this, new PostProductProgressObserver(this));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Respond to the action bar's Up/Home button
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }


  /**
   * Creates the five step fragments once and returns the same instances by position.
   */
  public static class PostProductPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;

    public PostProductPagerAdapter(FragmentManager fm) {
      // Only the visible step is resumed.
      super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
      fragments = new ArrayList<>();
      fragments.add(new AdCreateFragment());
      fragments.add(new ImageFragment());
      fragments.add(new PriceFragment());
      fragments.add(new DeliveryFragment());
      fragments.add(new ResumeFragment());
    }

    @Override
    public Fragment getItem(int position) {
      return fragments.get(position);
    }

    @Override
    public int getCount() {
      return fragments.size();
    }

  }
}
