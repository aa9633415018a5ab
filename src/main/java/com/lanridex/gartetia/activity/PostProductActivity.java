package com.lanridex.gartetia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import app.ui.listeners.PlayServicesCheckActivity;
import app.ui.listeners.PostProductProgressObserver;
import app.databinding.PagerProgressBinding;
import app.binding.UiUtils;
import app.gartetia.ui.delivery.DeliveryFragment;
import app.gartetia.ui.delivery.ImageFragment;
import app.gartetia.ui.delivery.PriceFragment;
import annonce.create.AdCreateFragment;
import annonce.create.AdCreateViewModel;
import app.sell.resume.ResumeFragment;
import app.viewmodel.ListingViewModel;

import e.p.c.a0;
import e.p.c.i0;
import e.s.c0;
import r.a.a.d;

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

/**
 * Five-step wizard for creating or editing an ad. Pages are: 0 create, 1 images, 2 price, 3
 * delivery, 4 summary.
 */
public class PostProductActivity extends PlayServicesCheckActivity {
  public ListingViewModel viewModel;
  public PagerProgressBinding binding;

  public boolean canNavigateBack = true;


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forward this request's result to the pager fragments
    if (requestCode == 34292) {
      for (Fragment fragment : G().M()) {
        fragment.onActivityResult(requestCode, resultCode, data);
      }
    }
  }

  @Override
  public void onBackPressed() {
    // Leaves the screen from the first page or when back navigation is disabled; otherwise it
    // moves one step back.
    if (binding.viewPager.getCurrentItem() == 0 || !canNavigateBack) {
      super.onBackPressed();
    } else {
      int currentItem = binding.viewPager.getCurrentItem();
      // The delivery step counts only when payment is accepted and the ad is deliverable.
      boolean shipping = viewModel.price.acceptPayment && viewModel.annonce.isLivrable;
      // Without shipping the delivery step is skipped, so go back from the summary to the price step
      if (currentItem == 4 && !shipping) {
        viewModel.tabIndex.m(2);
      } else {
        int i = viewModel.tabIndex.d();
        viewModel.tabIndex.m(i - 1);
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = (PagerProgressBinding) e.l.e_2.f(this, R.layout.activity_new_annonce);
    viewModel = new c0(this).a(ListingViewModel.class);
    UiUtils.setupToolbar(this);

    // Editing an existing ad copies its fields into the view model before the pager is built.
    if (getIntent().hasExtra("_annonce")) {
      Annonce annonce = (Annonce) getIntent().getSerializableExtra("_annonce");
      viewModel.annonce = annonce;
      viewModel.price.price = annonce.price;
      viewModel.price.prixPromo = annonce.prixPromo;
      viewModel.price.offertAvailable = annonce.offertAvailable;
      viewModel.price.setSold(annonce.isSold);
      viewModel.price.acceptPayment = annonce.acceptPayment;
      // The first category is the root and the next one is the subcategory. An empty category list
      // throws here, and the ad's own list is changed.
      Category category = annonce.categories.get(0);
      annonce.categories.remove(category);
      viewModel.rootCategory.m(category);
      viewModel.categoryPath.m(Collections.singletonList(category));
      if (!annonce.categories.isEmpty()) {
        viewModel.selectCategory(annonce.categories.get(0));
      }
      if (annonce.brand != null)
        viewModel.brand.m(annonce.brand);
      // The first media item is the main image and the rest form the gallery. An empty list
      // throws, and the ad's list is changed.
      Media media = annonce.medias.get(0);
      annonce.medias.remove(media);
      viewModel.media.m(media);
      List<Media> mediaList = annonce.medias;
      viewModel.mediaList.j(mediaList);
      ArrayList<Meta> metas = new ArrayList<>();
      for (AnnonceMeta annonceMeta : annonce.annonceMetas) {
        Meta meta = annonceMeta.meta;
        // Each meta gets its saved value so the form can show it.
        meta.setValue(annonceMeta.value);
        metas.add(meta);
      }
      viewModel.metas.m(metas);


      List<Deliver> livreurs = annonce.livreurs;
      if (livreurs != null && !livreurs.isEmpty()) {
        ArrayList<Deliver> options = new ArrayList<>(annonce.livreurs);
        viewModel.deliverOptions.m(options);
      }

      // The create-step view model is filled from this one so the first page opens with the ad's
      // current category, brand and metas.
      AdCreateViewModel adCreateViewModel = new c0(this).a(AdCreateViewModel.class);
      adCreateViewModel.category.m(viewModel.rootCategory.d());
      adCreateViewModel.loading.m(true);
      adCreateViewModel.uploading.m(true);
      adCreateViewModel.subCategory.m(viewModel.selectedCategory.d());
      adCreateViewModel.selectBrand(viewModel.brand.d());
      List<Meta> metaList = viewModel.metas.d();
      d.a("metas received(viewmodel) : %s", metaList);
      adCreateViewModel.metas.m(metaList);
    }

    PostProductPagerAdapter pagerAdapter = new PostProductPagerAdapter(G());
    binding.viewPager.setAdapter(pagerAdapter);
    // The progress maximum equals the page count, 5.
    binding.progressIndicator.setMax(pagerAdapter.c());
    // tabIndex drives the page changes; back navigation only writes tabIndex.
    viewModel.tabIndex.f(this, new PostProductProgressObserver(this));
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


  public static class PostProductPagerAdapter extends i0 {
    public List<Fragment> fragments;

    public PostProductPagerAdapter(a0 fm) {
      // Behavior flag 1 passed to the fragment pager base class.
      super(fm, 1);
      // The order of fragments must match the step indices used in onBackPressed.
      fragments = new ArrayList<>();
      fragments.add(new AdCreateFragment());
      fragments.add(new ImageFragment());
      fragments.add(new PriceFragment());
      fragments.add(new DeliveryFragment());
      fragments.add(new ResumeFragment());
    }

    @Override
    public Fragment l(int position) {
      return fragments.get(position);
    }

    @Override
    public int c() {
      return fragments.size();
    }

  }
}
