/*
 * Concrete binding for the lucky bag rule layout. It binds no variables or expressions, so it only
 * locates views and keeps a dirty flag. The constructor maps five ids to slots 1 to 5 of a
 * six-slot array, passes them to the parent in the parent's parameter order, tags the root, and
 * schedules a rebind that only clears mDirtyFlags.
 */
package com.pelbemex.module.group.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.GroupViewIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class FragmentLuckyBagRuleBindingImpl extends FragmentLuckyBagRuleBinding {

  /**
   * Keys are view ids and values are slot indexes; slot 0 is left for the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(GroupViewIds.luckyRuleContainer, 1);
    sViewsWithIds.put(GroupViewIds.luckyRuleCloseIb, 2);
    sViewsWithIds.put(GroupViewIds.luckyRuleContentFl, 3);
    sViewsWithIds.put(GroupViewIds.luckyBagRuleTitleBgIv, 4);
    sViewsWithIds.put(GroupViewIds.luckyBagRuleTitleTv, 5);
  }

  /**
   * Starts at -1 so the binding counts as pending before invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  public FragmentLuckyBagRuleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentLuckyBagRuleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: slot 4 (the title background)
    // comes first and slot 1 (the container) comes fourth.
    super(bindingComponent, root, 0, (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (QMUIAlphaImageButton) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (FrameLayout) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets the library find this binding again from the root view.
    setRootTag(root);
    // Schedules the first rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, because nothing finer-grained is ever invalidated.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock that invalidateAll and executeBindings write under.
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
    // No observable fields are registered, so field changes never mark anything dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the entire rebind.
      mDirtyFlags = 0;
    }
  }
}
