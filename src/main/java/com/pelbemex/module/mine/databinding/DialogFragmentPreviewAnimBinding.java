/*
 * Declares the view holder for the dialog_fragment_preview_anim layout and exposes one FrameLayout
 * container as a final field. inflate creates the views from the layout and bind wraps an existing
 * view, each through the default binding component. A subclass supplies the binding logic.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.mine.LayoutIds;

public abstract class DialogFragmentPreviewAnimBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Two FrameLayouts arrive and only the second is stored as container, so a subclass must pass
   * them in this order.
   */
  public DialogFragmentPreviewAnimBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout previewContainer, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static DialogFragmentPreviewAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; the caller adds the view itself.
    return ViewDataBinding.<DialogFragmentPreviewAnimBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_preview_anim, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentPreviewAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogFragmentPreviewAnimBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_preview_anim, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentPreviewAnimBinding bind(@NonNull View view) {
    // Binds to an already inflated view of this layout and casts the base result to this type.
    return (DialogFragmentPreviewAnimBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.dialog_fragment_preview_anim);
  }
}
