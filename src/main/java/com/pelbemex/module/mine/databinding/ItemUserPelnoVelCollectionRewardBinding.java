/*
 * Declares the views and the two variables of a reward cell in a PelnoVel collection. The gift bag
 * supplies the image and the name, and the GlmSize carries the scale factor for the cell's sizes.
 * Callers inflate item_user_blind_box_collection_reward or bind a view made from it, then call
 * setGiftBag and setScaleInfo. The subclass stores each value and rebinds the affected views from
 * it.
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
import com.pelbemex.service.entity.app.UserPelnoVelGiftBag;

public abstract class ItemUserPelnoVelCollectionRewardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView rewardBgIv;

  @NonNull
  public final AppCompatTextView rewardNameTv;

  @NonNull
  public final AppCompatTextView rewardTagTv;

  /**
   * Public field for the gift bag bound to this cell. It starts null.
   */
  public UserPelnoVelGiftBag mGiftBag;

  /**
   * Public field for the scale info. The subclass shown treats null as a factor of 0, which makes
   * every scaled size 0.
   */
  public GlmSize mScaleInfo;

  public ItemUserPelnoVelCollectionRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView rewardBgIv, AppCompatTextView rewardNameTv,
      AppCompatTextView rewardTagTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardBgIv = rewardBgIv;
    this.rewardNameTv = rewardNameTv;
    this.rewardTagTv = rewardTagTv;
  }

  /**
   * Subclasses store the value, mark it dirty and schedule a rebind. Null is allowed, and the next
   * pass then binds a null image and name.
   */
  public abstract void setGiftBag(@Nullable UserPelnoVelGiftBag giftBag);

  /**
   * Null is allowed; the next pass then binds every scaled size and padding as 0.
   */
  public abstract void setScaleInfo(@Nullable GlmSize scaleInfo);

  /**
   * When attachToRoot is false, root only provides layout parameters and the caller adds the cell
   * itself.
   */
  @NonNull
  public static ItemUserPelnoVelCollectionRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ItemUserPelnoVelCollectionRewardBinding>inflateInternal(inflater, LayoutIds.item_user_blind_box_collection_reward, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and false.
   */
  @NonNull
  public static ItemUserPelnoVelCollectionRewardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ItemUserPelnoVelCollectionRewardBinding>inflateInternal(inflater, LayoutIds.item_user_blind_box_collection_reward, null, false, component);
  }

  /**
   * The view must come from the reward layout, because the result is cast to this type.
   */
  public static ItemUserPelnoVelCollectionRewardBinding bind(@NonNull View view) {
    return (ItemUserPelnoVelCollectionRewardBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.item_user_blind_box_collection_reward);
  }
}
