package androidx.databinding;

/**
 * Made by the data binding build tool: the component interface of the app's binding adapters. The
 * app declares none, so it is empty.
 */
public interface DataBindingComponent {
}
