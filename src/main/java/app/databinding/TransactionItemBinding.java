/*
 * Binds one Transaction to a card row. setVariable stores and observes it, and executeBindings
 * turns its status, price, date and validated flag into a formatted sentence, a tint colour, an
 * icon and a signed amount. Status 0, 1 and 2 each select a sentence, colour and icon; any other
 * status makes executeBindings throw. Bit 1 marks a new or changed Transaction and bit 2 the full
 * refresh from invalidateAll. Both bits fall inside mask 3, so either one reruns the whole pass.
 */
package app.databinding;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Transaction;

import app.binding.BindingAdapters;
import app.binding.ImageLoader;

import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

public class TransactionItemBinding extends TransactionBinding
{
    public long dirtyFlags;
    public final MaterialCardView cardView;
    public final ImageView iconView2;
    public final TextView validatedText;

    public TransactionItemBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    // Receives the views found by mapBindings.
    private TransactionItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slots 1, 5, 3 and 4 go to the superclass views in its parameter order; slots 0, 2 and 6
        // are kept as fields of this class.
        super(bindingComponent, view, 1, (ImageView)bindings[1], (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[4]);
        this.dirtyFlags = -1L;
        this.iconView.setTag((Object)null);
        this.cardView = (MaterialCardView)bindings[0];
        this.cardView.setTag((Object)null);
        this.iconView2 = (ImageView)bindings[2];
        this.iconView2.setTag((Object)null);
        this.validatedText = (TextView)bindings[6];
        this.validatedText.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.amountView.setTag((Object)null);
        this.dateView.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Transaction transaction = this.mTransaction;
        boolean validated = false;
        int colorRes = 0;
        int iconRes = 0;
        int amount = 0;
        Spanned fromHtml = null;
        Date created = null;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // With a null transaction all three switches are skipped, so text and date stay null,
            // the icon id stays 0, and the colour filter is cleared below.
            if (transaction != null) {
                created = transaction.created;
                // The price is grouped with French number formatting and given the currency
                // suffix, then inserted into the sentence chosen by status.
                final String price = NumberFormat.getInstance(Locale.FRENCH).format(transaction.price) + " FCFA";
                switch (transaction.status) {
                    default: {
                        throw new RuntimeException("Unkonwn transaction status : " + transaction.status);
                    }
                    case 2: {
                        fromHtml = Html.fromHtml(String.format("Vous avez retirer <b>%s</b>", price));
                        break;
                    }
                    case 1: {
                        fromHtml = Html.fromHtml(String.format("Vous re\u00e7u un virement de <b>%s</b> FCFA de vos ventes sur <b>Gartetia Annonce</b>", price));
                        break;
                    }
                    case 0: {
                        fromHtml = Html.fromHtml(String.format("Vous avez acheter <b>%s</b> \u00e0 %s.", transaction.productName, price));
                        break;
                    }
                }
                validated = transaction.validated;
                final int status = transaction.status;
                // The same status picks colour and icon: 2 gives red with an upward arrow, 1 the
                // primary colour with a downward arrow, and 0 amber with a remove icon.
                switch (status) {
                    default: {
                        throw new RuntimeException("Unknow status " + transaction.status);
                    }
                    case 2: {
                        colorRes = R.color.red_primary;
                        break;
                    }
                    case 1: {
                        colorRes = R.color.colorPrimary;
                        break;
                    }
                    case 0: {
                        colorRes = R.color.amberColor;
                        break;
                    }
                }
                switch (status) {
                    default: {
                        throw new RuntimeException("Unknow status " + transaction.status);
                    }
                    case 2: {
                        iconRes = R.drawable.ic_arrow_upward;
                        break;
                    }
                    case 1: {
                        iconRes = R.drawable.ic_arrow_downward;
                        break;
                    }
                    case 0: {
                        iconRes = R.drawable.ic_remove;
                        break;
                    }
                }
                // Only incoming transfers are shown as a positive amount.
                amount = status != 1 ? transaction.price * -1 : transaction.price;
            }
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            final ImageView iconView = this.iconView;
            final String tag = BindingAdapters.TAG;
            // colorRes stays 0 only when no transaction was read, so the tint is removed rather
            // than resolving resource id 0.
            if (colorRes != 0) {
                iconView.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(iconView.getContext(), colorRes), PorterDuff.Mode.SRC_IN));
            }
            else {
                iconView.clearColorFilter();
            }
            final ImageView iconView2 = this.iconView2;
            // A failure to load the icon is logged under BindingAdapters.TAG and does not stop the
            // remaining view updates.
            try {
                ImageLoader.loadDrawable(iconView2, iconRes);
            }
            catch (Exception ex) {
                timber.log.Timber.tag(tag).e(ex);
            }
            // The validatedText label is shown while the transaction is not validated and hidden
            // once it is; with no transaction it is shown.
            BindingAdapters.setVisible(this.validatedText, !validated);
            BindingAdapters.setDate(this.titleView, created);
            this.amountView.setText(fromHtml);
            BindingAdapters.setTextColorRes(this.dateView, colorRes);
            // dateView gets the status colour and the signed amount. For example, price 5000 with
            // status 0 or 2 passes -5000, and with status 1 passes 5000.
            BindingAdapters.setPriceFcfa(this.dateView, amount);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        final Transaction transaction = (Transaction)o;
        // Only a whole-object change (field id 0) marks the row dirty; a change to any single
        // field returns false and does not rebind.
        if (n2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Only variable id 122 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (122 != n) {
            return false;
        }
        final Transaction transaction = (Transaction) o;
        this.updateRegistration(0, transaction);
        this.mTransaction = transaction;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(122);
        this.requestRebind();
        return true;
    }
}
