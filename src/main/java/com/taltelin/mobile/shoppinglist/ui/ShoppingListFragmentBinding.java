/*
 * Binds the shopping list fragment layout to a ShoppingListViewModel. setVm registers the model in
 * observer slot 0 and requests a rebind. onChangeVm turns the model's property notifications into
 * dirty bits, and executeBindings reads only the properties whose bits are set before it updates
 * the store banner, the visibility toggles and the subtotal texts. Two click listeners route
 * through _internalCallbackOnClick, which forwards taps to the current model when one is set.
 * Dirty bits are read and cleared under the instance lock.
 */
package com.taltelin.mobile.shoppinglist.ui;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltelin.mobile.core.util.databinding.ViewAdapters;
import com.taltelin.mobile.shoppinglist.BR;
import com.taltelin.mobile.shoppinglist.R;
import com.taltelin.mobile.store.data.Store;
import com.taltelin.mobile.store.ui.views.MyStoreView;
import com.taltelin.mobile.store.ui.views.MyStoreViewBindingAdapters;

/**
 * Implements the callback interface so both OnClickListener instances report their source id back
 * to _internalCallbackOnClick.
 */
public class ShoppingListFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views found only by id take indices 9 to 12 of the bindings array.
    sViewsWithIds.put(R.id.shopping_list_text_input_layout, 9);
    sViewsWithIds.put(R.id.shopping_list_items, 10);
    sViewsWithIds.put(R.id.shopping_list_empty_message_1, 11);
    sViewsWithIds.put(R.id.shopping_list_empty_message_2, 12);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final ConstraintLayout mboundView3;

  @NonNull
  private final ConstraintLayout mboundView6;

  @NonNull
  public final MyStoreView myStoreBanner;

  @NonNull
  public final ConstraintLayout shoppingListEmptyLayout;

  @NonNull
  public final TextView shoppingListEmptyMessage1;

  @NonNull
  public final TextView shoppingListEmptyMessage2;

  @NonNull
  public final RecyclerView shoppingListItems;

  @NonNull
  public final TextView shoppingListSubtotalDisclaimerText;

  @NonNull
  public final ConstraintLayout shoppingListSubtotalLayout;

  @NonNull
  public final TextView shoppingListSubtotalText;

  @NonNull
  public final TextView shoppingListTextInput;

  @NonNull
  public final ConstraintLayout shoppingListTextInputLayout;

  // variables
  @Nullable
  private ShoppingListViewModel mVm;

  // listeners
  private final View.OnClickListener mCallback28;
  private final View.OnClickListener mCallback29;

  /**
   * Bits: 0x1 whole model, 0x2 myStore, 0x4 shoppingListVisible, 0x8 shoppingListEmpty, 0x10
   * subtotalDisplay, 0x20 disclaimer text, 0x40 full rebind; -1 starts with every bit set.
   */
  private long mDirtyFlags = -1L;

  public ShoppingListFragmentBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 1);
    // Thirteen slots, indices 0 through 12, matching the highest index used below.
    final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (ConstraintLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (ConstraintLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.myStoreBanner = (MyStoreView) bindings[2];
    this.myStoreBanner.setTag(null);
    this.shoppingListEmptyLayout = (ConstraintLayout) bindings[4];
    this.shoppingListEmptyLayout.setTag(null);
    this.shoppingListEmptyMessage1 = (TextView) bindings[11];
    this.shoppingListEmptyMessage2 = (TextView) bindings[12];
    this.shoppingListItems = (RecyclerView) bindings[10];
    this.shoppingListSubtotalDisclaimerText = (TextView) bindings[8];
    this.shoppingListSubtotalDisclaimerText.setTag(null);
    this.shoppingListSubtotalLayout = (ConstraintLayout) bindings[5];
    this.shoppingListSubtotalLayout.setTag(null);
    this.shoppingListSubtotalText = (TextView) bindings[7];
    this.shoppingListSubtotalText.setTag(null);
    this.shoppingListTextInput = (TextView) bindings[1];
    this.shoppingListTextInput.setTag(null);
    this.shoppingListTextInputLayout = (ConstraintLayout) bindings[9];
    setRootTag(root);
    // listeners
    mCallback28 = new OnClickListener(this, 1);
    mCallback29 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the full-rebind bit; every mask in executeBindings includes it, so a full rebind
        // refreshes every view.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Nullable
  public ShoppingListViewModel getVm() {
      return mVm;
  }

  public void setVm(@Nullable ShoppingListViewModel Vm) {
    // Registers the new model in slot 0 so its property notifications reach onFieldChange.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      // 0x1 is part of every mask except the plain 0x40 one, so a model swap refreshes all
      // model-dependent views.
      mDirtyFlags |= 0x1L;
    }
    // 43 is the binding id of the vm variable
    notifyPropertyChanged(43);
    // Schedules executeBindings; the views themselves are not touched here.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is the only observed field, so any other local id is ignored.
      case 0 :
        return onChangeVm((ShoppingListViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 means all properties changed, so only the model bit is set, and every
   * model-dependent mask then matches.
   */
  private boolean onChangeVm(ShoppingListViewModel Vm, int fieldId) {
    // 0 is the id for "all properties"
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.myStore) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.shoppingListVisible) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.shoppingListEmpty) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.subtotalDisplay) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // 41 is the binding id of subtotalDisclaimerShortText
    else if (fieldId == 41) {
      // Disclaimer text bit 0x20 is checked only by mask 0x61.
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    // Unknown property ids return false, so no rebind is requested for them.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock: a notification that arrives during the pass sets bits for
    // the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Locals keep their defaults when their mask is unset, but each one is only used under that
    // same mask.
    Spannable vmSubtotalDisplayMCharSequenceVmSubtotalDisplay = null;
    boolean vmShoppingListVisibleVmMyStoreNull = false;
    boolean vmShoppingListVisible = false;
    boolean vmShoppingListEmpty = false;
    Spannable vmSubtotalDisclaimerShortText = null;
    Store vmMyStore = null;
    // Model is read once into a local so that a concurrent setVm cannot change it partway through
    // the pass.
    ShoppingListViewModel Vm = mVm;

    // 0x7f covers every bit; when none is set, nothing is read from the model.
    if ((dirtyFlags & 0x7fL) != 0) {


        // The store and its null check share mask 0x43, which matches a myStore change, a model
        // swap or a full rebind.
        if ((dirtyFlags & 0x43L) != 0) {
            // read Vm.myStore
            vmMyStore = (Vm != null) ? Vm.getMyStore() : null;


            // read Vm.myStore == null
            vmShoppingListVisibleVmMyStoreNull = (vmMyStore) == (null);
        }
        // Negated so the value feeds setInvisible directly: a hidden list or a null model gives
        // true.
        if ((dirtyFlags & 0x45L) != 0) {


            // read !Vm.shoppingListVisible
            vmShoppingListVisible = Vm != null ? !Vm.isShoppingListVisible() : true;
        }
        // Also negated; a non-empty list or a null model gives true, which hides the empty layout.
        if ((dirtyFlags & 0x49L) != 0) {


            // read !Vm.shoppingListEmpty
            vmShoppingListEmpty = Vm != null ? !Vm.isShoppingListEmpty() : true;
        }
        if ((dirtyFlags & 0x61L) != 0) {


            // read Vm.subtotalDisclaimerShortText
            vmSubtotalDisclaimerShortText = (Vm != null) ? Vm.getSubtotalDisclaimerShortText() : null;
        }
        if ((dirtyFlags & 0x51L) != 0) {


            // read Vm.subtotalDisplay
            vmSubtotalDisplayMCharSequenceVmSubtotalDisplay = (Vm != null) ? Vm.getSubtotalDisplay() : null;
        }
    }
    // This mask equals the one used for the read above, so the value passed is the one just
    // computed.
    if ((dirtyFlags & 0x45L) != 0) {

        ViewAdapters.setInvisible(this.mboundView3, vmShoppingListVisible);
    }
    // Runs only on a full rebind, because the listeners and the no-store message do not depend on
    // the model.
    if ((dirtyFlags & 0x40L) != 0) {

        this.mboundView6.setOnClickListener(mCallback29);
        MyStoreViewBindingAdapters.setNoStoreMessage(this.myStoreBanner,
            this.myStoreBanner.getResources().getString(R.string.lbl_shopping_list_select_a_store_msg));
        this.shoppingListTextInput.setOnClickListener(mCallback28);
    }
    if ((dirtyFlags & 0x41L) != 0) {

        // The model acts as the banner's listener; mask 0x41 means only a model swap or a full
        // rebind updates it, not a property change.
        MyStoreViewBindingAdapters.setListener(this.myStoreBanner, Vm);
    }
    if ((dirtyFlags & 0x43L) != 0) {

        MyStoreViewBindingAdapters.setStore(this.myStoreBanner, vmMyStore);
        // When no store is selected, both the subtotal layout and the text input are hidden.
        ViewAdapters.setInvisible(this.shoppingListSubtotalLayout, vmShoppingListVisibleVmMyStoreNull);
        ViewAdapters.setInvisible(this.shoppingListTextInput, vmShoppingListVisibleVmMyStoreNull);
    }
    // Example: after a shoppingListEmpty change the flags are 0x8, and 0x8 & 0x49 is nonzero, so
    // this block is the only one that runs and only the empty layout is updated.
    if ((dirtyFlags & 0x49L) != 0) {

        ViewAdapters.setInvisible(this.shoppingListEmptyLayout, vmShoppingListEmpty);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // Bits 0x20 and 0x10 gate the two text updates separately; a null model passes null text
        // to both.
        TextViewBindingAdapter.setText(this.shoppingListSubtotalDisclaimerText, vmSubtotalDisclaimerShortText);
    }
    if ((dirtyFlags & 0x51L) != 0) {

        TextViewBindingAdapter.setText(this.shoppingListSubtotalText, vmSubtotalDisplayMCharSequenceVmSubtotalDisplay);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // shoppingListViewModel
    ShoppingListViewModel Vm = mVm;
    // shoppingListViewModel != null
    boolean VmJavaLangObjectNull = false;



    // Id 1 comes from the text input (mCallback28) and id 2 from mboundView6 (mCallback29).
    switch(sourceId) {
      // A tap arriving while no model is set does nothing.
      case 1: {
        // shoppingListViewModel != null
        VmJavaLangObjectNull = (Vm) != (null);
        // shoppingListViewModel != null
        if (VmJavaLangObjectNull) {



            Vm.openItemSearch();
        }
        break;
      }
      // Forwards to showFullSubtotalDisclaimer under the same null guard as case 1.
      case 2: {
        // shoppingListViewModel != null
        VmJavaLangObjectNull = (Vm) != (null);
        // shoppingListViewModel != null
        if (VmJavaLangObjectNull) {



            Vm.showFullSubtotalDisclaimer();
        }
        break;
      }
    }
  }
}
