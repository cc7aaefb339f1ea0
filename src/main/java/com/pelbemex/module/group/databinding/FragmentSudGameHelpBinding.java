/*
 * Declares the data-binding holder for the game help layout, with a background image, a close
 * button and a content text, and leaves the binding cycle to a concrete subclass. Both inflate
 * overloads use the default DataBindingComponent and ViewDataBinding.inflateInternal with this
 * layout id. bind maps an already inflated view through ViewDataBinding.bind and casts the result
 * to this type.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public abstract class FragmentSudGameHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final QMUIAlphaImageButton closeButton;

  @NonNull
  public final TextView contentText;

  /**
   * Called by the subclass with views already picked out of the layout; _localFieldCount is the
   * number of observed local fields, and the subclass in this module passes zero.
   */
  public FragmentSudGameHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage, QMUIAlphaImageButton closeButton, TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.closeButton = closeButton;
    this.contentText = contentText;
  }

  @NonNull
  public static FragmentSudGameHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<FragmentSudGameHelpBinding>inflateInternal(inflater, LayoutIds.fragment_sud_game_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSudGameHelpBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<FragmentSudGameHelpBinding>inflateInternal(inflater, LayoutIds.fragment_sud_game_help, null, false, component);
  }

  public static FragmentSudGameHelpBinding bind(@NonNull View view) {
    // ViewDataBinding.bind creates the binding class registered for this layout id over the view,
    // so the object returned is the concrete subclass.
    return (FragmentSudGameHelpBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_sud_game_help);
  }
}
