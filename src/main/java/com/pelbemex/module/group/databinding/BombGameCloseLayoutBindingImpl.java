/*
 * Concrete binding for the close layout. A static table gives each view ID a slot in the array
 * that mapBindings fills from the view tree; the public constructor builds that array and the
 * private one hands its slots to the parent's fields. A single dirty-flag word tracks whether a
 * rebind is pending, and with no variables or observed fields, executeBindings only clears it.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbemex.module.group.GroupViewIds;

public class BombGameCloseLayoutBindingImpl extends BombGameCloseLayoutBinding {

  /**
   * Values are array indices; index 0 is reserved for the root, so the five views use 1 to 5.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(GroupViewIds.bomb_game_close_container, 1);
    sViewsWithIds.put(GroupViewIds.bomb_game_close_container_bg_iv, 2);
    sViewsWithIds.put(GroupViewIds.bomb_game_close_container_tips_tv, 3);
    sViewsWithIds.put(GroupViewIds.bomb_game_close_container_ok_btn, 4);
    sViewsWithIds.put(GroupViewIds.bomb_game_close_cry_iv, 5);
  }

  public long mDirtyFlags = -1L;

  public BombGameCloseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array length: the root plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private BombGameCloseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not the index order; for example the ok
    // button at index 4 is passed before the tips text at index 3.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.pelbemex.base.widget.CustomQMUIAlphaButton) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Records this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, so hasPendingBindings reports true until executeBindings resets the
        // word.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
