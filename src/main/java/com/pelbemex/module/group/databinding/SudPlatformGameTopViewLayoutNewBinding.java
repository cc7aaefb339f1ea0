/*
 * Declares the abstract data-binding class for the newer game top bar, exposing eight buttons
 * under shorter names. The inflate overloads and bind pass this layout id and the default binding
 * component to the ViewDataBinding helpers. The concrete subclass then supplies the found views
 * through the constructor.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public abstract class SudPlatformGameTopViewLayoutNewBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaImageButton backButton;

  @NonNull
  public final QMUIAlphaImageButton betButton;

  @NonNull
  public final QMUIAlphaImageButton helpButton;

  @NonNull
  public final QMUIAlphaImageButton minButton;

  @NonNull
  public final QMUIAlphaImageButton musicButton;

  @NonNull
  public final QMUIAlphaImageButton rankButton;

  @NonNull
  public final QMUIAlphaImageButton shopButton;

  @NonNull
  public final QMUIAlphaImageButton switchButton;

  /**
   * Parameters follow the alphabetical order of the view names, while the fields use other names:
   * gameTopBet lands in betButton and gameTopMin in minButton. A subclass must pass views by
   * parameter position, not by field.
   */
  public SudPlatformGameTopViewLayoutNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIAlphaImageButton gameBackIv, QMUIAlphaImageButton gameTopBet,
      QMUIAlphaImageButton gameTopHelp, QMUIAlphaImageButton gameTopMin,
      QMUIAlphaImageButton gameTopMusic, QMUIAlphaImageButton gameTopRank,
      ConstraintLayout gameTopRoot, QMUIAlphaImageButton gameTopShop,
      QMUIAlphaImageButton gameTopSwitch) {
    // Must run first; ViewDataBinding keeps the root and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = gameBackIv;
    this.betButton = gameTopBet;
    this.helpButton = gameTopHelp;
    this.minButton = gameTopMin;
    this.musicButton = gameTopMusic;
    this.rankButton = gameTopRank;
    this.shopButton = gameTopShop;
    this.switchButton = gameTopSwitch;
  }

  @NonNull
  public static SudPlatformGameTopViewLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<SudPlatformGameTopViewLayoutNewBinding>inflateInternal(inflater, LayoutIds.sud_platform_game_top_view_layout_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SudPlatformGameTopViewLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, which also supplies layout
    // params.
    return ViewDataBinding.<SudPlatformGameTopViewLayoutNewBinding>inflateInternal(inflater, LayoutIds.sud_platform_game_top_view_layout_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SudPlatformGameTopViewLayoutNewBinding bind(@NonNull View view) {
    // The cast assumes the library maps this layout id to a subclass of this type.
    return (SudPlatformGameTopViewLayoutNewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.sud_platform_game_top_view_layout_new);
  }
}
