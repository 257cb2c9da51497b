/*
 * Binds the weekly ad fragment layout to a WeeklyAdViewModel: store banner, ad pager area, no-ads
 * panel and loading panel. setVm registers the view model in observer slot 0, so its property
 * change events come back through onFieldChange, which turns each known property id into one dirty
 * bit. executeBindings then reads only the view model properties whose bits are set and pushes
 * them into the views through binding adapters. Bit 0x1 means the view model itself changed, 0x2
 * to 0x10 each mean one property changed, and 0x20 is a full invalidate.
 */
package com.taltelin.mobile.weeklyad.ui.weeklyad;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.taltelin.mobile.core.util.databinding.ViewAdapters;
import com.taltelin.mobile.core.util.progress.TestableProgressBar;
import com.taltelin.mobile.store.data.Store;
import com.taltelin.mobile.store.ui.views.MyStoreView;
import com.taltelin.mobile.store.ui.views.MyStoreViewBindingAdapters;
import com.taltelin.mobile.weeklyad.BR;
import com.taltelin.mobile.weeklyad.R;

public class WeeklyAdFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 5 to 9; slots 0 to 4 are the views found by their binding tags.
        sViewsWithIds.put(R.id.weekly_ad_view_pager, 5);
        sViewsWithIds.put(R.id.weekly_ad_selector_prices_effective_label, 6);
        sViewsWithIds.put(R.id.weekly_ad_selector_effective_dates, 7);
        sViewsWithIds.put(R.id.weekly_ad_loading_progress_bar, 8);
        sViewsWithIds.put(R.id.weekly_ad_loading_text, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView2;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView4;
    @NonNull
    public final MyStoreView myStoreBanner;
    @NonNull
    public final android.support.constraint.ConstraintLayout noAdsAvailable;
    @NonNull
    public final TestableProgressBar weeklyAdLoadingProgressBar;
    @NonNull
    public final TextView weeklyAdLoadingText;
    @NonNull
    public final TextView weeklyAdSelectorEffectiveDates;
    @NonNull
    public final TextView weeklyAdSelectorPricesEffectiveLabel;
    @NonNull
    public final ViewPager weeklyAdViewPager;
    // variables
    @Nullable
    private WeeklyAdViewModel mVm;
    /**
     * All bits set until invalidateAll in the constructor replaces them with 0x20.
     */
    private long mDirtyFlags = -1L;

    public WeeklyAdFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Ten slots: the five tagged views at 0 to 4 and the five id-mapped views at 5 to 9.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.support.constraint.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.support.constraint.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.myStoreBanner = (MyStoreView) bindings[1];
        this.myStoreBanner.setTag(null);
        this.noAdsAvailable = (android.support.constraint.ConstraintLayout) bindings[3];
        this.noAdsAvailable.setTag(null);
        this.weeklyAdLoadingProgressBar = (TestableProgressBar) bindings[8];
        this.weeklyAdLoadingText = (TextView) bindings[9];
        this.weeklyAdSelectorEffectiveDates = (TextView) bindings[7];
        this.weeklyAdSelectorPricesEffectiveLabel = (TextView) bindings[6];
        this.weeklyAdViewPager = (ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings and the only bit that
                // re-applies the no-store message, so one invalidate refreshes every bound view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((WeeklyAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Nullable
    public WeeklyAdViewModel getVm() {
        return mVm;
    }

    public void setVm(@Nullable WeeklyAdViewModel Vm) {
        // Moves observer slot 0 to the new view model and drops the old registration; passing null
        // only unregisters.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every mask except the no-store message's, so a new view model makes
            // every vm-dependent view be read again.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under property id 43 to observers of this binding, then asks the
        // parent class for a rebind.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((WeeklyAdViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property id sets one bit, and executeBindings reruns only the adapters whose mask
     * covers it. Example: an event with id 36 sets 0x4; 0x25 & 0x4 is nonzero, so the pager area's
     * visibility is recomputed, while 0x23 & 0x4 is zero, so the store banner is left alone.
     * Unknown ids return false and mark nothing.
     */
    private boolean onChangeVm(WeeklyAdViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means changes that arrive while views are
        // updated set fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltelin.mobile.weeklyad.ui.weeklyad.WeeklyAdViewModel vm = mVm;
        Store vmMyStore = null;
        boolean vmIsLoading = false;
        boolean vmNotShowAds = false;
        // Defaults when vm is null: no store, not loading, no-ads panel hidden; the ads area is
        // forced invisible below.
        boolean vmNoAdsFound = false;

        // 0x3f is the union of all six bits, so when none is set the view model is not read at
        // all.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                    if (vm != null) {
                        // read vm.myStore
                        vmMyStore = vm.getMyStore();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (vm != null) {
                        // read vm.noAdsFound
                        vmNoAdsFound = vm.isNoAdsFound();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    // read !vm.showAds; without a view model the ads are hidden
                    vmNotShowAds = vm != null ? !vm.isShowAds() : true;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.loading
                        vmIsLoading = vm.isLoading();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {
            // Takes the inverted flag, so the area is hidden when showAds is false or no view
            // model is set.
            ViewAdapters.setInvisible(this.mboundView2, vmNotShowAds);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewAdapters.setVisible(this.mboundView4, vmIsLoading);
        }
        // Mask 0x21 holds only the view model and invalidate bits, since the listener is the view
        // model itself and no single property changes it; a null vm is passed on as is.
        if ((dirtyFlags & 0x21L) != 0) {
            MyStoreViewBindingAdapters.setListener(this.myStoreBanner, vm);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            MyStoreViewBindingAdapters.setStore(this.myStoreBanner, vmMyStore);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Applied once per full invalidate, with the text resolved from the banner's own
            // resources.
            MyStoreViewBindingAdapters.setNoStoreMessage(this.myStoreBanner, this.myStoreBanner.getResources().getString(R.string.lbl_weekly_ads_no_store_msg));
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ViewAdapters.setVisible(this.noAdsAvailable, vmNoAdsFound);
        }
    }
}
