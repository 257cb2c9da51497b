/*
 * Binds a "my store" banner layout to three variables: a click listener, a no-store message and
 * the selected Store. Each setter stores its value, sets a dirty bit under the object lock and
 * requests a rebind. Then executeBindings takes and clears the bits and writes only the views
 * those bits affect. With a store, the banner shows the hours text and a "street, city, state"
 * line. Without one, it shows the no-store message and its clickable area. Clicks on the three
 * clickable areas come back through _internalCallbackOnClick by id and are forwarded to the
 * listener.
 */
package com.taltelin.mobile.store.ui.views;

import android.support.annotation.Nullable;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltelin.mobile.core.util.databinding.ViewAdapters;
import com.taltelin.mobile.store.data.Address;
import com.taltelin.mobile.store.data.Store;
import com.dormerex.mobile.R;

public class MyStoreViewBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
  
    static {
        // These views have ids but no bound expressions, and they go into array slots 8 to 13.
        // Slots 0 to 7 are the views found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_store_banner_layout, 8);
        sViewsWithIds.put(R.id.my_store_banner_color_divider, 9);
        sViewsWithIds.put(R.id.my_store_banner_shopping_at_label, 10);
        sViewsWithIds.put(R.id.my_store_banner_divider, 11);
        sViewsWithIds.put(R.id.my_store_banner_change_store_icon, 12);
        sViewsWithIds.put(R.id.my_store_banner_change_store_label, 13);
    }
    // views
    private final ConstraintLayout boundView1;
    public final View myStoreBannerChangeStoreClickableLayout;
    public final ImageView myStoreBannerChangeStoreIcon;
    public final TextView myStoreBannerChangeStoreLabel;
    public final View myStoreBannerColorDivider;
    public final View myStoreBannerDivider;
    public final TextView myStoreBannerHours;
    public final ConstraintLayout myStoreBannerLayout;
    public final View myStoreBannerMyStoreClickableLayout;
    public final View myStoreBannerNoStoreClickableLayout;
    public final TextView myStoreBannerNoStoreMsg;
    public final ConstraintLayout myStoreBannerParentLayout;
    public final TextView myStoreBannerShoppingAtLabel;
    public final TextView myStoreBannerStreetAddress;
    // variables
    private MyStoreListener mListener;
    private String mNoStoreMessage;
    private Store mStore;
    // listeners
    private final View.OnClickListener noStoreClickListener;
    private final View.OnClickListener myStoreClickListener;
    private final View.OnClickListener changeStoreClickListener;
  
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public MyStoreViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has 14 slots, one per view of the layout. The indexes used below must match
        // the ones fixed in sViewsWithIds and the layout's tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.boundView1 = (ConstraintLayout) bindings[1];
        // The binding tag was only needed for mapBindings to locate this view, so it is cleared.
        this.boundView1.setTag(null);
        this.myStoreBannerChangeStoreClickableLayout = (View) bindings[5];
        this.myStoreBannerChangeStoreClickableLayout.setTag(null);
        this.myStoreBannerChangeStoreIcon = (ImageView) bindings[12];
        this.myStoreBannerChangeStoreLabel = (TextView) bindings[13];
        this.myStoreBannerColorDivider = (View) bindings[9];
        this.myStoreBannerDivider = (View) bindings[11];
        this.myStoreBannerHours = (TextView) bindings[3];
        this.myStoreBannerHours.setTag(null);
        this.myStoreBannerLayout = (ConstraintLayout) bindings[8];
        this.myStoreBannerMyStoreClickableLayout = (View) bindings[4];
        this.myStoreBannerMyStoreClickableLayout.setTag(null);
        this.myStoreBannerNoStoreClickableLayout = (View) bindings[7];
        this.myStoreBannerNoStoreClickableLayout.setTag(null);
        this.myStoreBannerNoStoreMsg = (TextView) bindings[6];
        this.myStoreBannerNoStoreMsg.setTag(null);
        this.myStoreBannerParentLayout = (ConstraintLayout) bindings[0];
        this.myStoreBannerParentLayout.setTag(null);
        this.myStoreBannerShoppingAtLabel = (TextView) bindings[10];
        this.myStoreBannerStreetAddress = (TextView) bindings[2];
        this.myStoreBannerStreetAddress.setTag(null);
        setRootTag(root);
        // listeners
        this.noStoreClickListener = new OnClickListener(this, 3);
        this.myStoreClickListener = new OnClickListener(this, 1);
        this.changeStoreClickListener = new OnClickListener(this, 2);
        // This call comes last so that every final field is assigned before a bind can run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x8 means a full refresh. It is included in the masks 0xc and 0xa that
                // executeBindings tests, and it is the only bit that attaches the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The result is true while any variable change or full refresh has not yet been
            // applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 18 = listener, 27 = noStoreMessage, 38 = store
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (18 == variableId) {
            setListener((MyStoreListener) variable);
        }
        else if (27 == variableId) {
            setNoStoreMessage((String) variable);
        }
        else if (38 == variableId) {
            setStore((Store) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Nullable
    public MyStoreListener getListener() {
        return mListener;
    }

    public void setListener(MyStoreListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests bit 0x1, because the click handler reads mListener at
            // click time. A new listener takes effect without any view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public String getNoStoreMessage() {
        return mNoStoreMessage;
    }

    public void setNoStoreMessage(String NoStoreMessage) {
        this.mNoStoreMessage = NoStoreMessage;
        // The lock guards the flags, which setters may change from any thread while
        // executeBindings reads and clears them.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public Store getStore() {
        return mStore;
    }

    public void setStore(Store Store) {
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no field change ever marks it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setter called during the
            // binding pass sets fresh bits, which trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyStoreListener listener = mListener;
        String noStoreMessage = mNoStoreMessage;
        Store store = mStore;
        boolean storeMessageVisible = false;
        String streetAddress = null;
        boolean noStoreVisible = false;
        String openText = null;
        String streetComma = null;

        // Mask 0xc matches the store bit 0x4 or the full-refresh bit 0x8. The hours, address and
        // visibility are recomputed only when one of these is set.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean storeIsSelected = store != null;
            noStoreVisible = store == null;

            // HOURS
            if (store != null) {
                openText = store.getOpenText();
            } else {
                openText = null;
            }


            // ADDRESS
            Address address = null;
            if (store != null) {
                address = store.getAddress();
            } else {
                address = null;
            }

            // build the display address
            String street = null;
            String city = null;
            String state = null;
            String streetCommaCity = null;
            String streetCommaCityComma = null;

            // The store block in boundView1 and the no-store views get opposite visibility, since
            // one flag is the negation of the other.
            storeMessageVisible = storeIsSelected;

            if (address != null) {
                street = address.getStreetAddress();
            } else {
                street = null;
            }

            if (address != null) {
                city = address.getCity();
            } else {
                city = null;
            }

            if (address != null) {
                state = address.getState();
            } else {
                state = null;
            }

            // For example, street "12 Main St", city "Springfield" and state "IL" give "12 Main
            // St, Springfield, IL".
            streetComma = street + ", ";
            streetCommaCity = streetComma + city;
            streetCommaCityComma = streetCommaCity + ", ";
            streetAddress = streetCommaCityComma + state;
        }


        // The click listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.myStoreBannerNoStoreClickableLayout.setOnClickListener(noStoreClickListener);
            this.myStoreBannerChangeStoreClickableLayout.setOnClickListener(changeStoreClickListener);
            this.myStoreBannerMyStoreClickableLayout.setOnClickListener(myStoreClickListener);

        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapters.setVisible(this.boundView1, storeMessageVisible);
            TextViewBindingAdapter.setText(this.myStoreBannerHours, openText);
            ViewAdapters.setVisible(this.myStoreBannerNoStoreClickableLayout, noStoreVisible);
            ViewAdapters.setVisible(this.myStoreBannerNoStoreMsg, noStoreVisible);
            TextViewBindingAdapter.setText(this.myStoreBannerStreetAddress, streetAddress);
        }
        // Mask 0xa matches the no-store message bit 0x2 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.myStoreBannerNoStoreMsg, noStoreMessage);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MyStoreListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;



        // Ids come from the listeners built in the constructor. A click is dropped when no
        // listener is set at that moment.
        switch(sourceId) {
            case 1: {

                listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.moveToMyStoreDetails();
                }
                break;
            }
            // The change-store area and the no-store area, ids 2 and 3, both lead to the store
            // locator.
            case 2: {

                listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.moveToStoreLocator();
                }
                break;
            }
            case 3: {

                listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.moveToStoreLocator();
                }
                break;
            }
        }
    }
}
