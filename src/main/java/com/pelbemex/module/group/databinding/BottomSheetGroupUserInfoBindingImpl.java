/*
 * Binds the group user info bottom sheet's layout to typed view fields. The public constructor
 * runs mapBindings with the slot table sViewsWithIds, and the private constructor casts each view
 * it found and hands them to the superclass. No layout variables or observable fields are tracked.
 * The only binding work is a call in executeBindings that passes true to ViewUtilsKt.setSelected
 * for appCompatTextView. mDirtyFlags is the state shared by invalidateAll, hasPendingBindings and
 * executeBindings, and it is changed inside this object's lock. The constructor ends by calling
 * invalidateAll, so the first rebind pass finds the one dirty bit set.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapters.ViewUtilsKt;

/**
 * Concrete binding with no layout variables; the view fields it fills through the private
 * constructor are declared in the superclass.
 */
public class BottomSheetGroupUserInfoBindingImpl extends BottomSheetGroupUserInfoBinding  {

    /**
     * Maps each view ID to its slot in the bindings array built by mapBindings. Slots run from 2
     * to 77. Slots 0 and 1 are not listed here; mapBindings fills them from the root and the
     * tagged view. Every slot number must match the index cast in the private constructor. If one
     * side is renumbered without the other, a field gets the wrong view or the cast fails.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bsgu_container, 2);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bsgu_bg_iv, 3);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bsgu_skin_bg_iv, 4);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bsgu_skin_icon_iv, 5);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bsgu_skin_iv, 6);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bsgu_skin_container, 7);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bsgu_skin_siv, 8);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bsguSkinView, 9);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_info_container, 10);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottomSheetGroupUserInfoRW, 11);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_info_warning_ib, 12);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_info_ban_m_ib, 13);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_info_at_ib, 14);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottomSheetGroupUserInfoFollowLl, 15);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottomSheetGroupUserInfoFollowIv, 16);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottomSheetGroupUserInfoFollowTv, 17);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottomSheetGroupUserSwitch, 18);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_info_nickname_ll, 19);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_info_nickname_tv, 20);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_info_role_iv, 21);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_info_gender_iv, 22);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.profileFamilyNameTv, 23);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.familyNameImg, 24);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.itemFamilyLvImg, 25);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.itemFamilyLvTv, 26);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.familyNameplateView, 27);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_info_duid_base_ll, 28);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_info_duid_tv, 29);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottomSheetGroupUserInfoCopyIb, 30);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_info_country_iv, 31);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottomSheetGroupUserInfoCountryTv, 32);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_info_title_ifl, 33);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_info_identify_ifl_new, 34);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_info_activity_icon, 35);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.mine_fg_mine_identity_il_container, 36);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottomSheetGroupUserInfoIdentity, 37);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_info_identify_ifl, 38);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_info_descr_tv, 39);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_info_bottom_divider_vi1, 40);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottomSheetGroupUserInfoMoreBt, 41);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottomSheetGroupUserInfoFollowIb, 42);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottomSheetGroupUserInfoProfileIb, 43);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottomSheetGroupUserInfoChatIb, 44);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottomSheetGroupUserInfoGiftIb, 45);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottomSheetGroupUserInfoGiftTv, 46);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottomSheetGroupUserInfoChatTv, 47);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottomSheetGroupUserInfoProfileTv, 48);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottomSheetGroupUserInfoAtTv, 49);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottomSheetGroupUserInfoG, 50);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottomSheetGroupUserInfoDividerV2, 51);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_info_operate_container, 52);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_info_role_ib, 53);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_info_out_seat_ib, 54);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_info_mic_ib, 55);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_info_voice_ib, 56);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_info_ban_ib, 57);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_info_kick_ib, 58);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottomadfa, 59);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bg_user_blind_box_collect, 60);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bg_user_blind_box_collect_anim, 61);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bg_user_blind_box_level, 62);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.userInfoContainer, 63);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_info_avatar_iv, 64);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_info_avatar_border_iv, 65);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_info_header_siv, 66);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_relationship_avatar_container, 67);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_relationship_start_avatar_iv, 68);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_relationship_start_header_siv, 69);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_relationship_end_avatar_iv, 70);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_relationship_end_header_siv, 71);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_relationship_level_bg_iv, 72);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_relationship_level_tv, 73);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_relationship_days_container, 74);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_relationship_days_value_tv, 75);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.bottom_sheet_group_user_relationship_days_label_tv, 76);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.user_blind_box_level, 77);
    }

    /**
     * Dirty bits for executeBindings. It starts with every bit set, so hasPendingBindings reports
     * true from creation. The constructor's invalidateAll then narrows it to 0x1, the only bit
     * executeBindings tests, and executeBindings resets it to 0 after each pass.
     */
    public long mDirtyFlags = -1L;

