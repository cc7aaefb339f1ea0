/*
 * Abstract data-binding class for the item_profile_media layout, exposing the count text, image
 * and title text views and two variables: a ProfileMediaItem and a GlmSize. The static bind and
 * inflate methods go through ViewDataBinding with the default DataBindingComponent, and the
 * library chooses the concrete subclass. That subclass implements the setters and redraws the
 * views from mMedia and mViewModel.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.base.utils.GlmSize;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.center.fragments.ProfileMediaItem;

public abstract class ItemProfileMediaBinding extends ViewDataBinding {
  /**
   * Set this through setMedia: assigning the field directly marks nothing dirty, so the views
   * would not update.
   */
  public ProfileMediaItem mMedia;

  /**
   * Supplies the scale factor that the implementation applies to the icon size and the padding.
   */
  public GlmSize mViewModel;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The three views come from the subclass's mapBindings array; _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  public ItemProfileMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView countText, AppCompatImageView imageView, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  public static ItemProfileMediaBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_profile_media, so that the library returns
    // this binding type for it.
    return (ItemProfileMediaBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        LayoutIds.item_profile_media);
  }

  @NonNull
  public static ItemProfileMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // attachToRoot is handed to the library, which attaches the view itself when it is true.
    return ViewDataBinding.<ItemProfileMediaBinding>inflateInternal(inflater, LayoutIds.item_profile_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileMediaBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Same as the three-argument overload with no parent and no attachment.
    return ViewDataBinding.<ItemProfileMediaBinding>inflateInternal(inflater, LayoutIds.item_profile_media, null, false, component);
  }

  public abstract void setMedia(@Nullable ProfileMediaItem media);

  public abstract void setViewModel(@Nullable GlmSize viewModel);
}
