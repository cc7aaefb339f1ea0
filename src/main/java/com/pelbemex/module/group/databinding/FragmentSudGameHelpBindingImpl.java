/*
 * Concrete binding for the game help layout with no variables or expressions, so its binding cycle
 * only moves a dirty flag. The constructor gathers the views into a five-slot array with
 * mapBindings and hands them to the base constructor. It then tags the root with this binding and
 * calls invalidateAll, which marks the binding dirty and requests a rebind. executeBindings later
 * clears the flag without touching any view.
 */
package com.pelbemex.module.group.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelbemex.module.group.GroupViewIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class FragmentSudGameHelpBindingImpl extends FragmentSudGameHelpBinding {

  /**
   * Maps each child view id to its slot in the bindings array; slot 0 is the root and has no
   * entry. Example: sudGameHelpCloseIb lands in slot 3 and is passed as the second view argument,
   * because the base constructor takes views in its own order.
   */
  @Nullable
  public static final SparseIntArray viewIndexMap = new SparseIntArray();
  static {
    viewIndexMap.put(GroupViewIds.sudGameHelpBgIv, 1);
    viewIndexMap.put(GroupViewIds.sudGameHelpTitleTv, 2);
    viewIndexMap.put(GroupViewIds.sudGameHelpCloseIb, 3);
    viewIndexMap.put(GroupViewIds.sudGameHelpContentTv, 4);
  }

  /**
   * Bit mask of pending changes; starting at -1 sets every bit, so a new binding counts as pending
   * until executeBindings zeroes it.
   */
  public long dirtyFlags = -1L;

  public FragmentSudGameHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexMap));
  }
  private FragmentSudGameHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (QMUIAlphaImageButton) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so later binds of the same view return this object; the
    // root's layout tag, needed only while mapping, was cleared just before.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // dirtyFlags is read and written under this binding's lock here, in hasPendingBindings and in
    // executeBindings.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later pass rather than running it now.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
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
    // With zero observed local fields, no field change can affect this layout.
    return false;
  }

  @Override
  public final void executeBindings() {
    // There are no expressions to evaluate, so running the bindings only marks them clean.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
