/*
 * Binds the about fragment layout and turns taps on its eight cards into calls on the bound view
 * model. The constructor maps eighteen view slots and creates eight click listeners, each tagged
 * with a source id from 1 to 8. executeBindings attaches them to the cards on a full rebind, and
 * each tap comes back through _internalCallbackOnClick, which picks a view-model method by that
 * id. setVm registers the new view model for change events, marks the mask with 0x1 and requests a
 * rebind, while invalidateAll sets the mask to 0x2.
 */
package com.dormerex.mobile.about.ui;

import android.support.annotation.Nullable;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormerex.mobile.R;

public class AboutFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 17 come from this id map. Slots 0 to 8, the scroll root and the eight cards,
        // have no entry and are matched separately, which is why only they get setTag(null) below.
        sViewsWithIds.put(R.id.scroll_parent, 9);
        sViewsWithIds.put(R.id.history_header, 10);
        sViewsWithIds.put(R.id.history_title, 11);
        sViewsWithIds.put(R.id.history_caption, 12);
        sViewsWithIds.put(R.id.community_header, 13);
        sViewsWithIds.put(R.id.community_title, 14);
        sViewsWithIds.put(R.id.community_caption, 15);
        sViewsWithIds.put(R.id.about_carousel_scroll_layout, 16);
        sViewsWithIds.put(R.id.about_carousel, 17);
    }
    // views
    public final LinearLayout aboutCarousel;
    public final HorizontalScrollView aboutCarouselScrollLayout;
    public final CardView cardCommunity;
    public final CardView cardHistory;
    public final CardView cardLicenses;
    public final CardView cardPrivacyPolicy;
    public final CardView cardTermsAndConditions;
    public final TextView communityCaption;
    public final TextView communityHeader;
    public final TextView communityTitle;
    public final TextView historyCaption;
    public final TextView historyHeader;
    public final TextView historyTitle;
    private final android.support.v4.widget.NestedScrollView mboundView0;
    private final android.support.v7.widget.CardView mboundView3;
    private final android.support.v7.widget.CardView mboundView4;
    private final android.support.v7.widget.CardView mboundView5;
    public final LinearLayout scrollParent;
    // variables
    private AboutViewModel mVm;
    /**
     * All bits are set until the constructor's invalidateAll replaces the mask with 0x2, the bit
     * that executeBindings checks before attaching listeners.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;

    public AboutFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Eighteen slots, one past the highest index in the id map, 17.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.aboutCarousel = (android.widget.LinearLayout) bindings[17];
        this.aboutCarouselScrollLayout = (android.widget.HorizontalScrollView) bindings[16];
        this.cardCommunity = (android.support.v7.widget.CardView) bindings[2];
        this.cardCommunity.setTag(null);
        this.cardHistory = (android.support.v7.widget.CardView) bindings[1];
        this.cardHistory.setTag(null);
        this.cardLicenses = (android.support.v7.widget.CardView) bindings[8];
        this.cardLicenses.setTag(null);
        this.cardPrivacyPolicy = (android.support.v7.widget.CardView) bindings[7];
        this.cardPrivacyPolicy.setTag(null);
        this.cardTermsAndConditions = (android.support.v7.widget.CardView) bindings[6];
        this.cardTermsAndConditions.setTag(null);
        this.communityCaption = (android.widget.TextView) bindings[15];
        this.communityHeader = (android.widget.TextView) bindings[13];
        this.communityTitle = (android.widget.TextView) bindings[14];
        this.historyCaption = (android.widget.TextView) bindings[12];
        this.historyHeader = (android.widget.TextView) bindings[10];
        this.historyTitle = (android.widget.TextView) bindings[11];
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.support.v7.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.scrollParent = (android.widget.LinearLayout) bindings[9];
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 7);
        mCallback19 = new OnClickListener(this, 3);
        mCallback24 = new OnClickListener(this, 8);
        mCallback17 = new OnClickListener(this, 1);
        mCallback21 = new OnClickListener(this, 5);
        mCallback20 = new OnClickListener(this, 4);
        mCallback22 = new OnClickListener(this, 6);
        mCallback18 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public AboutViewModel getVm() {
        return mVm;
    }

    public void setVm(AboutViewModel Vm) {
        // Moves the change registration from any previous view model to this one as local field 0,
        // so its later notifications reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks a view-model swap; it does not trigger listener attachment, which
            // stays tied to 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setVm; any other local id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((AboutViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(AboutViewModel Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // A field-0 notification from the view model sets 0x1 and returns true; other
                    // field ids return false and leave the mask unchanged.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the mask under the lock means flags set during the bind
            // wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormerex.mobile.about.ui.AboutViewModel vm = mVm;

        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // Worked case: right after construction the mask is 0x2, so all eight cards get their
            // listeners. A later setVm leaves only 0x1 and skips this block, which does not matter
            // because each click reads this.mVm at tap time.
            this.cardCommunity.setOnClickListener(mCallback18);
            this.cardHistory.setOnClickListener(mCallback17);
            this.cardLicenses.setOnClickListener(mCallback24);
            this.cardPrivacyPolicy.setOnClickListener(mCallback23);
            this.cardTermsAndConditions.setOnClickListener(mCallback22);
            this.mboundView3.setOnClickListener(mCallback19);
            this.mboundView4.setOnClickListener(mCallback20);
            this.mboundView5.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View cbView) {
        // Routes each click by its listener's source id; for example, a tap on the licenses card
        // arrives with id 8 and calls showLicenses. An id outside 1 to 8 falls through with no
        // action.
        switch(sourceId) {
            case 1: {
                // Each case reads the field once into a local, so the null check and the call see
                // the same view model; with no view model bound, the tap is ignored.
                AboutViewModel mVm = this.mVm;
                // mVm != null
                boolean mVmJavaLangObjectNull = false;
                mVmJavaLangObjectNull = (mVm) != (null);
                if (mVmJavaLangObjectNull) {
                    mVm.showHistory();
                }
                break;
            }
            case 2: {
                AboutViewModel mVm = this.mVm;
                // mVm != null
                boolean mVmJavaLangObjectNull = false;
                mVmJavaLangObjectNull = (mVm) != (null);
                if (mVmJavaLangObjectNull) {
                    // Id 2 comes from the community card, and it calls showLocations.
                    mVm.showLocations();
                }
                break;
            }
            // Ids 3 to 5 belong to the three cards held only in private fields, at slots 3, 4 and
            // 5.
            case 3: {
                AboutViewModel mVm = this.mVm;
                // mVm != null
                boolean mVmJavaLangObjectNull = false;
                mVmJavaLangObjectNull = (mVm) != (null);
                if (mVmJavaLangObjectNull) {
                    mVm.showSimpleTruth();
                }
                break;
            }
            case 4: {
                AboutViewModel mVm = this.mVm;
                // mVm != null
                boolean mVmJavaLangObjectNull = false;
                mVmJavaLangObjectNull = (mVm) != (null);
                if (mVmJavaLangObjectNull) {
                    mVm.showPrivateSelection();
                }
                break;
            }
            case 5: {
                AboutViewModel mVm = this.mVm;
                // mVm != null
                boolean mVmJavaLangObjectNull = false;
                mVmJavaLangObjectNull = (mVm) != (null);
                if (mVmJavaLangObjectNull) {
                    mVm.showTaltelin();
                }
                break;
            }
            case 6: {
                AboutViewModel mVm = this.mVm;
                // mVm != null
                boolean mVmJavaLangObjectNull = false;
                mVmJavaLangObjectNull = (mVm) != (null);
                if (mVmJavaLangObjectNull) {
                    mVm.showTermsAndConditions();
                }
                break;
            }
            case 7: {
                AboutViewModel mVm = this.mVm;
                // mVm != null
                boolean mVmJavaLangObjectNull = false;
                mVmJavaLangObjectNull = (mVm) != (null);
                if (mVmJavaLangObjectNull) {
                    mVm.showPrivacyPolicy();
                }
                break;
            }
            case 8: {
                AboutViewModel mVm = this.mVm;
                // mVm != null
                boolean mVmJavaLangObjectNull = false;
                mVmJavaLangObjectNull = (mVm) != (null);
                if (mVmJavaLangObjectNull) {
                    mVm.showLicenses();
                }
                break;
            }
        }
    }
}
