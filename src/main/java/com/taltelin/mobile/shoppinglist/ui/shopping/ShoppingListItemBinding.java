/*
 * Binds one shopping list row. Each setter stores its value, marks its own bit in mDirtyFlags and
 * requests a rebind; executeBindings later reads those bits and pushes only the affected values
 * into the views. Item fields drive the name, image, checkbox, quantity text and the on-sale price
 * styling, the location formatter feeds the category text, and the price formatter feeds both
 * price texts. Four click callbacks are attached on a full rebind and route row, checkbox and
 * quantity-button clicks through _internalCallbackOnClick to whatever listener is current at click
 * time.
 */
package com.taltelin.mobile.shoppinglist.ui.shopping;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltelin.mobile.core.ui.GlideBindingAdapter;
import com.taltelin.mobile.core.util.databinding.ViewAdapters;
import com.taltelin.mobile.core.util.format.LocationFormatter;
import com.taltelin.mobile.core.util.format.PriceFormatter;
import com.taltelin.mobile.shoppinglist.R;
import com.taltelin.mobile.shoppinglist.data.model.ShoppingListItem;
import com.taltelin.mobile.shoppinglist.ui.ShoppingListItemListener;

/**
 * Implements OnClickListener.Listener so each of the four OnClickListener instances can call back
 * into _internalCallbackOnClick with its own source id.
 */
