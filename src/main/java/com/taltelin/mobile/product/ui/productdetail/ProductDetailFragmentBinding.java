/*
 * Binds a product detail view model, a location formatter and a price formatter to the fragment's
 * title, image, price, size, UPC, category, date, notice and shopping-list views. Setters and
 * view-model change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes
 * the bits under the lock, recomputes only the values whose inputs changed, and then writes each
 * group of views under the same masks. Clicks on the three list buttons all reach
 * _internalCallbackOnClick, which uses the listener's source id to pick the view-model action.
 */
package com.taltelin.mobile.product.ui.productdetail;

import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import com.taltelin.mobile.core.ui.GlideBindingAdapter;
import com.taltelin.mobile.core.util.databinding.ViewAdapters;
import com.taltelin.mobile.core.util.format.LocationFormatter;
import com.taltelin.mobile.core.util.format.PriceFormatter;
import com.taltelin.mobile.product.data.ProductDetail;
import com.dormerex.mobile.R;

public class ProductDetailFragmentBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no binding expressions; indices 19 to 25 follow the bound views
        // at 0 to 18 in the bindings array.
        sViewsWithIds.put(com.dormerex.mobile.R.id.scrollable_product_detail_layout, 19);
        sViewsWithIds.put(com.dormerex.mobile.R.id.product_detail_prices, 20);
        sViewsWithIds.put(com.dormerex.mobile.R.id.product_detail_weekly_ad_item_disclaimer_layout, 21);
        sViewsWithIds.put(com.dormerex.mobile.R.id.product_detail_more_detail_divider, 22);
        sViewsWithIds.put(com.dormerex.mobile.R.id.product_detail_category_lbl, 23);
        sViewsWithIds.put(com.dormerex.mobile.R.id.product_detail_actionable_layout, 24);
        sViewsWithIds.put(com.dormerex.mobile.R.id.my_store_banner_divider, 25);
    }
    // views
    public final android.widget.Button addToShoppingList;
    public final android.support.constraint.ConstraintLayout addedToListLayout;
    public final android.widget.ImageButton addedToListMinusLayout;
    public final android.widget.ImageButton addedToListPlusLayout;
    public final android.widget.TextView addedToListQuantity;
    private final android.widget.RelativeLayout rootLayout;
    public final android.view.View myStoreBannerDivider;
    public final android.widget.TextView productDetailCategory;
    public final android.widget.TextView productDetailCategoryLbl;
    public final android.widget.ImageView productDetailImage;
    public final android.widget.TextView productDetailListEffectiveDates;
    public final android.view.View productDetailMoreDetailDivider;
    public final android.widget.TextView productDetailOriginalPrice;
    public final android.widget.TextView productDetailPrice;
    public final android.widget.RelativeLayout productDetailPrices;
    public final android.widget.TextView productDetailSize;
    public final android.widget.TextView productDetailSizeLbl;
    public final android.widget.TextView productDetailTitle;
    public final android.widget.TextView productDetailTypeLabel;
    public final android.widget.TextView productDetailUpc;
    public final android.widget.TextView productDetailUpcLbl;
    public final android.widget.LinearLayout productDetailWeeklyAdItemDisclaimerLayout;
    public final android.widget.ScrollView scrollableProductDetailLayout;
    private final android.widget.TextView regularItemNotice;
    private final android.widget.TextView weeklyAdNotice;
    public final android.support.constraint.ConstraintLayout productDetailActionableLayout;
    // variables
    private LocationFormatter mLocationFormatter;
    private PriceFormatter mPriceFormatter;
    private com.taltelin.mobile.product.ui.productdetail.ProductDetailViewModel mVm;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public ProductDetailFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        // The 26 slots cover indices 0 to 25; only bound views have their marker tag cleared
        // below, while id-only views keep theirs.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.addToShoppingList = (android.widget.Button) bindings[14];
        this.addToShoppingList.setTag(null);
        this.addedToListLayout = (android.support.constraint.ConstraintLayout) bindings[15];
        this.addedToListLayout.setTag(null);
        this.addedToListMinusLayout = (android.widget.ImageButton) bindings[16];
        this.addedToListMinusLayout.setTag(null);
        this.addedToListPlusLayout = (android.widget.ImageButton) bindings[18];
        this.addedToListPlusLayout.setTag(null);
        this.addedToListQuantity = (android.widget.TextView) bindings[17];
        this.addedToListQuantity.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.regularItemNotice = (android.widget.TextView) bindings[7];
        this.regularItemNotice.setTag(null);
        this.weeklyAdNotice = (android.widget.TextView) bindings[8];
        this.weeklyAdNotice.setTag(null);
        this.myStoreBannerDivider = (android.view.View) bindings[25];
        this.productDetailActionableLayout = (android.support.constraint.ConstraintLayout) bindings[24];
        this.productDetailCategory = (android.widget.TextView) bindings[9];
        this.productDetailCategory.setTag(null);
        this.productDetailCategoryLbl = (android.widget.TextView) bindings[23];
        this.productDetailImage = (android.widget.ImageView) bindings[1];
        this.productDetailImage.setTag(null);
        this.productDetailListEffectiveDates = (android.widget.TextView) bindings[6];
        this.productDetailListEffectiveDates.setTag(null);
        this.productDetailMoreDetailDivider = (android.view.View) bindings[22];
        this.productDetailOriginalPrice = (android.widget.TextView) bindings[5];
        this.productDetailOriginalPrice.setTag(null);
        this.productDetailPrice = (android.widget.TextView) bindings[4];
        this.productDetailPrice.setTag(null);
        this.productDetailPrices = (android.widget.RelativeLayout) bindings[20];
        this.productDetailSize = (android.widget.TextView) bindings[11];
        this.productDetailSize.setTag(null);
        this.productDetailSizeLbl = (android.widget.TextView) bindings[10];
        this.productDetailSizeLbl.setTag(null);
        this.productDetailTitle = (android.widget.TextView) bindings[3];
        this.productDetailTitle.setTag(null);
        this.productDetailTypeLabel = (android.widget.TextView) bindings[2];
        this.productDetailTypeLabel.setTag(null);
        this.productDetailUpc = (android.widget.TextView) bindings[13];
        this.productDetailUpc.setTag(null);
        this.productDetailUpcLbl = (android.widget.TextView) bindings[12];
        this.productDetailUpcLbl.setTag(null);
        this.productDetailWeeklyAdItemDisclaimerLayout = (android.widget.LinearLayout) bindings[21];
        this.scrollableProductDetailLayout = (android.widget.ScrollView) bindings[19];
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 3);
        // The first pass therefore runs with the full-invalidate bit, which is the only one that
        // attaches the click listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x10, so this bit alone makes the
                // next pass recompute and rewrite every view.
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

    public LocationFormatter getLocationFormatter() {
        return mLocationFormatter;
    }

    public void setLocationFormatter(LocationFormatter locationFormatter) {
        this.mLocationFormatter = locationFormatter;
        synchronized(this) {
            // Only the category mask 0x1b includes 0x2, so a new location formatter refreshes just
            // the category text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public PriceFormatter getPriceFormatter() {
        return mPriceFormatter;
    }

    public void setPriceFormatter(PriceFormatter priceFormatter) {
        this.mPriceFormatter = priceFormatter;
        synchronized(this) {
            // Only mask 0x1d includes 0x4, so a new price formatter refreshes just the price and
            // original price text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public com.taltelin.mobile.product.ui.productdetail.ProductDetailViewModel getVm() {
        return mVm;
    }

    public void setVm(com.taltelin.mobile.product.ui.productdetail.ProductDetailViewModel vm) {
        // Registers this binding as a property listener on the new view model under local field id
        // 0 and drops the previous one, which is why onFieldChange switches on 0.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            // Every value mask (0x11, 0x19, 0x1b, 0x1d) includes 0x1, so a new view model
            // recomputes all bound values; only the listener block, gated by 0x10 alone, is
            // skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class this binding must rebind; any other local field id
        // returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.taltelin.mobile.product.ui.productdetail.ProductDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.taltelin.mobile.product.ui.productdetail.ProductDetailViewModel vm, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that all properties changed, so the whole view-model bit is set.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // vm.product changed
            case 29: {
                // Masks 0x19, 0x1b and 0x1d include 0x8 but 0x11 does not, so a product change
                // leaves the valid-dates text and the original-price visibility untouched. Other
                // field ids return false.
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets changes made during this pass set new bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once so the whole pass works from one set of inputs even
        // if a setter runs meanwhile.
        com.taltelin.mobile.product.ui.productdetail.ProductDetailViewModel vm = mVm;
        LocationFormatter locationFormatter = mLocationFormatter;
        PriceFormatter priceFormatter = mPriceFormatter;
        // These defaults stand in for a missing view model or product: null text, false flags,
        // quantity 0 and color 0.
        ProductDetail vmProduct = null;
        boolean vmProductIsInShoppingList = false;
        boolean addedToListHidden = false;
        boolean typeLabelHidden = false;
        boolean productIsWeeklyAdItem = false;
        String vmProductImageUrl = null;
        int priceBackgroundColor = 0;
        String quantityText = null;
        int productPriceColor = 0;
        String vmProductGetSize = null;
        boolean vmProductIsSizeHidden = false;
        String vmProductGetTitle = null;
        String vmProductGetUpc = null;
        boolean vmProductIsUpcHidden = false;
        String vmFormattedValidDates = null;
        boolean originalPriceHidden = false;

        // 0x1f is the union of the five input bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                boolean vmHasRegularPrice = false;
                if (vm != null) {
                    // read vm.formattedValidDates
                    vmFormattedValidDates = vm.getFormattedValidDates();
                    // read vm.hasRegularPrice
                    vmHasRegularPrice = vm.hasRegularPrice();
                }
                // With no view model, vmHasRegularPrice stays false, so the original price ends up
                // hidden.
                originalPriceHidden = !vmHasRegularPrice;
            }
            // The product is read under any input bit, because the category and price blocks below
            // also need it.
            if (vm != null) {
                // read vm.product
                vmProduct = vm.getProduct();
            }
            if ((dirtyFlags & 0x19L) != 0) {
                int vmProductGetQuantity = 0;
                boolean vmProductIsOnSale = false;
                // A null product keeps the defaults: nothing hidden by the size and UPC flags,
                // quantity 0 and not on sale.
                if (vmProduct != null) {
                    // read vm.product.upcHidden
                    vmProductIsUpcHidden = vmProduct.isUpcHidden();
                    // read vm.product.weeklyAdItem
                    productIsWeeklyAdItem = vmProduct.isWeeklyAdItem();
                    // read vm.product.imageUrl
                    vmProductImageUrl = vmProduct.getImageUrl();
                    // read vm.product.inShoppingList
                    vmProductIsInShoppingList = vmProduct.isInShoppingList();
                    // read vm.product.quantity
                    vmProductGetQuantity = vmProduct.getQuantity();
                    // read vm.product.onSale
                    vmProductIsOnSale = vmProduct.isOnSale();
                    // read vm.product.title
                    vmProductGetTitle = vmProduct.getTitle();
                    // read vm.product.sizeHidden
                    vmProductIsSizeHidden = vmProduct.isSizeHidden();
                    // read vm.product.size
                    vmProductGetSize = vmProduct.getSize();
                    // read vm.product.upc
                    vmProductGetUpc = vmProduct.getUpc();
                }
                if(vmProductIsOnSale) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }

                // A regular item (weeklyAdItem false) hides the type label and weekly-ad notice,
                // while the regular notice is hidden only for weekly-ad items, so one notice shows
                // either way.
                typeLabelHidden = !productIsWeeklyAdItem;
                // The add button is hidden when the product is in the list and the added layout
                // when it is not, so exactly one of the two shows.
                addedToListHidden = !vmProductIsInShoppingList;
                // With a null product the quantity is 0, so the format string is still filled with
                // 0.
                quantityText = String.format(addedToListQuantity.getResources().getString(com.taltelin.mobile.product.R.string.lbl_quantity_format), Integer.valueOf(vmProductGetQuantity));
                // sale items use the price color on a highlighted background
                productPriceColor = getColorFromResource(productDetailPrice, vmProductIsOnSale ? R.color.priceText : R.color.abc_primary_text_material_light);
                // Off sale, the background stays 0, which becomes a fully transparent color
                // drawable and clears any earlier sale highlight.
                if (vmProductIsOnSale) {
                    priceBackgroundColor = getColorFromResource(productDetailPrice, R.color.saleItemBackground);
                }
            }
        }
        String vmProductGetFormattedCategoryLocationFormatter = null;
        // A null product leaves the category text null; the 0x2 bit lets a formatter change redo
        // only this value.
        if ((dirtyFlags & 0x1bL) != 0 && vmProduct != null) {
            // read vm.product.getFormattedCategory(locationFormatter)
            vmProductGetFormattedCategoryLocationFormatter = vmProduct.getFormattedCategory(locationFormatter);
        }
        SpannableString productOriginalPricePriceFormatter = null;
        String productPricePriceFormatter = null;
        // Both prices go through the same price formatter, so they share mask 0x1d and are
        // recomputed together.
        if ((dirtyFlags & 0x1dL) != 0 && vmProduct != null) {
            // read vm.product.getFormattedOriginalPrice(priceFormatter)
            productOriginalPricePriceFormatter = vmProduct.getFormattedOriginalPrice(priceFormatter);
            // read vm.product.getFormattedPrice(priceFormatter)
            productPricePriceFormatter = vmProduct.getFormattedPrice(priceFormatter);
        }
        // Each write block repeats its read mask, so a view is touched only when one of its inputs
        // changed.
        if ((dirtyFlags & 0x19L) != 0) {
            ViewAdapters.setInvisible(this.addToShoppingList, vmProductIsInShoppingList);
            ViewAdapters.setInvisible(this.addedToListLayout, addedToListHidden);
            TextViewBindingAdapter.setText(this.addedToListQuantity, quantityText);
            ViewAdapters.setInvisible(this.regularItemNotice, productIsWeeklyAdItem);
            ViewAdapters.setInvisible(this.weeklyAdNotice, typeLabelHidden);
            // The placeholder is handed to the image adapter with the URL, which is null when
            // there is no product.
            Drawable placeholder = getDrawableFromResource(this.productDetailImage, R.drawable.ic_product_placeholder);
            Drawable noDrawable = null;
            GlideBindingAdapter.setImageSource(this.productDetailImage, vmProductImageUrl, placeholder, noDrawable, noDrawable);
            // Background and text color are written together, so an item leaving sale loses the
            // highlight and gets the default text color in the same pass.
            ViewBindingAdapter.setBackground(this.productDetailPrice, Converters.convertColorToDrawable(priceBackgroundColor));
            this.productDetailPrice.setTextColor(productPriceColor);
            TextViewBindingAdapter.setText(this.productDetailSize, vmProductGetSize);
            ViewAdapters.setInvisible(this.productDetailSize, vmProductIsSizeHidden);
            ViewAdapters.setInvisible(this.productDetailSizeLbl, vmProductIsSizeHidden);
            TextViewBindingAdapter.setText(this.productDetailTitle, vmProductGetTitle);
            ViewAdapters.setInvisible(this.productDetailTypeLabel, typeLabelHidden);
            TextViewBindingAdapter.setText(this.productDetailUpc, vmProductGetUpc);
            ViewAdapters.setInvisible(this.productDetailUpc, vmProductIsUpcHidden);
            ViewAdapters.setInvisible(this.productDetailUpcLbl, vmProductIsUpcHidden);
        }
        // The listeners are created once in the constructor, so they are attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x10L) != 0) {
            this.addToShoppingList.setOnClickListener(mCallback5);
            this.addedToListMinusLayout.setOnClickListener(mCallback7);
            this.addedToListPlusLayout.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setText(this.productDetailCategory, vmProductGetFormattedCategoryLocationFormatter);
        }
        // Dates and the regular-price check come from the view model itself, not vm.product, so
        // product changes skip this block.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.productDetailListEffectiveDates, vmFormattedValidDates);
            ViewAdapters.setInvisible(this.productDetailOriginalPrice, originalPriceHidden);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            TextViewBindingAdapter.setText(this.productDetailOriginalPrice, productOriginalPricePriceFormatter);
            TextViewBindingAdapter.setText(this.productDetailPrice, productPricePriceFormatter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean vmJavaLangObjectNull = false;
        // Clicks arriving before a view model is set fall through each case's null check and do
        // nothing.
        com.taltelin.mobile.product.ui.productdetail.ProductDetailViewModel vm = mVm;

        // Ids match those given to the listeners in the constructor; any other id does nothing.
        switch(sourceId) {
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.decreaseQuantity();
                }
                break;
            }
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.addItemToDefaultShoppingList();
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.increaseQuantity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm
        0x2L: locationFormatter
        0x4L: priceFormatter
        0x8L: vm.product
        0x10L: invalidateAll
        0x20L - 0x100L: vm.product.onSale branches
    flag mapping end*/
}
