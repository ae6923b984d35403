// Stand-in for androidx.databinding.DataBindingComponent of the data binding runtime (not served here).
// The app declares no instance binding adapters, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
