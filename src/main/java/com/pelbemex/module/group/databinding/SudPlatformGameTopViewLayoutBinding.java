/*
 * Declares the abstract data-binding class for the game top bar layout, keeping a reference to the
 * status bar view only. Both inflate overloads and bind delegate to the ViewDataBinding helpers
 * with the default binding component and this layout id. The concrete subclass they produce fills
 * the constructor with the views it found.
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

public abstract class SudPlatformGameTopViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View roomTopStatusBar;

  /**
   * Parameters come in alphabetical order of the view names, not in field order, so a subclass
   * must pass its views by matching the names.
   */
  public SudPlatformGameTopViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIAlphaImageButton gameBackIv, QMUIAlphaImageButton gameTopHelp,
      QMUIAlphaImageButton gameTopMusic, QMUIAlphaImageButton gameTopRank,
      ConstraintLayout gameTopRoot, QMUIAlphaImageButton gameTopStake, View roomTopStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomTopStatusBar = roomTopStatusBar;
  }

  @NonNull
  public static SudPlatformGameTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with attachToRoot false returns the view detached, without parent layout params.
    return ViewDataBinding.<SudPlatformGameTopViewLayoutBinding>inflateInternal(inflater, LayoutIds.sud_platform_game_top_view_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SudPlatformGameTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SudPlatformGameTopViewLayoutBinding>inflateInternal(inflater, LayoutIds.sud_platform_game_top_view_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SudPlatformGameTopViewLayoutBinding bind(@NonNull View view) {
    // The cast assumes the library maps this layout id to a subclass of this type.
    return (SudPlatformGameTopViewLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.sud_platform_game_top_view_layout);
  }
}
