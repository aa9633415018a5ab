/*
 * Feeds AdCreateViewModel.uploading into both isNew and isUrgent of the binding, overriding the
 * false set in onCreateView once it is observed.
 */
package annonce.create;

import androidx.lifecycle.Observer;

public final class ToggleObserver implements Observer<Object> {
    public final AdCreateFragment fragment;

    public ToggleObserver(AdCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean uploading = (Boolean) obj;
        this.fragment.binding.setIsNew(uploading);
        this.fragment.binding.setIsUrgent(uploading);
    }
}
