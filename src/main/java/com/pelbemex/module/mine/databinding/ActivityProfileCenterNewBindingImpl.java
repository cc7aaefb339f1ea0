/*
 * Binds the profile-center layout to a ProfileCenterNewViewModel. The constructor maps 66 views
 * into the superclass fields and schedules a first full bind. After that, setViewModel or an
 * emission of the view model's user-info StateFlow sets dirty bits and requests a rebind, and
 * executeBindings pushes the tablet rotation and the collector image, background, name and
 * visibility into four views. The bits in mDirtyFlags are shared state, guarded by synchronizing
 * on this: 0x1 means the flow emitted, 0x2 means the view model was replaced, and 0x4 means
 * everything is stale. Clicks on the collector image come back through onViewClick, which forwards
 * them to the current view model.
 */
package com.pelbemex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelbemex.module.mine.center.ProfileCenterNewViewModel;
import com.pelbemex.module.mine.generated.callback.OnClickListener;
import com.pelbemex.service.entity.ProfileCenterModel;
import com.pelbemex.service.entity.app.UserPelnoVelCollector;

import kotlinx.coroutines.flow.StateFlow;

import app.adapters.ImageExtensionsKt;
import app.adapters.ViewUtilsKt;

/**
 * Implements ViewClickHandler so the OnClickListener built in the constructor can call back into
 * onViewClick with its source id.
 */
public class ActivityProfileCenterNewBindingImpl extends ActivityProfileCenterNewBinding implements OnClickListener.ViewClickHandler {

