/*
 * Concrete binding for the create layout. The static table assigns each of the twelve view IDs a
 * slot from 1 to 12, mapBindings fills a 13-slot array from the view tree, and the private
 * constructor casts the slots to their view types and passes them to the parent. One dirty bit
 * records a pending rebind; with no variables or observed fields, executeBindings only clears it.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbemex.module.group.GroupViewIds;

public class BombGameCreateLayoutBindingImpl extends BombGameCreateLayoutBinding {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(GroupViewIds.bomb_create_content_bg_iv, 1);
    sViewsWithIds.put(GroupViewIds.bomb_create_content_container, 2);
    sViewsWithIds.put(GroupViewIds.bomb_create_setting_iv, 3);
    sViewsWithIds.put(GroupViewIds.bomb_create_help_iv, 4);
    sViewsWithIds.put(GroupViewIds.bomb_create_title_tv, 5);
    sViewsWithIds.put(GroupViewIds.bomb_create_gold_title_tv, 6);
    sViewsWithIds.put(GroupViewIds.bomb_create_gold_rv, 7);
    sViewsWithIds.put(GroupViewIds.bomb_create_choose_container, 8);
    sViewsWithIds.put(GroupViewIds.bomb_create_choose_ib, 9);
    sViewsWithIds.put(GroupViewIds.bomb_create_choose_tv, 10);
    sViewsWithIds.put(GroupViewIds.bomb_create_play_btn, 11);
    sViewsWithIds.put(GroupViewIds.bomb_create_close_ib, 12);
  }

  public long mDirtyFlags = -1L;

  public BombGameCreateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: index 0 for the root and 1 to 12 for the mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private BombGameCreateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers follow the table, not the parameter order; for example the first parameter, the
    // choose container, comes from slot 8, and the content background from slot 1. A wrong slot
    // gives a ClassCastException or the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[8]
        , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[12]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (com.qmuiteam.qmui.alpha.QMUIAlphaButton) bindings[11]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Records this binding on the root so it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it on this call.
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
