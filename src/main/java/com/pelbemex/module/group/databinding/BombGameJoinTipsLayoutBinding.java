/*
 * Declares the view fields of the bomb game join tips layout and the static entry points for
 * obtaining a binding for it. The constructor takes eleven views and keeps nine: the two buttons,
 * the content layout, the frame view, the check box, its background, the two dividers and the
 * message text; the button container and the tips text view are dropped, so those two are
 * reachable only through the view tree. Both inflate overloads and bind select the concrete
 * binding through ViewDataBinding and the default component using the layout ID.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public abstract class BombGameJoinTipsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final QMUILinearLayout contentLayout;

  @NonNull
  public final View tipsFrameLayoutVi;

  @NonNull
  public final CheckBox dontShowCheckBox;

  @NonNull
  public final View dontShowTipsBgView;

  @NonNull
  public final View dontShowTipsBottomDividerView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View tipsTopDividerView;

  /**
   * _localFieldCount sizes the parent's table of observed fields; the views arrive already located
   * and are only stored here.
   */
  public BombGameJoinTipsLayoutBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Button cancelButton, final Button confirmButton,
      final LinearLayout buttonContainer, final QMUILinearLayout contentLayout,
      final View tipsFrameLayoutVi, final CheckBox dontShowCheckBox, final View dontShowTipsBgView,
      final TextView dontShowTipsTv, final View dontShowTipsBottomDividerView,
      final TextView messageText, final View tipsTopDividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.tipsFrameLayoutVi = tipsFrameLayoutVi;
    this.dontShowCheckBox = dontShowCheckBox;
    this.dontShowTipsBgView = dontShowTipsBgView;
    this.dontShowTipsBottomDividerView = dontShowTipsBottomDividerView;
    this.messageText = messageText;
    this.tipsTopDividerView = tipsTopDividerView;
  }

  @NonNull
  public static BombGameJoinTipsLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // attachToRoot true adds the layout to root, which must then be non-null; false uses root only
    // for layout parameters.
    return ViewDataBinding.<BombGameJoinTipsLayoutBinding>inflateInternal(inflater, LayoutIds.bomb_game_join_tips_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BombGameJoinTipsLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    return ViewDataBinding.<BombGameJoinTipsLayoutBinding>inflateInternal(inflater, LayoutIds.bomb_game_join_tips_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BombGameJoinTipsLayoutBinding bind(@NonNull final View view) {
    // Succeeds only when view is the root of this layout, since the binding type is chosen by
    // layout ID.
    return (BombGameJoinTipsLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.bomb_game_join_tips_layout);
  }
}
