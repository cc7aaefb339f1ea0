/*
 * Declares the medal detail item binding, which has one animated image view and two binding
 * variables: a detail response and a view model. A subclass provides the setters. The getters
 * return whatever those setters last stored, or null before any call. The static factories go
 * through ViewDataBinding with the default component and the layout id
 * LayoutIds.item_medal_detail_item.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.medal.version620.detail.MedalDetailViewModel;
import com.pelbemex.service.entity.MedalDetailV2Response;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ItemMedalDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView medalSvga;

  /**
   * Public, so the subclass setter writes it directly; getDetailResponse reads it back.
   */
  public MedalDetailV2Response mDetailResponse;

  /**
   * executeBindings in the subclass reads this to work out the image size and the bottom padding.
   */
  public MedalDetailViewModel mViewModel;

  public ItemMedalDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView medalSvga) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medalSvga = medalSvga;
  }

  public abstract void setDetailResponse(@Nullable MedalDetailV2Response detailResponse);

  @Nullable
  public MedalDetailV2Response getDetailResponse() {
    return mDetailResponse;
  }

  public abstract void setViewModel(@Nullable MedalDetailViewModel viewModel);

  @Nullable
  public MedalDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMedalDetailItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return ViewDataBinding.<ItemMedalDetailItemBinding>inflateInternal(layoutInflater, LayoutIds.item_medal_detail_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMedalDetailItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null for the view to be added.
    return ViewDataBinding.<ItemMedalDetailItemBinding>inflateInternal(layoutInflater, LayoutIds.item_medal_detail_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMedalDetailItemBinding bind(@NonNull View view) {
    return (ItemMedalDetailItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.item_medal_detail_item);
  }
}