    /**
     * Maps each view ID located by ID, rather than by a binding expression, to its slot in the
     * array that mapBindings builds; slots 0 to 4 are not keyed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run in order from 5 to 65, so together with 0 to 4 they fill the 66-slot array
        // requested in the public constructor; a new view needs its own slot and a larger count
        // there.
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.acUncBgView, 5);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.acUncCL, 6);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.ac_ucn_appbar, 7);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.parallax, 8);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.mask, 9);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.acProfileVisitor, 10);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.acProfileVisitorTv, 11);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.acUncTopBgView, 12);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.profile_center_info, 13);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.ac_profile_center_avatar_iv, 14);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.bg_user_blind_box_collect_anim, 15);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.ac_profile_center_avatar_header_siv, 16);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.acProfileCenterCpAvatarIv, 17);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.acProfileCenterAvatarCpHeaderSiv, 18);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.bottomRelationshipSwitch, 19);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.acProfileCenterCpLeveTv, 20);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.acProfileCenterAvatarCpLoveIV, 21);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.ac_profile_center_cp_days_tv, 22);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.acProfileCenterCpTiptv, 23);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.acProfileCenterCpTipWG, 24);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.ac_profile_center_nickname_tv, 25);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.ac_profile_center_gender_iv, 26);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.ac_profile_center_title_ifl, 27);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.ac_profile_center_duid_tv, 28);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.acProfileCenterUserInfoCopyIb, 29);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.acProfileCenterUserInfocountryIv, 30);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.acProfileCenterNobleIfl, 31);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.ac_profile_center_identify_ifl, 32);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.ac_profile_center_notice_tv, 33);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.acProfileCenterTitleRV, 34);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.mine_fg_mine_identity_il_container1, 35);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.ac_profile_center_medal_ifl, 36);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.barrier, 37);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.ac_profile_center_relations_container, 38);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.ac_profile_center_visitor_container, 39);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.ac_profile_center_visitor_key_tv, 40);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.ac_profile_center_visitor_value_tv, 41);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.ac_profile_center_following_container, 42);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.ac_profile_center_following_key_tv, 43);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.ac_profile_center_following_value_tv, 44);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.ac_profile_center_follower_container, 45);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.ac_profile_center_follower_key_tv, 46);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.acProfileCenterReceivedValueTv, 47);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.acProfileCenterSentContainer, 48);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.acProfileCenterSentKeyTv, 49);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.acProfileCenterSentValueTv, 50);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.ac_ucn_tab_container, 51);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.ac_ucn_indicator_bg, 52);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.ac_ucn_indicator, 53);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.ac_ucn_vp2, 54);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.ac_profile_center_sp_siv, 55);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.topBar, 56);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.topBarContent, 57);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.topBarUserAvatarIv, 58);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.topBarNickname, 59);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.blurView, 60);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.ac_profile_center_bottom_container, 61);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.acProfileCenterFriendTv, 62);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.acProfileCenterMessageTv, 63);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.acProfileCenterFollowTv, 64);
        sViewsWithIds.put(com.pelbemex.module.mine.MineViewIds.acProfileCenterHomeTv, 65);
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x4 before
     * any bind runs.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final OnClickListener mCallback3;

    public ActivityProfileCenterNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 66-entry view array once from the inflated tree, using sViewsWithIds for the
        // views found by ID, and hands it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 66, null, sViewsWithIds));
    }

    private ActivityProfileCenterNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which is the user-info StateFlow
        // registered in executeBindings and dispatched in onFieldChange; the remaining arguments
        // cast array slots to the superclass's typed fields, so each slot index and its cast must
        // agree with the layout.
        super(bindingComponent, root, 1
            , (com.opensource.svgaplayer.SVGAImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (com.pelbemex.base.widget.AABBLayout) bindings[28]
            , (android.widget.TextView) bindings[64]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[62]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[65]
            , (com.pelbemex.base.widget.IdentificationLayout) bindings[32]
            , (com.pelbemex.base.widget.IdentificationLayout) bindings[36]
            , (android.widget.TextView) bindings[63]
            , (com.pelbemex.base.widget.NenoTextView) bindings[25]
            , (com.pelbemex.base.widget.IdentificationLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[38]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[55]
            , (com.pelbemex.base.widget.IdentificationLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[29]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[30]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout) bindings[4]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[53]
            , (android.view.View) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.viewpager2.widget.ViewPager2) bindings[54]
            , (android.view.View) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.view.View) bindings[12]
            , (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.tencent.qgame.animplayer.AnimView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[60]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[35]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[57]
            , (com.pelbemex.base.widget.NenoTextView) bindings[59]
            , (android.widget.ImageView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags the layout uses to mark views with binding expressions, now that
        // mapBindings has found them.
        this.flippableContainer.setTag(null);
        this.rootLayout.setTag(null);
        this.collectorIv.setTag(null);
        this.collectorBgIv.setTag(null);
        this.collectorNameTv.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Marks everything stale (0x4) and requests the first executeBindings, which is also the
        // pass that installs the click listener and selected state, since only a full invalidation
        // applies those.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 alone passes every mask tested in
                // executeBindings (0x6, 0x7 and 0x4), so any earlier partial bits are covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from a flow emission that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id of the viewModel variable
        if (18 == variableId) {
            setViewModel((ProfileCenterNewViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout; returning false tells the caller
            // nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ProfileCenterNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 reruns the tablet and collector parts of executeBindings but not the one-time
            // click setup, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 18 changed; the rebind is then
        // scheduled on the next line.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the user-info StateFlow; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfoFlow((StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for the flow's value as a whole. Setting 0x1 and returning true makes the
     * base class request a rebind, and that pass refreshes only the collector views, because 0x1 &
     * 0x6 is 0 and the tablet rotation is skipped.
     */
    private boolean onChangeViewModelUserInfoFlow(StateFlow ViewModelUserInfoFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the dirty bits and clears them under the lock, so a change arriving during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model, flow, value or collector is null: rotation
        // 0, level 0 and null strings, which leave the collector views hidden.
        int viewModelIsTabletRotationY = 0;
        String viewModelUserInfoFlowValueCollectorCollectorImage = null;
        int viewModelUserInfoFlowValueCollectorLevel = 0;
        ProfileCenterModel viewModelUserInfoFlowValue = null;
        String viewModelUserInfoFlowValueCollectorName = null;
        UserPelnoVelCollector viewModelUserInfoFlowValueCollector = null;
        String viewModelUserInfoFlowValueCollectorCollectorBackground = null;
        StateFlow viewModelUserInfoFlow = null;
        boolean viewModelIsTablet = false;
        ProfileCenterNewViewModel viewModel = mViewModel;
        boolean collectorVisible = false;

        // 0x7 covers all three causes. The tablet flag is re-read only when 0x2 or 0x4 is set,
        // while the flow and its value are re-read on any of the three.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // With no view model, isTablet stays false and the rotation below becomes 0.
                if (viewModel != null) {
                    // read viewModel.isTablet
                    viewModelIsTablet = viewModel.isTablet();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelIsTablet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read viewModel.isTablet ? 180 : 0
                viewModelIsTabletRotationY = ((viewModelIsTablet) ? (180) : (0));
            }

                // Fetching the flow again on every pass lets a replacement view model bring a
                // different flow; with no view model, the registration below receives null.
                if (viewModel != null) {
                    // read viewModel.userInfoFlow
                    viewModelUserInfoFlow = viewModel.getUserInfoFlow();
                }
                // Points local field 0 at the current flow: a previous flow stops being observed
                // and a null flow leaves nothing observed, so onFieldChange only hears from the
                // current view model's flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUserInfoFlow);


                // The value is read synchronously, so this pass shows whatever the flow holds at
                // this moment.
                if (viewModelUserInfoFlow != null) {
                    // read viewModel.userInfoFlow.value
                    viewModelUserInfoFlowValue = (ProfileCenterModel) viewModelUserInfoFlow.getValue();
                }


                if (viewModelUserInfoFlowValue != null) {
                    // read viewModel.userInfoFlow.value.collector
                    viewModelUserInfoFlowValueCollector = viewModelUserInfoFlowValue.getCollector();
                }


                // Only a non-null collector supplies values. For example, level 2 makes
                // collectorVisible true and shows all three collector views, while level 0, a
                // negative level or a null collector hides them.
                if (viewModelUserInfoFlowValueCollector != null) {
                    // read viewModel.userInfoFlow.value.collector.collectorBackground
                    viewModelUserInfoFlowValueCollectorCollectorBackground = viewModelUserInfoFlowValueCollector.getCollectorBackground();
                    // read viewModel.userInfoFlow.value.collector.collectorImage
                    viewModelUserInfoFlowValueCollectorCollectorImage = viewModelUserInfoFlowValueCollector.getCollectorImage();
                    // read viewModel.userInfoFlow.value.collector.level
                    viewModelUserInfoFlowValueCollectorLevel = viewModelUserInfoFlowValueCollector.getLevel();
                    // read viewModel.userInfoFlow.value.collector.name
                    viewModelUserInfoFlowValueCollectorName = viewModelUserInfoFlowValueCollector.getName();
                }


                // read (viewModel.userInfoFlow.value.collector.level > 0)
                collectorVisible = (viewModelUserInfoFlowValueCollectorLevel) > (0);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // setRotationY exists only from API 11, so the call is gated on the SDK level the
            // binding reports.
            if(getBuildSdkInt() >= 11) {

                // Tablets get 180 degrees about the Y axis and everything else gets 0. This is
                // reapplied only for 0x2 or 0x4, not when the flow emits.
                this.flippableContainer.setRotationY(viewModelIsTabletRotationY);
            }
        }
        // Any of the three bits refreshes the collector image, background, name and their
        // visibility together, so the four values are always applied from the same snapshot of the
        // flow.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewUtilsKt.setVisible(this.collectorIv, collectorVisible);
            ImageExtensionsKt.loadImage(this.collectorIv, viewModelUserInfoFlowValueCollectorCollectorImage, false);
            ViewUtilsKt.setVisible(this.collectorBgIv, collectorVisible);
            ImageExtensionsKt.loadImage(this.collectorBgIv, viewModelUserInfoFlowValueCollectorCollectorBackground, true);
            ViewUtilsKt.setVisible(this.collectorNameTv, collectorVisible);
            TextViewBindingAdapter.setText(this.collectorNameTv, viewModelUserInfoFlowValueCollectorName);
        }
        // Only a full invalidation (0x4) wires the click listener and the selected state;
        // setViewModel and flow emissions leave them as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback3 routes clicks on the collector image back to onViewClick with source id
            // 1.
            ViewUtilsKt.setThrottledClickListener(this.collectorIv, 0L, mCallback3);
            ViewUtilsKt.setSelected(this.collectorNameTv, true);
        }
    }
    // callback impls

    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // Reads the view model at click time, so a click before setViewModel, or after it is set
        // to null, does nothing. sourceId is not consulted because this layout has a single
        // callback.
        ProfileCenterNewViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.openPelnoVelGallery(null);
        }
    }
}
