/*
 * Stand-in for android.databinding.BaseObservable of the data binding runtime library
 * (com.android.databinding:library is not served here): an Observable that keeps its property
 * change callbacks and calls them on notifyChange / notifyPropertyChanged.
 */
package android.databinding;

public class BaseObservable implements Observable {
    private final PropertyChangeRegistry mCallbacks = new PropertyChangeRegistry();

    public BaseObservable() {
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    /** Tells every callback that all properties changed (field id 0, BR._all). */
    public void notifyChange() {
        mCallbacks.notifyChange(this, 0);
    }

    public void notifyPropertyChanged(int fieldId) {
        mCallbacks.notifyChange(this, fieldId);
    }
}
