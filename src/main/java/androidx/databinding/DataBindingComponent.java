package androidx.databinding;

/**
 * The component interface the data binding compiler writes for an app; this app declares no
 * binding adapters that need one, so it is empty.
 */
public interface DataBindingComponent {
}
