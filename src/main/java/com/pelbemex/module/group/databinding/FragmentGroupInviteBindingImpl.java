/*
 * Concrete binding for the invite layout. The static table maps each view id to a slot,
 * mapBindings walks the inflated tree into a 20-slot array, and the private constructor casts each
 * slot to its view type for the superclass. The view model is stored, but no view expressions are
 * evaluated. mDirtyFlags therefore only records that a rebind was requested, and executeBindings
 * clears it. Reads and writes of mDirtyFlags are synchronized on this binding.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbemex.module.group.GroupViewIds;

public class FragmentGroupInviteBindingImpl extends FragmentGroupInviteBinding  {

    /**
     * Slot 0 is not listed because the constructor takes the root container from bindings[0]. The
     * ids here use slots 1 through 19, which is why mapBindings is asked for 20 entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(GroupViewIds.bs_group_invite_search_container, 1);
        sViewsWithIds.put(GroupViewIds.bs_group_invite_search_et, 2);
        sViewsWithIds.put(GroupViewIds.roomInviteFamilyContainer, 3);
        sViewsWithIds.put(GroupViewIds.roomInviteFamilyNoneRoot, 4);
        sViewsWithIds.put(GroupViewIds.inviteFamilyNoneBgIv, 5);
        sViewsWithIds.put(GroupViewIds.inviteFamilyIconIv, 6);
        sViewsWithIds.put(GroupViewIds.inviteFamilyJoinTipsTv, 7);
        sViewsWithIds.put(GroupViewIds.inviteFamilyJoinIb, 8);
        sViewsWithIds.put(GroupViewIds.roomInviteFamilyRoot, 9);
        sViewsWithIds.put(GroupViewIds.inviteFamilyLogoIv, 10);
        sViewsWithIds.put(GroupViewIds.inviteFamilyLogoShadow, 11);
        sViewsWithIds.put(GroupViewIds.inviteFamilyNameTv, 12);
        sViewsWithIds.put(GroupViewIds.inviteFamilyNamePlateTv, 13);
        sViewsWithIds.put(GroupViewIds.inviteFamilyRankTv, 14);
        sViewsWithIds.put(GroupViewIds.inviteFamilyShareIb, 15);
        sViewsWithIds.put(GroupViewIds.bottom_sheet_group_recommend_title_tv, 16);
        sViewsWithIds.put(GroupViewIds.bs_group_invite_content_container, 17);
        sViewsWithIds.put(GroupViewIds.bs_group_invite_content_refresh, 18);
        sViewsWithIds.put(GroupViewIds.bs_group_recommend_users_rv, 19);
    }

    public FragmentGroupInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to finish before the superclass constructor runs, so it is evaluated as
        // an argument of this delegating call. The null argument means no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentGroupInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in index order. For
        // example, bindings[18], mapped from bs_group_invite_content_refresh, fills the
        // XRefreshLayout parameter that becomes contentRefresh. The 0 is the local field count,
        // since nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[17]
            , (com.pelbemex.base.widget.refresh.XRefreshLayout) bindings[18]
            , (com.pelbemex.base.widget.AppInputView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.pelbemex.base.widget.PolygonImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.pelbemex.base.widget.FamilyNameplateView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Clears the tag the root carried for mapping. setRootTag then stores this binding on the
        // root view so it can be found from the view later.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true, and executeBindings sets
                // it back to zero. The initial all-ones value is replaced here during
                // construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.pelbemex.module.group.viewmodels.GroupShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted. Any other id returns false and leaves the binding
        // unchanged. A non-null variable of another type fails the cast with ClassCastException.
        if (18 == variableId) {
            // The view model is accepted but not bound to any view.
            setViewModel((com.pelbemex.module.group.viewmodels.GroupShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no field change needs a rebind. With a local field count of
        // zero, no fields are registered to call this.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire binding pass, because this layout has no bound
            // expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