    public BottomSheetGroupUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 78 is the length of the bindings array, one slot for each index from 0 to 77. That is
        // the highest slot in sViewsWithIds plus one, so adding a slot above 77 means raising this
        // count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, null, sViewsWithIds));
    }
    /**
     * Receives the array that mapBindings filled and passes each slot, cast to its view type, to
     * the superclass constructor in that constructor's parameter order. A cast throws
     * ClassCastException if the layout puts a different view type under that ID. A slot that
     * mapBindings left null arrives as a null field.
     */
    private BottomSheetGroupUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields this binding registers, so onFieldChange
        // never has a field to react to. Slot 0 is the root and slot 1 the tagged view, and each
        // cast index must equal the slot that sViewsWithIds gives that view's ID.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (com.tencent.qgame.animplayer.AnimView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (com.pelbemex.base.widget.IdentificationLayout) bindings[35]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[14]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[64]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[57]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[13]
            , (android.view.View) bindings[40]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[30]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[51]
            , (android.widget.LinearLayout) bindings[28]
            , (com.pelbemex.base.widget.AABBLayout) bindings[29]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[42]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[50]
            , (android.widget.ImageView) bindings[22]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[66]
            , (com.pelbemex.base.widget.IdentificationLayout) bindings[38]
            , (com.pelbemex.base.widget.IdentificationLayout) bindings[34]
            , (com.pelbemex.base.widget.IdentificationLayout) bindings[37]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[58]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[55]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[19]
            , (com.pelbemex.base.widget.NicknameTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[52]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[54]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[43]
            , (android.widget.TextView) bindings[48]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[11]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[53]
            , (android.widget.ImageView) bindings[21]
            , (com.pelbemex.base.widget.IdentificationLayout) bindings[33]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[56]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[75]
            , (android.widget.ImageView) bindings[70]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[71]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.ImageView) bindings[68]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[69]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[59]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (com.pelbemex.base.widget.FamilyNameplateView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.HorizontalScrollView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (android.widget.TextView) bindings[77]
            );
        // Clears the plain tags that the binding lookup used to identify these two views.
        // setRootTag then attaches this binding to the root view.
        this.constraintLayout4.setTag(null);
        this.appCompatTextView.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so the selected state is applied
        // without any variable ever being set.
        invalidateAll();
    }

    /**
     * Assigns 0x1 outright instead of OR-ing, because it is the only bit in use. The lock orders
     * this write against the read-and-clear in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Example: if a pass has left the flags at 0, this makes them 0x1, and
                // hasPendingBindings returns true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, so the bit is already set when any
        // scheduled pass reads it.
        requestRebind();
    }

    /**
     * Reports true for any nonzero value, including the all-ones start value. It returns false
     * only after executeBindings has cleared the flags and no invalidateAll has run since.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read inside the same monitor that invalidateAll and executeBindings write under, so
            // it sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false: with zero local fields registered, no observed object exists whose change
     * should cause a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears mDirtyFlags in one locked step, then works only from the copy. An
     * invalidateAll that lands after the copy sets the bit again and is handled by the next pass
     * instead of being lost. Example: right after construction the flags are 0x1, 0x1 & 0x1 is
     * nonzero, so setSelected runs. A second pass with no invalidateAll in between sees 0 and does
     * nothing.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Receives true for appCompatTextView on every pass where invalidateAll has set the
            // bit; no path passes false.
            ViewUtilsKt.setSelected(this.appCompatTextView, true);
        }
    }
}
