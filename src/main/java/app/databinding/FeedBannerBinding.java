/*
 * Shows an ItemFeed's image banner in a card. executeBindings reads feed.getImageBanner() and
 * writes its button text and visibility, image URL, title and description; the card is shown only
 * when a banner exists and the overlay when it has a button or text. A second path reads
 * feed.hasContent() for the image's visibility. Field ids 108 and 102 set bits 0x2 and 0x4 and
 * each reruns one path, while 0x1 (whole feed) and 0x8 (invalidateAll) rerun both.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import app.binding.BindingAdapters;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.ImageBanner;
import com.lanridex.gartetia.model.ItemFeed;

public class FeedBannerBinding extends FeedItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 6 is found by id; slots 0 to 5 are found by binding tag.
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    public final MaterialCardView bannerCard;
    public final TextView bannerTitle;
    public final View bannerOverlay;
    public long mDirtyFlags = -1;

    /**
     * This constructor needs to be called when used in data binding.
     */
    public FeedBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FeedBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        this.button.setTag(null);
        this.image.setTag(null);
        this.bannerCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.bannerCard.setTag(null);
        this.bannerOverlay = (android.view.View) bindings[2];
        this.bannerOverlay.setTag(null);
        this.bannerTitle = (android.widget.TextView) bindings[3];
        this.bannerTitle.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids come from the generated BR class
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The cast means any other type passed for id 122 throws ClassCastException; registration
        // at local id 0 routes this feed's notifications to onFieldChange.
        if (122 == variableId) {
            ItemFeed feed = (ItemFeed) variable;
            updateRegistration(0, feed);
            this.feed = feed;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(122);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFeed((ItemFeed) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for all properties
    private boolean onChangeFeed(ItemFeed feed, int fieldId) {
        // Unrecognised field ids return false and leave the card untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 108) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 102) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean feedHasImageBanner = false;
        java.lang.String titleValue = null;
        java.lang.String feedImageBannerDescription = null;
        java.lang.String buttonTextValue = null;
        com.lanridex.gartetia.model.ItemFeed feed = this.feed;
        java.lang.String feedImageBannerUrl = null;
        boolean feedImageBannerButtonVisible = false;
        boolean feedHasContent = false;
        boolean feedImageBannerHasText = false;

        // 0xf covers every bit. The inner masks split the work: 0xb (banner) and 0xd (hasContent).
        // For example, flags 0x4 give 0x4 & 0xb == 0, so the banner is not read and only the
        // image's visibility is set from hasContent().
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (feed != null) {
                    // read feed.hasContent
                    feedHasContent = feed.hasContent();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                ImageBanner feedImageBanner = null;

                if (feed != null) {
                    // read feed.imageBanner
                    feedImageBanner = feed.getImageBanner();
                }

                // Without a banner every banner value keeps its default: null texts and URL, false
                // flags for the button and overlay, and false for the card below.
                if (feedImageBanner != null) {
                    // read feed.imageBanner.url
                    feedImageBannerUrl = feedImageBanner.url;
                    // read feed.imageBanner.title
                    titleValue = feedImageBanner.title;
                    // read feed.imageBanner.description
                    feedImageBannerDescription = feedImageBanner.description;
                    // read feed.imageBanner.buttonVisible
                    feedImageBannerButtonVisible = feedImageBanner.buttonVisible;
                    // the overlay shows as soon as the banner has a button or any text
                    feedImageBannerHasText = feedImageBannerButtonVisible || !TextUtils.isEmpty(titleValue) || !TextUtils.isEmpty(feedImageBanner.description);
                    // read feed.imageBanner.buttonText
                    buttonTextValue = feedImageBanner.buttonText;
                }

                feedHasImageBanner = feedImageBanner != null;
            }
        }
        // All banner views are written from one read of the banner; this.title receives the
        // banner's description, and bannerTitle its title.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonTextValue);
            BindingAdapters.setVisible(this.button, feedImageBannerButtonVisible);
            BindingAdapters.loadImage(this.image, feedImageBannerUrl, false);
            BindingAdapters.setVisible(this.bannerCard, feedHasImageBanner);
            BindingAdapters.setVisible(this.bannerOverlay, feedImageBannerHasText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerTitle, titleValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, feedImageBannerDescription);
        }
        // The image is written by both paths, its source from the banner and its visibility from
        // hasContent(), so the two refresh independently.
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setVisible(this.image, feedHasContent);
        }
    }
}
