/*
 * Gives callers a typed handle on the gallery progress item layout: a Lottie animation view, two
 * image views and a text view, all fixed at construction, plus two bindable values, a gift bag and
 * a view model. The static methods inflate that layout with the default binding component, with or
 * without a parent, or attach to a view already inflated from it, and cast the result to this
 * type. The subclass's setters then push the values into the views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.gift.pelnovel.UserPelnoVelGalleryViewModel;
import com.pelbemex.service.entity.app.UserPelnoVelGiftBag;

public abstract class ItemUserPelnoVelGalleryProgressBinding extends ViewDataBinding {
  /**
   * Last gift bag passed to setGiftBag, read when the views are rebound.
   */
  public UserPelnoVelGiftBag mGiftBag;

  /**
   * Last view model passed to setViewModel.
   */
  public UserPelnoVelGalleryViewModel mViewModel;

  @NonNull
  public final LottieAnimationView progressAnimation;

  @NonNull
  public final AppCompatImageView progressIconA;

  @NonNull
  public final AppCompatImageView progressIconB;

  @NonNull
  public final AppCompatTextView progressText;

  /**
   * Stores the four child views found in the layout. As final fields, they stay the same for the
   * binding's life.
   */
  public ItemUserPelnoVelGalleryProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView progressAnimation,
      AppCompatImageView progressIconA, AppCompatImageView progressIconB,
      AppCompatTextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressAnimation = progressAnimation;
    this.progressIconA = progressIconA;
    this.progressIconB = progressIconB;
    this.progressText = progressText;
  }

  public abstract void setViewModel(UserPelnoVelGalleryViewModel viewModel);

  public abstract void setGiftBag(UserPelnoVelGiftBag giftBag);

  /**
   * Creates an item with no parent, left unattached.
   */
  @NonNull
  public static ItemUserPelnoVelGalleryProgressBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (ItemUserPelnoVelGalleryProgressBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.item_user_blind_box_gallery_progress, null, false, defaultComponent);
  }

  /**
   * With a parent and attachToRoot false, the root takes the parent's layout params without being
   * added to it.
   */
  @NonNull
  public static ItemUserPelnoVelGalleryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (ItemUserPelnoVelGalleryProgressBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.item_user_blind_box_gallery_progress, root, attachToRoot, defaultComponent);
  }

  /**
   * The view must come from this progress layout for the bind to succeed.
   */
  public static ItemUserPelnoVelGalleryProgressBinding bind(@NonNull View view) {
    return (ItemUserPelnoVelGalleryProgressBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, LayoutIds.item_user_blind_box_gallery_progress);
  }
}
