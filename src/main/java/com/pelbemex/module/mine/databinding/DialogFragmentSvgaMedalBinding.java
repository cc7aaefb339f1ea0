/*
 * Declares the view holder for the dialog_fragment_svga_medal layout. The constructor accepts a
 * TextView and an SVGAImageView but stores neither; it passes only the binding component, root and
 * field count to the parent. inflate builds the views from the layout and bind wraps an existing
 * view, each with the default binding component.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.mine.LayoutIds;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogFragmentSvgaMedalBinding extends ViewDataBinding {
  /**
   * The arguments come with the name text first, then the SVGA view; a subclass must keep that
   * order.
   */
  public DialogFragmentSvgaMedalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name, SVGAImageView svga) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFragmentSvgaMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the new tree is also added to
    // it.
    return ViewDataBinding.<DialogFragmentSvgaMedalBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_svga_medal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentSvgaMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from the XML are not applied.
    return ViewDataBinding.<DialogFragmentSvgaMedalBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_svga_medal, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentSvgaMedalBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout and casts the base result to this type.
    return (DialogFragmentSvgaMedalBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.dialog_fragment_svga_medal);
  }
}
