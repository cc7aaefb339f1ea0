/*
 * Fills the collector layout from mCollector. setVariable stores the collector and marks bit 0x1
 * dirty, invalidateAll marks bit 0x2, and both request a rebind. executeBindings later takes and
 * clears the flags under the lock and updates only the views those bits cover. The bitmask
 * mDirtyFlags is the state shared between these calls, and every read and write of it is
 * synchronized on this.
 */
package com.pelbemex.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.service.entity.app.UserPelnoVelCollector;

import app.adapters.ImageExtensionsKt;
import app.adapters.ViewUtilsKt;

public class LayoutUserPelnoVelLevelBindingImpl extends LayoutUserPelnoVelLevelBinding {
  /**
   * Starts with all bits set so a first pass would refresh everything; the constructor then
   * overwrites it through invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public LayoutUserPelnoVelLevelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree and fills an array of 4 views: index 0 is the root
    // ConstraintLayout, and 1 to 3 are the child views passed to the superclass.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private LayoutUserPelnoVelLevelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Clears the binding tags the layout left on these views, now that mapBindings has used them.
    this.collectorBackground.setTag(null);
    this.collectorImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameText.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any other id returns false, telling the caller this layout has no such variable. For id 3, a
    // value that is not a UserPelnoVelCollector throws ClassCastException.
    boolean variableSet = true;
    // 3 is the binding variable id of the collector
    if (3 == variableId) {
      this.mCollector = (UserPelnoVelCollector) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags inside the lock means a setVariable arriving during this pass sets new
      // bits and gets its own rebind instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String collectorCollectorBackground = null;
    java.lang.String collectorCollectorImage = null;
    java.lang.String androidXDatabindingViewDataBindingSafeUnboxCollectorName = null;
    com.pelbemex.service.entity.app.UserPelnoVelCollector collector = mCollector;

    // For example, setVariable gives flags 0x1: 0x1 & 0x3 is nonzero, so the images and the name
    // are rebound, while 0x1 & 0x2 is zero and setSelected is skipped. invalidateAll gives 0x2,
    // which passes both tests.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null collector leaves all three strings null, and they are still passed to the views
        // below.
        if (collector != null) {
          // read collector.collectorBackground
          collectorCollectorBackground = collector.getCollectorBackground();
          // read collector.collectorImage
          collectorCollectorImage = collector.getCollectorImage();
          // read collector.name
          androidXDatabindingViewDataBindingSafeUnboxCollectorName = collector.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageExtensionsKt.loadImage(this.collectorBackground, collectorCollectorBackground, false);
      ImageExtensionsKt.loadImage(this.collectorImage, collectorCollectorImage, true);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, androidXDatabindingViewDataBindingSafeUnboxCollectorName);
    }
    // 0x2 is only set by invalidateAll
    if ((dirtyFlags & 0x2L) != 0) {
      ViewUtilsKt.setSelected(this.nameText, true);
    }
  }
}
