/*
 * Stand-in for android.databinding.InverseBindingListener of the data binding runtime library.
 */
package android.databinding;

public interface InverseBindingListener {
    void onChange();
}
