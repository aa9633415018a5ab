/*
 * Adapter callback set on an annonce block's adapter; it holds a reference to that block.
 */
package app.home.block;

import app.ui.adapter.BaseBindingAdapter;

public final class RetryClickListener implements BaseBindingAdapter.AdapterCallback {
    public final AnnonceBlockFragment block;

    public RetryClickListener(AnnonceBlockFragment block) {
        this.block = block;
    }


}
