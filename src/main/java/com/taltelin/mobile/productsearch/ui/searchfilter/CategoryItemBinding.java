/*
 * Binds a Department to a row with a checkbox, a title and two dividers. Setters store the item or
 * listener, set a bit in mDirtyFlags under the object lock and request a rebind. executeBindings
 * later takes and clears those bits. It wires the click listener on the first pass and refreshes
 * the checked state whenever the item changed. A checkbox click passes the current item to the
 * current listener.
 */
package com.taltelin.mobile.productsearch.ui.searchfilter;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.taltelin.mobile.productsearch.data.model.Department;
import com.dormerex.mobile.R;

public class CategoryItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids listed here fill slots 2 to 4 of the bindings array. Slots 0 and 1, the root and the
     * checkbox, are not listed, and their tags are cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.department_item_divider, 3);
        sViewsWithIds.put(R.id.department_item_divider_full, 4);
    }
    // views
    @NonNull
    public final CheckBox departmentCheckbox;
    @NonNull
    public final View departmentItemDivider;
    @NonNull
    public final View departmentItemDividerFull;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView title;
    // variables
    private Department mItem;
    private DepartmentItemListener mListener;
    // listeners
    private final View.OnClickListener mCallback6;
    // dirty flags: 1 item, 2 listener, 4 initial bind
    private long mDirtyFlags = -1;
    public CategoryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 gives this binding no observable slots, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.departmentCheckbox = (CheckBox) bindings[1];
        this.departmentCheckbox.setTag(null);
        this.departmentItemDivider = (View) bindings[3];
        this.departmentItemDividerFull = (View) bindings[4];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // The click callback created above carries source id 1, which the click handler never
        // reads because the row has one clickable view. invalidateAll then schedules the first
        // bind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 4 alone is enough because every mask
                // executeBindings tests includes it.
                mDirtyFlags = 4;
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
    public Department getItem() {
        return mItem;
    }

    public void setItem(@Nullable Department Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public DepartmentItemListener getListener() {
        return mListener;
    }

    public void setListener(@Nullable DepartmentItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 2 gates no binding step. The click handler reads mListener at click time, so a
            // new listener works without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps a bit set by a
            // concurrent setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemCheckedStatus = false;
        Department item = mItem;
        DepartmentItemListener listener = mListener;

        // 0x5 means item or initial bind. After only setItem, dirtyFlags is 1: the checked state
        // is refreshed, but bit 4 is clear, so the click listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {
                // read item != null
                boolean itemJavaLangObjectNull = (item) != (null);

                // A null item leaves the box unchecked.
                itemCheckedStatus = (itemJavaLangObjectNull) ? (item.checkedStatus) : (false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.departmentCheckbox.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.departmentCheckbox, itemCheckedStatus);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, @Nullable android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        Department item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        DepartmentItemListener listener = mListener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // item may be null here if none was set.
            listener.onDepartmentItemCheckStatusChanged(item);
        }
    }
}