public class ShoppingListItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Registers the divider's resource id at slot 11, so mapBindings finds that view by id
        // rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shopping_list_item_divider, 11);
    }
    @NonNull
    public final TextView productDetailOriginalPrice;
    @NonNull
    public final TextView shoppingListItemCategory;
    @NonNull
    public final CheckBox shoppingListItemCheckbox;
    @NonNull
    public final View shoppingListItemDivider;
    @NonNull
    public final ImageView shoppingListItemImage;
    @NonNull
    public final TextView shoppingListItemName;
    @NonNull
    public final TextView shoppingListItemPrice;
    @NonNull
    public final TextView shoppingListItemQuantity;
    @NonNull
    public final ImageButton shoppingListItemQuantityDecrease;
    @NonNull
    public final ImageButton shoppingListItemQuantityIncrease;
    @NonNull
    public final ConstraintLayout swipeToStart;
    /**
     * Each callback carries a source id from 1 to 4 that selects a case in
     * _internalCallbackOnClick; the field suffix does not equal that id, e.g. mCallback39 uses id
     * 4.
     */
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback36;
    @Nullable
    private ShoppingListItem mItem;
    /**
     * Bits: 1 item, 2 listener, 4 location formatter, 8 price formatter, 16 full rebind; the
     * initial -1 is replaced by 16 in the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private ShoppingListItemListener mListener;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private LocationFormatter mLocationFormatter;
    @Nullable
    private PriceFormatter mPriceFormatter;

    public ShoppingListItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Allocates 12 slots, indices 0 to 11, one per bound view; each cast below relies on the
        // view type at that index.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Views other than the divider have their tags cleared after mapping; the divider is the
        // one located through sViewsWithIds.
        this.mboundView0.setTag(null);
        this.productDetailOriginalPrice = (TextView) bindings[7];
        this.productDetailOriginalPrice.setTag(null);
        this.shoppingListItemCategory = (TextView) bindings[5];
        this.shoppingListItemCategory.setTag(null);
        this.shoppingListItemCheckbox = (CheckBox) bindings[2];
        this.shoppingListItemCheckbox.setTag(null);
        this.shoppingListItemDivider = (View) bindings[11];
        this.shoppingListItemImage = (ImageView) bindings[3];
        this.shoppingListItemImage.setTag(null);
        this.shoppingListItemName = (TextView) bindings[4];
        this.shoppingListItemName.setTag(null);
        this.shoppingListItemPrice = (TextView) bindings[6];
        this.shoppingListItemPrice.setTag(null);
        this.shoppingListItemQuantity = (TextView) bindings[9];
        this.shoppingListItemQuantity.setTag(null);
        this.shoppingListItemQuantityDecrease = (ImageButton) bindings[8];
        this.shoppingListItemQuantityDecrease.setTag(null);
        this.shoppingListItemQuantityIncrease = (ImageButton) bindings[10];
        this.shoppingListItemQuantityIncrease.setTag(null);
        this.swipeToStart = (ConstraintLayout) bindings[1];
        this.swipeToStart.setTag(null);
        this.setRootTag(root);
        this.mCallback39 = new OnClickListener(this, 4);
        this.mCallback37 = new OnClickListener(this, 2);
        this.mCallback38 = new OnClickListener(this, 3);
        this.mCallback36 = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings writes every view and attaches the
        // click callbacks, which are attached on no other pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with 16, which every branch in
            // executeBindings accepts.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a listener-only change, counts as pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void setItem(@Nullable final ShoppingListItem Item) {
        // The field is written before the dirty bit, so a binding pass that snapshots the flags
        // afterwards reads the new item.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public ShoppingListItem getItem() {
        return this.mItem;
    }

    public ShoppingListItemListener getListener() {
        return mListener;
    }

    public void setListener(@Nullable final ShoppingListItemListener Listener) {
        // Bit 2 selects no branch in executeBindings; clicks read mListener when they happen, so a
        // new listener works without any view being rewritten.
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public LocationFormatter getLocationFormatter() {
        return mLocationFormatter;
    }

    public void setLocationFormatter(@Nullable final LocationFormatter LocationFormatter) {
        // Bit 4 falls inside mask 0x15, so only the category text is refreshed.
        this.mLocationFormatter = LocationFormatter;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public PriceFormatter getPriceFormatter() {
        return mPriceFormatter;
    }

    public void setPriceFormatter(@Nullable final PriceFormatter PriceFormatter) {
        // Bit 8 falls inside mask 0x19, so only the two price texts are refreshed, e.g. flags 8
        // alone skip the colors, name and image.
        this.mPriceFormatter = PriceFormatter;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copies and clears the flags under the lock, so a setter called during this pass sets
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ShoppingListItem item = this.mItem;
        ShoppingListItemListener listener = this.mListener;
        final LocationFormatter locationFormatter = this.mLocationFormatter;
        PriceFormatter priceFormatter = this.mPriceFormatter;
        String category = null;
        String itemImageFileUri = null;
        String itemName = null;
        boolean itemCheckedStatus = false;
        boolean originalPriceInvisible = false;
        int priceBackgroundColor = 0;
        int priceTextColor = 0;
        String quantityText = null;
        // Because 0x11 lies within 0x1d, this block runs only when the item bit or the full-rebind
        // bit is set; flags of 4 or 8 alone skip it.
        if ((dirtyFlags & 0x1dL) != 0 && (dirtyFlags & 0x11L) != 0) {
            int itemQuantity = 0;
            boolean itemIsOnSale = false;
            // With a null item the defaults stand: no image URI, quantity 0, unchecked, not on
            // sale and no name.
            if (item != null) {
                // read item.imageFileUri
                itemImageFileUri = item.getImageFileUri();
                // read item.quantity
                itemQuantity = item.getQuantity();
                // read item.checkedStatus
                itemCheckedStatus = item.getCheckedStatus();
                // read item.isOnSale
                itemIsOnSale = item.getIsOnSale();
                // read item.name
                itemName = item.getName();
            }
            if (itemIsOnSale) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
            }
            final Resources resources = shoppingListItemQuantity.getResources();
            // The quantity is the format argument, so quantity 3 is inserted into the
            // lbl_quantity_format string; a null item still yields text, with 0.
            quantityText = resources.getString(R.string.lbl_quantity_format, itemQuantity);
            // On-sale items get the priceText color; others get the standard light-theme primary
            // text color.
            priceTextColor = getColorFromResource(shoppingListItemPrice,
                    itemIsOnSale ? R.color.priceText : R.color.abc_primary_text_material_light);
            // the original price is only shown for items on sale
            originalPriceInvisible = !itemIsOnSale;
            if (itemIsOnSale) {
                priceBackgroundColor = getColorFromResource(shoppingListItemPrice, R.color.saleItemBackground);
            }
        }
        // The category depends on both the item and the location formatter, so mask 0x15 covers
        // bits 1, 4 and 16; a null item leaves it null.
        if ((dirtyFlags & 0x15L) != 0) {
            if (item != null) {
                // read item.getFormattedCategory(locationFormatter)
                category = item.getFormattedCategory(locationFormatter);
            }
        }
        SpannableString formattedOriginalPrice = null;
        String formattedPrice = null;
        // The prices depend on the item and the price formatter, so mask 0x19 covers bits 1, 8 and
        // 16.
        if ((dirtyFlags & 0x19L) != 0) {
            if (item != null) {
                // read item.getFormattedPrice(priceFormatter)
                formattedPrice = item.getFormattedPrice(priceFormatter);
                // read item.getFormattedOriginalPrice(priceFormatter)
                formattedOriginalPrice = item.getFormattedOriginalPrice(priceFormatter);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.productDetailOriginalPrice, formattedOriginalPrice);
            TextViewBindingAdapter.setText(this.shoppingListItemPrice, formattedPrice);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Uses the inverse of the sale flag, so the original price shows only for items on
            // sale.
            ViewAdapters.setInvisible(this.productDetailOriginalPrice, originalPriceInvisible);
            CompoundButtonBindingAdapter.setChecked(this.shoppingListItemCheckbox, itemCheckedStatus);
            // Loads the item's image URI with the placeholder drawable passed as the first
            // drawable argument; the other two drawable arguments are null.
            GlideBindingAdapter.setImageSource(this.shoppingListItemImage, itemImageFileUri, getDrawableFromResource(shoppingListItemImage, R.drawable.ic_product_placeholder), (Drawable) null, (Drawable) null);
            TextViewBindingAdapter.setText(this.shoppingListItemName, itemName);
            ViewBindingAdapter.setBackground(this.shoppingListItemPrice, Converters.convertColorToDrawable(priceBackgroundColor));
            this.shoppingListItemPrice.setTextColor(priceTextColor);
            TextViewBindingAdapter.setText(this.shoppingListItemQuantity, quantityText);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.shoppingListItemCategory, category);
        }
        // True only after invalidateAll, so the click callbacks are attached once per full rebind
        // rather than on every item change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.shoppingListItemCheckbox.setOnClickListener(this.mCallback37);
            this.shoppingListItemQuantityDecrease.setOnClickListener(this.mCallback38);
            this.shoppingListItemQuantityIncrease.setOnClickListener(this.mCallback39);
            this.swipeToStart.setOnClickListener(this.mCallback36);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Source ids map to views as follows: 1 row container click, 2 checkbox, 3 quantity
        // decrease, 4 quantity increase.
        switch (sourceId) {
            case 1: {
                // Reads the fields at click time, so the current item is passed on, even if it is
                // null; with no listener the click is ignored.
                final ShoppingListItem j_localItem = this.mItem;
                final ShoppingListItemListener j_localListener =
                        this.mListener;

                if (j_localListener != null) {
                    j_localListener.onShoppingListItemClick(j_localItem);
                }
                break;
            }
            case 2: {
                // The checkbox reports the click with the item as it is now, whatever the box's
                // new state.
                final ShoppingListItem j_localItem = this.mItem;
                final ShoppingListItemListener j_localListener =
                        this.mListener;

                if (j_localListener != null) {
                    j_localListener.onShoppingListItemCheckedStatusChanged(j_localItem);
                }
                break;
            }
            case 3: {
                // The item is forwarded unchanged; changing the quantity is left to the listener.
                final ShoppingListItem j_localItem = this.mItem;
                final ShoppingListItemListener j_localListener =
                        this.mListener;

                if (j_localListener != null) {
                    j_localListener.onShoppingListItemQuantityDecrease(j_localItem);
                }
                break;
            }
            case 4: {
                // As in case 3, the listener receives the current item and decides the new
                // quantity.
                final ShoppingListItem j_localItem = this.mItem;
                final ShoppingListItemListener j_localListener =
                        this.mListener;

                if (j_localListener != null) {
                    j_localListener.onShoppingListItemQuantityIncrease(j_localItem);
                }
                break;
            }
            default:
                break;
        }
    }
}
