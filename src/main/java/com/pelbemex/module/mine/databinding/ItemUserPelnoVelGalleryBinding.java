/*
 * Declares the views and variables of one gallery item for PelnoVel collections: a cover image, a
 * title text and a footer view. They are bound from a UserPelnoVelCollection and a
 * UserPelnoVelGalleryViewModel. Callers inflate item_user_blind_box_gallery or bind a view made
 * from it, then pass both values through the abstract setters that the concrete subclass
 * implements.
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

import com.pelbemex.module.mine.gift.pelnovel.UserPelnoVelGalleryViewModel;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.service.entity.app.UserPelnoVelCollection;

/**
 * View fields are final and public, so holders read them directly after inflating or binding.
 */
public abstract class ItemUserPelnoVelGalleryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView coverIv;

  @NonNull
  public final View footerView;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Public field for the collection bound to this item. It starts null.
   */
  public UserPelnoVelCollection mCollection;

  /**
   * Public field for the view model bound to this item. It starts null.
   */
  public UserPelnoVelGalleryViewModel mViewModel;

  /**
   * Subclasses pass the found views in cover, footer, title order, and each view goes into its
   * matching field.
   */
  public ItemUserPelnoVelGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView coverIv, View footerView, AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverIv = coverIv;
    this.footerView = footerView;
    this.titleTv = titleTv;
  }

  /**
   * Implemented by the concrete subclass. The annotation allows null.
   */
  public abstract void setCollection(@Nullable UserPelnoVelCollection collection);

  public abstract void setViewModel(@Nullable UserPelnoVelGalleryViewModel viewModel);

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the item to
   * a parent.
   */
  @NonNull
  public static ItemUserPelnoVelGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ItemUserPelnoVelGalleryBinding>inflateInternal(inflater, LayoutIds.item_user_blind_box_gallery, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and false.
   */
  @NonNull
  public static ItemUserPelnoVelGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ItemUserPelnoVelGalleryBinding>inflateInternal(inflater, LayoutIds.item_user_blind_box_gallery, null, false, component);
  }

  /**
   * The view must come from the gallery layout, because the result is cast to this type.
   */
  public static ItemUserPelnoVelGalleryBinding bind(@NonNull View view) {
    return (ItemUserPelnoVelGalleryBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.item_user_blind_box_gallery);
  }
}
