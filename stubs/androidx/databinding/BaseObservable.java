// Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime, not served
// here): the observable base class of every binding.
package androidx.databinding;

/**
 * Keeps no property-change callbacks and notifies none, unlike the library's BaseObservable.
 */
public class BaseObservable {
    /**
     * Nothing here observes a binding's properties, so there is no one to tell.
     */
    public void notifyPropertyChanged(int fieldId) {
    }
}
