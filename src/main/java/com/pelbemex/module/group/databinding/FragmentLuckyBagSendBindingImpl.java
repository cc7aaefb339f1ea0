/*
 * Concrete binding for the lucky bag send layout, which holds 31 views found by id, including
 * text, image, input, layout and button views. The constructor fills a 32-slot array, where slot 0
 * is the root FrameLayout and slots 1 to 31 are the views keyed in sViewsWithIds. It then passes
 * them to the parent in the parent's own parameter order. No variable or expression is bound, so
 * the rebind cycle only sets and clears mDirtyFlags under the object lock.
 */
package com.pelbemex.module.group.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.GroupViewIds;

public class FragmentLuckyBagSendBindingImpl extends FragmentLuckyBagSendBinding {

  /**
   * Maps view ids to slot indexes in the bindings array. Adding a view needs a new slot here, a
   * larger array size in the constructor, and a new argument in the right place in the super call.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(GroupViewIds.luckyBagBgIv, 1);
    sViewsWithIds.put(GroupViewIds.luckyBagContentCl, 2);
    sViewsWithIds.put(GroupViewIds.luckyBagTipsIv, 3);
    sViewsWithIds.put(GroupViewIds.luckyBagCountCl, 4);
    sViewsWithIds.put(GroupViewIds.luckyBagCountTipsTv, 5);
    sViewsWithIds.put(GroupViewIds.luckyBagCountTipsEt, 6);
    sViewsWithIds.put(GroupViewIds.luckyBagGiftCl, 7);
    sViewsWithIds.put(GroupViewIds.luckyBagGiftTipsTv, 8);
    sViewsWithIds.put(GroupViewIds.luckyBagGiftContentFL, 9);
    sViewsWithIds.put(GroupViewIds.luckyBagGiftIv, 10);
    sViewsWithIds.put(GroupViewIds.luckyBagGiftBoxBgIv, 11);
    sViewsWithIds.put(GroupViewIds.luckyBagBoxIv, 12);
    sViewsWithIds.put(GroupViewIds.luckyBagBoxStartIv, 13);
    sViewsWithIds.put(GroupViewIds.luckyBagBoxEndIv, 14);
    sViewsWithIds.put(GroupViewIds.luckyBagBoxStarIv, 15);
    sViewsWithIds.put(GroupViewIds.luckyBagBoxStarEndIv, 16);
    sViewsWithIds.put(GroupViewIds.luckyBagBoxBadgeTv, 17);
    sViewsWithIds.put(GroupViewIds.luckyBagGiftTotalTv, 18);
    sViewsWithIds.put(GroupViewIds.luckyBagGiftCoinIv, 19);
    sViewsWithIds.put(GroupViewIds.luckyBagTargetCl, 20);
    sViewsWithIds.put(GroupViewIds.luckyBagTargetTipsTv, 21);
    sViewsWithIds.put(GroupViewIds.luckyBagTargetTv, 22);
    sViewsWithIds.put(GroupViewIds.luckyBagCountDownCl, 23);
    sViewsWithIds.put(GroupViewIds.luckyBagCountDownTipsTv, 24);
    sViewsWithIds.put(GroupViewIds.luckyBagCountDownTv, 25);
    sViewsWithIds.put(GroupViewIds.luckyBagTextContentCl, 26);
    sViewsWithIds.put(GroupViewIds.luckyBagTextContentTipsTv, 27);
    sViewsWithIds.put(GroupViewIds.luckyBagTextContentTipsEt, 28);
    sViewsWithIds.put(GroupViewIds.luckyBagSendBtn, 29);
    sViewsWithIds.put(GroupViewIds.luckyBagTitleBgIv, 30);
    sViewsWithIds.put(GroupViewIds.luckyBagTitleTv, 31);
  }

  /**
   * Starts at -1, so hasPendingBindings reports true until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public FragmentLuckyBagSendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 32 is one more than the highest slot (31); if it is smaller than that, a mapped slot falls
    // outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
  }

  private FragmentLuckyBagSendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. For example,
    // luckyBagSendBtn maps to slot 29, which is cast to Button and passed as the 23rd view
    // argument, while the root in slot 0 is passed 22nd as a FrameLayout.
    super(bindingComponent, root, 0, (ImageView) bindings[1]
        , (TextView) bindings[17]
        , (ImageView) bindings[14]
        , (ImageView) bindings[12]
        , (ImageView) bindings[16]
        , (ImageView) bindings[15]
        , (ImageView) bindings[13]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[23]
        , (TextView) bindings[24]
        , (TextView) bindings[25]
        , (EditText) bindings[6]
        , (TextView) bindings[5]
        , (ImageView) bindings[11]
        , (ConstraintLayout) bindings[7]
        , (ImageView) bindings[19]
        , (ConstraintLayout) bindings[9]
        , (ImageView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[18]
        , (FrameLayout) bindings[0]
        , (Button) bindings[29]
        , (ConstraintLayout) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (ConstraintLayout) bindings[26]
        , (EditText) bindings[28]
        , (TextView) bindings[27]
        , (ImageView) bindings[3]
        , (ImageView) bindings[30]
        , (TextView) bindings[31]
        );
    this.q.setTag(null);
    // Stores this binding on the root so the library can find it from the view.
    setRootTag(root);
    // Marks the binding dirty so a first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces, rather than merges, any earlier flags.
        mDirtyFlags = 0x1L;
    }
    // Defers the work to a later executeBindings call instead of binding now.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero flag value means a rebind is still owed.
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change asks for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No view reads bound data, so the rebind only resets the flags.
      mDirtyFlags = 0;
    }
  }
}
