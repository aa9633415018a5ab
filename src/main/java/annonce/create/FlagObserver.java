package annonce.create;

/**
 * Mirrors the loading flag into the form binding.
 */
public final class FlagObserver implements e.s.t {
    public final AdCreateFragment fragment;

    public FlagObserver(AdCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void d(Object obj) {
        this.fragment.binding.setIsLoading((Boolean) obj);
    }
}
