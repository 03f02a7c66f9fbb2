package androidx.databinding;

/**
 * The binding component interface for this app. No binding adapter here is an instance method, so
 * it declares no getters; the bindings take it only as an optional constructor argument.
 */
public interface DataBindingComponent {
}
