/*
 * Binds a SpecialOffert to a card with an HTML-parsed title, a subtitle, a button label, a text
 * built from the target id, and groups of images chosen by how many medias the offer has. No field
 * is observed: setVariable stores the offer and marks 0x1, invalidateAll marks 0x2, and
 * onFieldChange always returns false. As a result, a change inside the offer shows only after the
 * offer is set again or the binding is invalidated. When either bit is set, executeBindings reads
 * every value and then pushes all of them to the views in one block.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.SpecialOffert;

public class SpecialOfferBinding2 extends SpecialOfferBinding  {

    /**
     * The six separators and the guideline carry ids but no binding expressions; this map places
     * them in slots 18 to 23 of the 24-slot array so they can be handed to the base class.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.sep_horizontale_, 18);
        viewIds.put(R.id.sep_vertical_2, 19);
        viewIds.put(R.id.sep_horizontale_2, 20);
        viewIds.put(R.id.sep_vertical, 21);
        viewIds.put(R.id.sep_h, 22);
        viewIds.put(R.id.g, 23);
    }
    // views
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ShapeableImageView imageFirst;
    @NonNull
    public final ShapeableImageView imageSecond;
    @NonNull
    public final ShapeableImageView imageThird;
    @NonNull
    public final ConstraintLayout layoutFirst;
    @NonNull
    public final ConstraintLayout layoutSecond;
    @NonNull
    public final ShapeableImageView imageFourth;
    @NonNull
    public final ShapeableImageView imageFifth;
    @NonNull
    public final ConstraintLayout layoutThird;

    public SpecialOfferBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIds));
    }

    private SpecialOfferBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, matching the empty onFieldChange; slot 17 becomes the button,
        // slots 3, 4, 6, 10 and 11 the five base images, and slots 14 to 16 the three base text
        // views.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[17]
                , (Guideline) bindings[23]
                , (ShapeableImageView) bindings[10]
                , (ShapeableImageView) bindings[11]
                , (ShapeableImageView) bindings[6]
                , (ShapeableImageView) bindings[3]
                , (ShapeableImageView) bindings[4]
                , (View) bindings[22]
                , (View) bindings[18]
                , (View) bindings[20]
                , (View) bindings[21]
                , (View) bindings[19]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[15]);
        this.button.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.imageFive.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.imageFirst = (ShapeableImageView) bindings[1];
        this.imageFirst.setTag(null);
        this.imageSecond = (ShapeableImageView) bindings[12];
        this.imageSecond.setTag(null);
        this.imageThird = (ShapeableImageView) bindings[13];
        this.imageThird.setTag(null);
        this.layoutFirst = (ConstraintLayout) bindings[2];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (ConstraintLayout) bindings[5];
        this.layoutSecond.setTag(null);
        this.imageFourth = (ShapeableImageView) bindings[7];
        this.imageFourth.setTag(null);
        this.imageFifth = (ShapeableImageView) bindings[8];
        this.imageFifth.setTag(null);
        this.layoutThird = (ConstraintLayout) bindings[9];
        this.layoutThird.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (122 == variableId) {
            // There is no updateRegistration call here, which fits the zero local-field count
            // passed to super.
            this.mSpecialOffer = (SpecialOffert) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(122);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so there is nothing to map and every notification is
        // ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpecialOffert specialOffer = this.mSpecialOffer;
        boolean specialOfferMediasSize3 = false;
        boolean specialOfferMediasSize2 = false;
        String specialOfferButtonText = null;
        boolean specialOfferMediasSize1 = false;
        boolean specialOfferAction3 = false;
        Spanned htmlFromHtmlSpecialOfferTitle = null;
        boolean specialOfferMediasSize4 = false;
        String stringValueOfSpecialOfferTargetId = null;
        String specialOfferMediasGet1Url = null;
        String specialOfferMediasGet0Url = null;
        String specialOfferMediasGet3Url = null;
        String specialOfferMediasGet2Url = null;
        String specialOfferSubTitle = null;

        // medias is used without a null check, so a non-null offer must carry a list; a null offer
        // skips this block, leaving every flag false and every string null, so each setVisible
        // call receives false.
        if ((dirtyFlags & 0x3L) != 0 && specialOffer != null) {
                // read specialOffer.subTitle
                specialOfferSubTitle = specialOffer.subTitle;
                // read specialOffer.medias.size() == 3
                specialOfferMediasSize3 = specialOffer.medias.size() == 3;
                // read specialOffer.medias.size() == 2
                specialOfferMediasSize2 = specialOffer.medias.size() == 2;
                // read specialOffer.buttonText
                specialOfferButtonText = specialOffer.buttonText;
                // read specialOffer.medias.size() == 1
                specialOfferMediasSize1 = specialOffer.medias.size() == 1;
                // read specialOffer.action == 3
                specialOfferAction3 = specialOffer.action == 3;
                // read android.text.Html.fromHtml(specialOffer.title)
                htmlFromHtmlSpecialOfferTitle = Html.fromHtml(specialOffer.title);
                // read specialOffer.medias.size() >= 4
                specialOfferMediasSize4 = specialOffer.medias.size() >= 4;
                // targetId is framed by a minus sign and a percent sign, so a targetId of 15 gives
                // the text "-15%".
                stringValueOfSpecialOfferTargetId = new StringBuilder("-").append(specialOffer.targetId).append("%").toString();
                // read 1 < specialOffer.medias.size() ? specialOffer.medias.get(1).getUrl() : null
                specialOfferMediasGet1Url = specialOffer.medias.size() > 1 ? specialOffer.medias.get(1).getUrl() : null;
                // read 0 < specialOffer.medias.size() ? specialOffer.medias.get(0).getUrl() : null
                specialOfferMediasGet0Url = specialOffer.medias.size() > 0 ? specialOffer.medias.get(0).getUrl() : null;
                // read 3 < specialOffer.medias.size() ? specialOffer.medias.get(3).getUrl() : null
                specialOfferMediasGet3Url = specialOffer.medias.size() > 3 ? specialOffer.medias.get(3).getUrl() : null;
                // read 2 < specialOffer.medias.size() ? specialOffer.medias.get(2).getUrl() : null
                specialOfferMediasGet2Url = specialOffer.medias.size() > 2 ? specialOffer.medias.get(2).getUrl() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.button, specialOfferButtonText);
            // Url 0 feeds imageOne, imageThree, imageFour and imageFirst; url 1 feeds imageTwo,
            // imageFive and imageFourth; url 2 feeds imageSecond and imageFifth; url 3 feeds only
            // imageThird.
            BindingAdapters.loadImage(this.imageOne, specialOfferMediasGet0Url, false);
            BindingAdapters.loadImage(this.imageTwo, specialOfferMediasGet1Url, false);
            BindingAdapters.loadImage(this.imageThree, specialOfferMediasGet0Url, false);
            BindingAdapters.loadImage(this.imageFour, specialOfferMediasGet0Url, false);
            BindingAdapters.loadImage(this.imageFive, specialOfferMediasGet1Url, false);
            // At most one of the four size tests is true for a given list: size 1 passes true for
            // imageFirst, 2 for layoutFirst, 3 for layoutSecond, and 4 or more for layoutThird; an
            // empty list passes false to all four.
            BindingAdapters.setVisible(this.imageFirst, specialOfferMediasSize1);
            BindingAdapters.loadImage(this.imageFirst, specialOfferMediasGet0Url, false);
            BindingAdapters.loadImage(this.imageSecond, specialOfferMediasGet2Url, false);
            BindingAdapters.loadImage(this.imageThird, specialOfferMediasGet3Url, false);
            BindingAdapters.setVisible(this.layoutFirst, specialOfferMediasSize2);
            BindingAdapters.setVisible(this.layoutSecond, specialOfferMediasSize3);
            BindingAdapters.loadImage(this.imageFourth, specialOfferMediasGet1Url, false);
            BindingAdapters.loadImage(this.imageFifth, specialOfferMediasGet2Url, false);
            BindingAdapters.setVisible(this.layoutThird, specialOfferMediasSize4);
            TextViewBindingAdapter.setText(this.priceText, stringValueOfSpecialOfferTargetId);
            // The built text is always set, but the visibility call receives true only when action
            // equals 3.
            BindingAdapters.setVisible(this.priceText, specialOfferAction3);
            TextViewBindingAdapter.setText(this.subtitleText, specialOfferSubTitle);
            // The title goes through Html.fromHtml, so any markup in it is rendered as spans
            // rather than shown as literal tags.
            this.titleText.setText(htmlFromHtmlSpecialOfferTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): specialOffer
        flag 1 (0x2L): null
    flag mapping end*/
}
