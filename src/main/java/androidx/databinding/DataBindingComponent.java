package androidx.databinding;

/**
 * Component handed to every binding. The app's binding adapters are all static, so it declares no
 * instance getters.
 */
public interface DataBindingComponent {
}
