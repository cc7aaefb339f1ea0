/*
 * Declares the data-binding view holder for the advert dialog layout, exposing its image,
 * indicator and banner pager as final fields for subclasses to fill. The static methods obtain
 * instances through ViewDataBinding using the default DataBindingComponent.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.base.widget.indicator.StickerIndicator;
import com.pelbemex.module.mine.LayoutIds;
import com.zhpan.bannerview.BannerViewPager;

public abstract class DialogFragmentAdvertLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView advertImage;

  @NonNull
  public final StickerIndicator indicatorView;

  @NonNull
  public final BannerViewPager vp;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding, which sizes its observable-field
   * tracking from it.
   */
  public DialogFragmentAdvertLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView advertImage, StickerIndicator indicatorView,
      BannerViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertImage = advertImage;
    this.indicatorView = indicatorView;
    this.vp = vp;
  }

  @NonNull
  public static DialogFragmentAdvertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot goes straight to inflateInternal, which inflates by layout id and returns the
    // binding for that layout.
    return ViewDataBinding.<DialogFragmentAdvertLayoutBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_advert_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentAdvertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogFragmentAdvertLayoutBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_advert_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentAdvertLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view under this layout id with the default component and casts the
    // result to this type.
    return (DialogFragmentAdvertLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.dialog_fragment_advert_layout);
  }
}
