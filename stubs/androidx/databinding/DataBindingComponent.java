// Stand-in for DataBindingComponent of androidx.databinding:databinding-runtime (the runtime is not
// served here). The app passes none (always null).
package androidx.databinding;

/** Holds the binding adapters of a binding; none are used. */
public interface DataBindingComponent {
}
