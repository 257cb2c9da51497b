/*
 * Adapts an adapter-view item selection into a call on one listener, tagged with the fixed source
 * id given at construction, so a single listener can serve several bound expressions and tell them
 * apart.
 */
package android.databinding.generated.callback;

/**
 * Generated listener stub: forwards an item selection to the binding with the source id of the
 * expression.
 */
public final class OnItemSelected implements android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected {
    final Listener mListener;
    final int mSourceId;

    public OnItemSelected(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onItemSelected(android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // Passes the four selection arguments on unchanged and in the same order.
        mListener._internalCallbackOnItemSelected(mSourceId , callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }

    public interface Listener {
        void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3);
    }
}
