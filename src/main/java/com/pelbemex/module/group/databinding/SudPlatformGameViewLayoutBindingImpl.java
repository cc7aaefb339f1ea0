/*
 * Wires up a data-binding layout that has no variables or expressions. A static table gives each
 * of 47 view ids a slot from 1 to 47, and mapBindings fills a 48-slot array with the views it
 * finds, with slot 0 holding the root. The private constructor then casts each slot into the
 * superclass's view fields. After construction the dirty-flag cycle still runs: invalidateAll
 * marks the binding dirty and requests a rebind, and executeBindings only clears the flag because
 * there is nothing to compute. Each read and write of the flag in this class happens inside a
 * synchronized block on the instance.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The superclass holds the typed view fields; this class supplies them and keeps the rebind
 * bookkeeping.
 */
public class SudPlatformGameViewLayoutBindingImpl extends SudPlatformGameViewLayoutBinding  {

    /**
     * Maps a view's resource id to its slot in the bindings array; slot numbers must stay unique,
     * stay below the 48 passed to mapBindings, and agree with the indices the constructor reads.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads, before any instance can hand it to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id platformGameTopView goes into slot 1, which the constructor
        // casts to SudPlatformGameTopView; renumbering a put here without changing the matching
        // cast puts the wrong view in a field or throws ClassCastException.
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.platformGameTopView, 1);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.platformGameBaseContainer, 2);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.sudBetTopLeft, 3);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.sudBetTopRight, 4);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.platformGameContainer, 5);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.sudBetBottomLeft, 6);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.sudBetBottomRight, 7);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.platformGamePrepareCL, 8);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.platformGamePrepare, 9);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.platformGamePrepareLogoIv, 10);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.platformGamePreparePlayers, 11);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.platformGameCfgContainer, 12);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.platformGameCfgTv, 13);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.platformGameCfgIv, 14);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.platformGameJoinRoot, 15);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.platformGameJoinBgIv, 16);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.platformGameJoinTv, 17);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.platformGameCountdown, 18);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.platformGameCountdownBgIv, 19);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.platformGameCountdownIv, 20);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.platformGameCountdownTv, 21);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.llGameSettingContainer, 22);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.llModeTipsContainer, 23);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.llModeTips, 24);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.llModeTipsIv, 25);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.llMode, 26);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.llModeTitle, 27);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.llModeRG, 28);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.llModeQuick, 29);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.llModeClassic, 30);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.llToken, 31);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.lTokenTitle, 32);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.llTokenRG, 33);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.llToken2, 34);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.llToken4, 35);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.llMagic, 36);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.llMagicTitle, 37);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.llMagicRG, 38);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.llMagicYes, 39);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.llMagicNo, 40);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.tvBet, 41);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.btnDecrease, 42);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.btnIncrease, 43);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.btnCreate, 44);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.platformGameSwitch, 45);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.platformGameTypeRV, 46);
        sViewsWithIds.put(com.pelbemex.module.group.GroupViewIds.endGame, 47);
    }

    /**
     * Lets mapBindings walk the inflated tree under root and collect the views into an array, then
     * hands that array to the private constructor.
     */
    public SudPlatformGameViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the array size: slot 0 for the root plus slots 1 to 47 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
    }
    /**
     * Receives the filled array; each argument is cast from a fixed slot, so the order of the
     * casts below must match the superclass constructor's parameter order exactly.
     */
    private SudPlatformGameViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed fields, which is why onFieldChange
        // never has work to do.
        super(bindingComponent, root, 0
            , (com.pelbemex.base.widget.BetTextView1) bindings[44]
            , (android.widget.ImageButton) bindings[42]
            , (android.widget.ImageButton) bindings[43]
            , (com.pelbemex.base.widget.BetTextView1) bindings[47]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (com.pelbemex.base.widget.BetTextView2) bindings[40]
            , (android.widget.RadioGroup) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (com.pelbemex.base.widget.BetTextView2) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.pelbemex.base.widget.BetTextView2) bindings[30]
            , (com.pelbemex.base.widget.BetTextView2) bindings[29]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (com.pelbemex.base.widget.BetTextView2) bindings[34]
            , (com.pelbemex.base.widget.BetTextView2) bindings[35]
            , (android.widget.RadioGroup) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout) bindings[15]
            , (com.pelbemex.base.widget.BetTextView1) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[45]
            , (com.pelbemex.module.group.widget.group.content.SudPlatformGameTopView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (com.pelbemex.module.group.game.sud.widget.SudGameBetStartView) bindings[6]
            , (com.pelbemex.module.group.game.sud.widget.SudGameBetEndView) bindings[7]
            , (com.pelbemex.module.group.game.sud.widget.SudGameBetStartView) bindings[3]
            , (com.pelbemex.module.group.game.sud.widget.SudGameBetEndView) bindings[4]
            , (android.widget.TextView) bindings[41]
            );
        // Clears the tag left on this view for mapping, now that the view sits in its field.
        this.sideLayout.setTag(null);
        // Ties the binding to the root view so the binding can later be recovered from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass; until this call the flag holds its
        // all-ones start value.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 rather than all ones, since any nonzero value reads as pending;
     * requestRebind runs after the lock is released, so scheduling does not happen while holding
     * this monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until the next executeBindings clears the flag.
     */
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
     * The layout declares no variables, so nothing is stored; any id gets true and the value is
     * dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * With zero observed fields, nothing arrives here to mark the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a rebind only resets the flag to 0, after which
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
