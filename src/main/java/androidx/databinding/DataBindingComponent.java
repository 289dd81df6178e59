package androidx.databinding;

/**
 * What the data-binding processor would generate: the component handed to the bindings. The app
 * declares no binding adapters that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
