/*
 * Binds one weekly ad item row, filling the image, title, category, price, original price and
 * add-to-list text from a WeeklyAdItem and two formatters. It also turns clicks on the row and its
 * button into view model calls. Each setter records its own dirty bit (vm 0x1, item 0x2,
 * productSearchFormatter 0x4, priceFormatter 0x8) and requests a rebind. executeBindings snapshots
 * and clears the bits and refreshes only the views whose mask intersects them. The view model
 * appears in no view; it is read only when a click arrives through _internalCallbackOnClick.
 */
package com.taltelin.mobile.weeklyad.ui.addetail;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.taltelin.mobile.core.util.format.PriceFormatter;
import com.taltelin.mobile.core.util.format.ProductSearchFormatter;
import com.taltelin.mobile.weeklyad.R;
import com.taltelin.mobile.weeklyad.data.model.WeeklyAdItem;

@SuppressWarnings("all")
public class AdDetailItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two spacers are found by id at slots 7 and 8; slots 0 to 6 are tagged views.
        sViewsWithIds.put(R.id.button_start_margin, 7);
        sViewsWithIds.put(R.id.button_end_margin, 8);
    }
    // views
    @NonNull
    public final android.widget.Button adItemAddToList;
    @NonNull
    public final android.widget.TextView adItemCategory;
    @NonNull
    public final android.widget.ImageView adItemImage;
    @NonNull
    public final android.widget.TextView adItemOriginalPrice;
    @NonNull
    public final android.widget.TextView adItemPrice;
    @NonNull
    public final android.widget.TextView adItemTitle;
    @NonNull
    public final android.widget.Space buttonEndMargin;
    @NonNull
    public final android.widget.Space buttonStartMargin;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    private AdDetailViewModel mVm;
    private ProductSearchFormatter mProductSearchFormatter;
    private WeeklyAdItem mItem;
    private PriceFormatter mPriceFormatter;

    public AdDetailItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 1);
        // Nine slots: root 0, image 1, title 2, category 3, price 4, original price 5, button 6,
        // spacers 7 and 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.adItemAddToList = (android.widget.Button) bindings[6];
        this.adItemAddToList.setTag(null);
        this.adItemCategory = (android.widget.TextView) bindings[3];
        this.adItemCategory.setTag(null);
        this.adItemImage = (android.widget.ImageView) bindings[1];
        this.adItemImage.setTag(null);
        this.adItemOriginalPrice = (android.widget.TextView) bindings[5];
        this.adItemOriginalPrice.setTag(null);
        this.adItemPrice = (android.widget.TextView) bindings[4];
        this.adItemPrice.setTag(null);
        this.adItemTitle = (android.widget.TextView) bindings[2];
        this.adItemTitle.setTag(null);
        this.buttonEndMargin = (android.widget.Space) bindings[8];
        this.buttonStartMargin = (android.widget.Space) bindings[7];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        mCallback31 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate bit. It is the only bit that installs the click listeners
                // and is part of every content mask, so the first pass fills every view.
                mDirtyFlags = 0x10L;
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

    /**
     * Maps binding ids to setters: 43 vm, 16 item, 28 priceFormatter, 32 productSearchFormatter.
     * Any other id returns false, and a mistyped value throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                // binding id of vm
                case 43 :
                    setVm((com.taltelin.mobile.weeklyad.ui.addetail.AdDetailViewModel) variable);
                    break;
                // binding id of item
                case 16 :
                    setItem((com.taltelin.mobile.weeklyad.data.model.WeeklyAdItem) variable);
                    break;
                // binding id of priceFormatter
                case 28 :
                    setPriceFormatter((com.taltelin.mobile.core.util.format.PriceFormatter) variable);
                    break;
                // binding id of productSearchFormatter
                case 32 :
                    setProductSearchFormatter((com.taltelin.mobile.core.util.format.ProductSearchFormatter) variable);
                    break;
                default:
                    variableSet = false;
            }
            return variableSet;
    }

    @Nullable
    public AdDetailViewModel getVm() {
        return mVm;
    }

    public void setVm(@Nullable AdDetailViewModel Vm) {
        // Only the view model is registered as observable. The item and formatters are plain
        // values, so changes inside them are not seen until their setter is called again.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        // Bit 0x1 is in none of the masks in executeBindings, so a vm change alone refreshes no
        // view; clicks read mVm directly when they happen.
        super.requestRebind();
    }
    @Nullable
    public ProductSearchFormatter getProductSearchFormatter() {
        return mProductSearchFormatter;
    }

    /**
     * Sets bit 0x4, which only the add-to-list mask 0x16 contains.
     */
    public void setProductSearchFormatter(@Nullable ProductSearchFormatter productSearchFormatter) {
        this.mProductSearchFormatter = productSearchFormatter;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public WeeklyAdItem getItem() {
        return mItem;
    }

    /**
     * Sets bit 0x2, which is in all three content masks, so a new item refreshes every text and
     * the image.
     */
    public void setItem(@Nullable WeeklyAdItem item) {
        this.mItem = item;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public PriceFormatter getPriceFormatter() {
        return mPriceFormatter;
    }

    /**
     * Sets bit 0x8, which only the price mask 0x1a contains.
     */
    public void setPriceFormatter(@Nullable PriceFormatter priceFormatter) {
        this.mPriceFormatter = priceFormatter;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.taltelin.mobile.weeklyad.ui.addetail.AdDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(AdDetailViewModel VmObservable, int fieldId) {
        // Only field id 0, a whole-object change, is tracked, because none of the view model's
        // individual properties are bound here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals snapshot the fields once, so every view in this pass sees the same item and
        // formatters. Each derived value defaults to null and stays null when item is null.
        com.taltelin.mobile.weeklyad.data.model.WeeklyAdItem item = mItem;
        java.lang.String adItemCategoryItemGetFormattedCategory = null;
        java.lang.String adItemAddToListJavaLangStringParticipateInTaltelinRewardsSearchWithoutPrice = null;
        com.taltelin.mobile.core.util.format.ProductSearchFormatter productSearchFormatter = mProductSearchFormatter;
        com.taltelin.mobile.core.util.format.PriceFormatter priceFormatter = mPriceFormatter;
        android.text.SpannableString adItemOriginalPriceItemGetFormattedOriginalPricePriceFormatter = null;
        java.lang.String adItemPriceItemGetFormattedPricePriceFormatter = null;
        java.lang.String itemThumbnailUrl = null;
        java.lang.String itemName = null;

        // Mask 0x16 = item 0x2 | productSearchFormatter 0x4 | invalidate 0x10, because the
        // add-to-list label depends on both the item and the search formatter.
        if ((dirtyFlags & 0x16L) != 0) {

                if (item != null) {
                    // read item.getFormattedAddToList(productSearchFormatter)
                    adItemAddToListJavaLangStringParticipateInTaltelinRewardsSearchWithoutPrice = item.getFormattedAddToList(productSearchFormatter);
                }
        }
        // Mask 0x1a = item 0x2 | priceFormatter 0x8 | invalidate 0x10. For example, after only
        // setPriceFormatter the flags are 0x8 and 0x8 & 0x1a = 0x8, so the prices are recomputed.
        // Meanwhile 0x8 & 0x16 and 0x8 & 0x12 are 0, so the other views are left alone.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (item != null) {
                    // read item.getFormattedPrice(priceFormatter)
                    adItemPriceItemGetFormattedPricePriceFormatter = item.getFormattedPrice(priceFormatter);
                    // read item.getFormattedOriginalPrice(priceFormatter)
                    adItemOriginalPriceItemGetFormattedOriginalPricePriceFormatter = item.getFormattedOriginalPrice(priceFormatter);
                }
        }
        // Mask 0x12 = item 0x2 | invalidate 0x10, because the category, thumbnail and name depend
        // only on the item.
        if ((dirtyFlags & 0x12L) != 0) {

                if (item != null) {
                    // read item.getFormattedCategory()
                    adItemCategoryItemGetFormattedCategory = item.getFormattedCategory();
                    // read item.getThumbnailUrl()
                    itemThumbnailUrl = item.getThumbnailUrl();
                    // read item.getName()
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.adItemAddToList, adItemAddToListJavaLangStringParticipateInTaltelinRewardsSearchWithoutPrice);
        }
        // Listeners are set only on the invalidate pass, since the callbacks are fixed objects
        // that read mVm and mItem at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.adItemAddToList.setOnClickListener(mCallback31);
            this.mboundView0.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.adItemCategory, adItemCategoryItemGetFormattedCategory);
            // The ic_product_placeholder drawable is passed to the image adapter along with the
            // URL, which is null when item is null; the two later drawable arguments are null.
            com.taltelin.mobile.core.ui.GlideBindingAdapter.setImageSource(this.adItemImage, itemThumbnailUrl, getDrawableFromResource(this.adItemImage, R.drawable.ic_product_placeholder), (Drawable) null, (Drawable) null);
            TextViewBindingAdapter.setText(this.adItemTitle, itemName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.adItemOriginalPrice, adItemOriginalPriceItemGetFormattedOriginalPricePriceFormatter);
            TextViewBindingAdapter.setText(this.adItemPrice, adItemPriceItemGetFormattedPricePriceFormatter);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Receives both click callbacks: sourceId 1 is the row and 2 is the add-to-list button.
        // Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmMoveToProductDetailsJavaLangObjectNull = false;
                // vm
                com.taltelin.mobile.weeklyad.ui.addetail.AdDetailViewModel vm = mVm;
                // item
                com.taltelin.mobile.weeklyad.data.model.WeeklyAdItem item = mItem;


                // The click is dropped when no view model is set, but the item is passed even if
                // it is null.
                vmMoveToProductDetailsJavaLangObjectNull = (vm) != (null);
                if (vmMoveToProductDetailsJavaLangObjectNull) {



                    vm.moveToProductDetails(item);
                }
                break;
            }
            case 2: {
                // item
                com.taltelin.mobile.weeklyad.data.model.WeeklyAdItem item = mItem;
                // vm != null
                boolean vmAddToDefaultShoppingListJavaLangObjectNull = false;
                // vm
                com.taltelin.mobile.weeklyad.ui.addetail.AdDetailViewModel vm = mVm;


                vmAddToDefaultShoppingListJavaLangObjectNull = (vm) != (null);
                if (vmAddToDefaultShoppingListJavaLangObjectNull) {



                    // A button click hands the current mItem to the view model's
                    // addToDefaultShoppingList.
                    vm.addToDefaultShoppingList(item);
                }
                break;
            }
        }
    }
    // Listeners
    private final View.OnClickListener mCallback30;
    /**
     * Both callbacks are final and created in the constructor, so the same listener objects last
     * as long as the binding.
     */
    private final View.OnClickListener mCallback31;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): item
        flag 2 (0x4L): productSearchFormatter
        flag 3 (0x8L): priceFormatter
        flag 4 (0x10L): null
    flag mapping end*/
}
