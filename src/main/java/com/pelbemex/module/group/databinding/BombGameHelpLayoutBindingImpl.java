/*
 * Concrete binding for the help layout: a static table gives the five view IDs slots 1 to 5,
 * mapBindings fills a six-slot array from the tree, and the private constructor passes the slots
 * to the parent in its parameter order. Unlike the other layouts here, the root is a FrameLayout.
 * One dirty bit tracks a pending rebind, and executeBindings only clears it.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbemex.module.group.GroupViewIds;

public class BombGameHelpLayoutBindingImpl extends BombGameHelpLayoutBinding {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(GroupViewIds.bomb_help_bg_vi, 1);
    sViewsWithIds.put(GroupViewIds.bomb_help_title_tv, 2);
    sViewsWithIds.put(GroupViewIds.bomb_help_content_tv, 3);
    sViewsWithIds.put(GroupViewIds.bomb_help_divider_vi, 4);
    sViewsWithIds.put(GroupViewIds.bomb_help_ok_btn, 5);
  }

  public long mDirtyFlags = -1L;

  public BombGameHelpLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private BombGameHelpLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order differs from slot order: background from slot 1, content text from 3,
    // divider from 4, button from 5, title from 2.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (com.qmuiteam.qmui.alpha.QMUIAlphaButton) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Setting bit 0 makes hasPendingBindings report true until executeBindings runs.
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
