package annonce.create;

/**
 * The one uploading flag drives both the uploading and the urgent state of the binding.
 */
public final class ToggleObserver implements e.s.t {
    public final AdCreateFragment fragment;

    public ToggleObserver(AdCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void d(Object obj) {
        Boolean uploading = (Boolean) obj;
        this.fragment.binding.setIsUploading(uploading);
        this.fragment.binding.setIsUrgent(uploading);
    }
}
