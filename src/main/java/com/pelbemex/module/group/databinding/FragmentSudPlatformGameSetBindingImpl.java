/*
 * Concrete binding for fragment_sud_platform_game_set: it maps the view tree into a fixed array of
 * slots, passes those slots to the abstract parent's fields, and keeps a dirty flag that the
 * runtime checks. No variables or observed fields are handled, so setVariable, onFieldChange and
 * executeBindings do nothing beyond upkeep of that flag. Construction runs mapBindings once, then
 * tags the root and calls invalidateAll, which schedules one rebind that only clears the flag.
 */
package com.pelbemex.module.group.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.GroupViewIds;

public class FragmentSudPlatformGameSetBindingImpl extends FragmentSudPlatformGameSetBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the 22 entries
   * fill slots 1 to 22. For example, the view with id btnClose lands in slot 22, which the
   * constructor casts to the close button.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(GroupViewIds.llGameContainer, 1);
    viewIdMap.put(GroupViewIds.llModeTips, 2);
    viewIdMap.put(GroupViewIds.llMode, 3);
    viewIdMap.put(GroupViewIds.llModeTitle, 4);
    viewIdMap.put(GroupViewIds.llModeRG, 5);
    viewIdMap.put(GroupViewIds.llModeQuick, 6);
    viewIdMap.put(GroupViewIds.llModeClassic, 7);
    viewIdMap.put(GroupViewIds.llToken, 8);
    viewIdMap.put(GroupViewIds.lTokenTitle, 9);
    viewIdMap.put(GroupViewIds.llTokenRG, 10);
    viewIdMap.put(GroupViewIds.llToken2, 11);
    viewIdMap.put(GroupViewIds.llToken4, 12);
    viewIdMap.put(GroupViewIds.llMagic, 13);
    viewIdMap.put(GroupViewIds.llMagicTitle, 14);
    viewIdMap.put(GroupViewIds.llMagicRG, 15);
    viewIdMap.put(GroupViewIds.llMagicYes, 16);
    viewIdMap.put(GroupViewIds.llMagicNo, 17);
    viewIdMap.put(GroupViewIds.tvBet, 18);
    viewIdMap.put(GroupViewIds.btnDecrease, 19);
    viewIdMap.put(GroupViewIds.btnIncrease, 20);
    viewIdMap.put(GroupViewIds.btnCreate, 21);
    viewIdMap.put(GroupViewIds.btnClose, 22);
  }

  /**
   * Starts at -1 so every bit reads dirty before the first invalidateAll; reads and writes happen
   * under this binding's monitor.
   */
  public long mDirtyFlags = -1L;

  public FragmentSudPlatformGameSetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree once and returns an Object[] indexed by viewIdMap; the size 23
    // must stay one above the highest slot, 22.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIdMap));
  }

  private FragmentSudPlatformGameSetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast picks the slot that the parent's parameter at that position expects, so reordering
    // either list breaks the pairing: bindings[7] is the llModeClassic view passed as
    // modeClassicButton, and bindings[6] is llModeQuick passed as modeQuickButton. The 0 means no
    // observable fields are tracked.
    super(bindingComponent, root, 0
        , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[22]
        , (com.qmuiteam.qmui.alpha.QMUIAlphaButton) bindings[21]
        , (android.widget.ImageButton) bindings[19]
        , (android.widget.ImageButton) bindings[20]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
        , (android.widget.RadioButton) bindings[17]
        , (android.widget.RadioGroup) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.RadioButton) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioGroup) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (android.widget.RadioButton) bindings[11]
        , (android.widget.RadioButton) bindings[12]
        , (android.widget.RadioGroup) bindings[10]
        , (android.widget.TextView) bindings[18]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so the runtime can find it again from the view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value counts as pending for hasPendingBindings until executeBindings clears
      // it.
      mDirtyFlags = 1L;
    }
    // Schedules executeBindings, which resets the flag set just above.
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for any id without storing the value, because this binding holds no variable
      // fields.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no change is ever
    // reported.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // With nothing to bind, executing only clears the flag; hasPendingBindings then returns
      // false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
