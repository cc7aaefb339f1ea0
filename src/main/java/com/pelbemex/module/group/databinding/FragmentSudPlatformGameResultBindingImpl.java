/*
 * Concrete binding for the game result layout with no variables or expressions. Its constructor
 * gathers ten view slots through mapBindings, binds the included row and passes the views to the
 * base class. It then clears the binding tags it consumed, attaches itself to the root view and
 * marks itself dirty. executeBindings only resets that flag.
 */
package com.pelbemex.module.group.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.module.group.GroupViewIds;

public class FragmentSudPlatformGameResultBindingImpl extends FragmentSudPlatformGameResultBinding  {

  /**
   * Id-to-slot map. Slot 0, the outer ConstraintLayout, and slot 1, the inner LinearLayoutCompat,
   * have no entries, so mapBindings fills them from their binding tags rather than by id. Example:
   * rankStateClose maps to slot 8 and becomes stateCloseIv.
   */
  @Nullable
  public static final SparseIntArray viewIndexMap = new SparseIntArray();
  static {
    viewIndexMap.put(GroupViewIds.rankPlayerGameMe, 2);
    viewIndexMap.put(GroupViewIds.rankStateRoot, 3);
    viewIndexMap.put(GroupViewIds.rankStateIv, 4);
    viewIndexMap.put(GroupViewIds.rankStateAvatarIv, 5);
    viewIndexMap.put(GroupViewIds.rankStateAvatarShadowIv, 6);
    viewIndexMap.put(GroupViewIds.rankStateNicknameTv, 7);
    viewIndexMap.put(GroupViewIds.rankStateClose, 8);
    viewIndexMap.put(GroupViewIds.rankPlayerRv, 9);
  }

  /**
   * Starting at -1 sets every bit, so a new binding counts as pending until executeBindings zeroes
   * it.
   */
  public long dirtyFlags = -1L;

  public FragmentSudPlatformGameResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIndexMap));
  }
  private FragmentSudPlatformGameResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is an included layout: when present its view is wrapped by
    // ItemSudPlatformGameResultBinding.bind, otherwise null reaches playerMeItem.
    super(bindingComponent, root, 0
        , (LinearLayoutCompat) bindings[1]
        , bindings[2] != null ? ItemSudPlatformGameResultBinding.bind((View) bindings[2]) : null
        , (RecyclerView) bindings[9]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[4]
        , (TextView) bindings[7]
        , (ConstraintLayout) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Clears the inner root's tag as well, since that view was found by its tag just like the
    // outer root above.
    this.root.setTag(null);
    // Stores this binding on the root view so later binds of the same view return this object.
    setRootTag(root);
    // Forces a first pass, so hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is still pending.
      if (dirtyFlags != 0) {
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

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so clearing the flag completes the pass.
      dirtyFlags = 0;
    }
  }
}
