package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.viewmodels.GameViewModel;
import com.pelbemex.service.entity.Banner;

/**
 * Binding base for item_game. A Banner supplies the content and a GameViewModel supplies scale and
 * scheme.
 */
public abstract class ItemGameBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final AppCompatTextView nameText;

  public final View maskView;

  /**
   * mBanner and mViewModel may be null. executeBindings then uses null text, a hidden hot tag and
   * a scale of 0.
   */
  public Banner mBanner;

  public GameViewModel mViewModel;

  /**
   * shadowImage is accepted but not stored in a field.
   */
  public ItemGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatTextView nameText, AppCompatImageView shadowImage,
      View maskView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.maskView = maskView;
  }

  public abstract void setBanner(Banner banner);

  public abstract void setViewModel(GameViewModel viewModel);

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, LayoutIds.item_game, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, LayoutIds.item_game, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemGameBinding bind(@NonNull View view) {
    return (ItemGameBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.item_game);
  }
}
