/*
 * Base binding type for a layout that holds a banner pager, a FrameLayout and a sticker indicator,
 * plus two bound variables: a Boolean flag and a RoomViewModel. The static factories bind or
 * inflate LayoutIds.fragment_rc_item with the default component. The setters are abstract and left
 * to a subclass, while the getters return whatever mFlag and mViewModel hold, which start as null
 * in this class.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.base.widget.indicator.StickerIndicator;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.viewmodels.RoomViewModel;
import com.pelbemex.module.group.widget.chat.VerticalRecyclerView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentRcItemBinding extends ViewDataBinding {
  public final BannerViewPager bannerViewPager;

  public final FrameLayout frameLayout;

  public final StickerIndicator stickerIndicator;

  /**
   * Boxed and nullable, so an unset flag stays distinct from false; getFlag returns it as stored.
   */
  public Boolean mFlag;

  public RoomViewModel mViewModel;

  /**
   * The parameter order must match the subclass call; the views arrive already found by the data
   * binding library.
   */
  public FragmentRcItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerViewPager, FrameLayout frameLayout, VerticalRecyclerView rvVertical,
      StickerIndicator stickerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.frameLayout = frameLayout;
    this.stickerIndicator = stickerIndicator;
  }

  /**
   * Abstract, so the subclass decides how a new flag is stored and whether it triggers a rebind.
   */
  public abstract void setFlag(@Nullable Boolean flag);

  @Nullable
  public Boolean getFlag() {
    return mFlag;
  }

  public static FragmentRcItemBinding bind(@NonNull View view) {
    return (FragmentRcItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        LayoutIds.fragment_rc_item);
  }

  @NonNull
  public static FragmentRcItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Uses the default component and leaves the result unattached to any parent.
    return (FragmentRcItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_rc_item, null, false, component);
  }

  @NonNull
  public static FragmentRcItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,     boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (FragmentRcItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_rc_item, root, attachToRoot, component);
  }

  /**
   * Abstract like setFlag; getViewModel reads back only what the subclass put in mViewModel.
   */
  public abstract void setViewModel(@Nullable RoomViewModel viewModel);

  @Nullable
  public RoomViewModel getViewModel() {
    return mViewModel;
  }
}
