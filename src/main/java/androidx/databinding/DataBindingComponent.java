package androidx.databinding;

/**
 * The component that the data binding compiler generates per app. Every binding adapter of the
 * app is static, so it holds no adapter instances.
 */
public interface DataBindingComponent {
}
