/*
 * Declares the data-binding type for the game props popup, exposing buttons, icons, a prop list
 * and two plain views to callers. Inflation and binding go through ViewDataBinding with the
 * default binding component. The library supplies the instance for this layout id, which is then
 * cast to this abstract type.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.base.widget.BetTextView;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public abstract class PopupSudGamePropsBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaButton actionButton;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final QMUIAlphaImageButton backButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final QMUIAlphaButton secondButton;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final RecyclerView propList;

  /**
   * Subclasses pass the binding component, root and local field count straight to ViewDataBinding;
   * every view argument is expected to be non-null.
   */
  public PopupSudGamePropsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatImageView actionBg, @NonNull RecyclerView propList,
      @NonNull AppCompatImageView secondBg, @NonNull ConstraintLayout actionArea,
      @NonNull QMUIAlphaButton actionButton, @NonNull TextView actionLabel,
      @NonNull AppCompatImageView actionIcon, @NonNull TextView actionPrice,
      @NonNull QMUIAlphaImageButton backButton, @NonNull QMUIAlphaButton secondButton,
      @NonNull TextView secondLabel, @NonNull AppCompatImageView secondIcon,
      @NonNull TextView secondPrice, @NonNull View dividerView, @NonNull View overlayView,
      @NonNull BetTextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionIcon = actionIcon;
    this.backButton = backButton;
    this.secondButton = secondButton;
    this.secondIcon = secondIcon;
    this.propList = propList;
    this.dividerView = dividerView;
    this.overlayView = overlayView;
  }

  @NonNull
  public static PopupSudGamePropsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the popup root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSudGamePropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed through to inflateInternal rather than handled with addView here.
    // The cast assumes the library maps this layout id to a subclass of this type.
    return (PopupSudGamePropsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.popup_sud_game_props, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static PopupSudGamePropsBinding bind(@NonNull View view) {
    // Binds an already inflated view against the same layout id with the default component; unlike
    // inflate, its result carries no NonNull annotation.
    return (PopupSudGamePropsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.popup_sud_game_props);
  }
}
