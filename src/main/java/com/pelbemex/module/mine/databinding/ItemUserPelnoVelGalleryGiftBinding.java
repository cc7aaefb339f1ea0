/*
 * Gives callers a typed handle on the gallery gift item layout: ten child views, fixed at
 * construction, and three bindable values, which are a gift, a scale config and a view model. The
 * static methods either inflate that layout with the default binding component or attach to a view
 * already inflated from it, and cast the result to this type. The subclass's setters then push the
 * three values into the views.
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
import com.pelbemex.module.mine.gift.pelnovel.UserPelnoVelGalleryViewModel;
import com.pelbemex.service.entity.app.UserPelnoVelGift;

public abstract class ItemUserPelnoVelGalleryGiftBinding extends ViewDataBinding {
  /**
   * Last gift passed to setGift. It is read when the views are rebound and may be null.
   */
  public UserPelnoVelGift mGift;

  /**
   * Last scale config passed in. Its scale field multiplies the item's sizes and paddings.
   */
  public GlmSize mScaleConfig;

  /**
   * Last view model passed in. Null is allowed.
   */
  public UserPelnoVelGalleryViewModel mViewModel;

  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatImageView cardTypeIcon;

  @NonNull
  public final AppCompatImageView giftImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView goldText;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final AppCompatImageView arrowIcon;

  /**
   * Takes the child views already found in the layout, plus the count of observable fields the
   * base class must track. As final fields, the views stay the same for the binding's life.
   */
  public ItemUserPelnoVelGalleryGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView scoreText, AppCompatImageView checkIcon,
      AppCompatImageView lockIcon, AppCompatTextView statusText, AppCompatImageView cardTypeIcon,
      AppCompatImageView giftImage, AppCompatTextView nameText, AppCompatTextView goldText,
      AppCompatImageView badgeIcon, AppCompatImageView arrowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreText = scoreText;
    this.checkIcon = checkIcon;
    this.lockIcon = lockIcon;
    this.statusText = statusText;
    this.cardTypeIcon = cardTypeIcon;
    this.giftImage = giftImage;
    this.nameText = nameText;
    this.goldText = goldText;
    this.badgeIcon = badgeIcon;
    this.arrowIcon = arrowIcon;
  }

  /**
   * The subclass implements each setter by storing the value, marking it dirty and requesting a
   * rebind.
   */
  public abstract void setViewModel(UserPelnoVelGalleryViewModel viewModel);

  public abstract void setGift(UserPelnoVelGift gift);

  public abstract void setScaleConfig(GlmSize scaleConfig);

  /**
   * Inflates a detached item with no parent, so the caller must add the root to a parent itself.
   */
  @NonNull
  public static ItemUserPelnoVelGalleryGiftBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (ItemUserPelnoVelGalleryGiftBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.item_user_blind_box_gallery_gift, null, false, defaultComponent);
  }

  /**
   * Passing a parent with attachToRoot false gives the root that parent's layout params without
   * adding it; passing true adds it at once.
   */
  @NonNull
  public static ItemUserPelnoVelGalleryGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (ItemUserPelnoVelGalleryGiftBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.item_user_blind_box_gallery_gift, root, attachToRoot, defaultComponent);
  }

  /**
   * Wraps a view inflated elsewhere. The view must come from this same layout id for the bind to
   * succeed.
   */
  public static ItemUserPelnoVelGalleryGiftBinding bind(@NonNull View view) {
    return (ItemUserPelnoVelGalleryGiftBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        LayoutIds.item_user_blind_box_gallery_gift);
  }
}
