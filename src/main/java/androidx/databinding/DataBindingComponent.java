package androidx.databinding;

// What the data-binding processor generates: the app's binding adapters are all static, so no getters.
public interface DataBindingComponent {
}
