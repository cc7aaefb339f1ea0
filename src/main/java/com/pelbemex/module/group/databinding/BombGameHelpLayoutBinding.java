/*
 * Declares the view fields of the bomb game help layout and the static entry points for obtaining
 * a binding for it. The constructor accepts five views from the concrete class but keeps only the
 * background, the divider and the ok button; the title and content text views are passed in and
 * dropped. inflate and bind go through ViewDataBinding with the layout ID and the default
 * component.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;

public abstract class BombGameHelpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bombHelpBgVi;

  @NonNull
  public final View bombHelpDividerVi;

  @NonNull
  public final QMUIAlphaButton bombHelpOkBtn;

  public BombGameHelpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bombHelpBgVi, TextView bombHelpContentTv, View bombHelpDividerVi,
      QMUIAlphaButton bombHelpOkBtn, TextView bombHelpTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bombHelpBgVi = bombHelpBgVi;
    this.bombHelpDividerVi = bombHelpDividerVi;
    this.bombHelpOkBtn = bombHelpOkBtn;
  }

  @NonNull
  public static BombGameHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root, so root must then be non-null.
    return ViewDataBinding.<BombGameHelpLayoutBinding>inflateInternal(inflater, LayoutIds.bomb_game_help_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BombGameHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BombGameHelpLayoutBinding>inflateInternal(inflater, LayoutIds.bomb_game_help_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BombGameHelpLayoutBinding bind(@NonNull View view) {
    // The view must be this layout's root for the cast to hold.
    return (BombGameHelpLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.bomb_game_help_layout);
  }
}
