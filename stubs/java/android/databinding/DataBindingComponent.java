// Stand-in for the data-binding runtime's DataBindingComponent (com.android.databinding:library),
// which is not served here. The project declares no binding adapters, so the component has no getters.
package android.databinding;

/**
 * Handed through inflate/bind to every binding. Nothing in this project reads from it.
 */
public interface DataBindingComponent {
}
