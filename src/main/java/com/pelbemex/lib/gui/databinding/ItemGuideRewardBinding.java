/*
 * Ties the item_guide_reward layout to typed fields. inflate builds the tree and hands its root to
 * bind, which finds the name and number text views and the image view under that root. A binding
 * exists only if all three are found; otherwise bind throws an exception that names the missing
 * id.
 */
package com.pelbemex.lib.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.lib.gui.R;

/**
 * Binding for item_guide_reward, one reward cell of the guide dialog.
 */
public final class ItemGuideRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView giftNameTv;

  @NonNull
  public final TextView giftNumberTv;

  @NonNull
  public final ImageView guiRewardGiftIv;

  private ItemGuideRewardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView giftNameTv,
      @NonNull TextView giftNumberTv, @NonNull ImageView guiRewardGiftIv) {
    this.rootView = rootView;
    this.giftNameTv = giftNameTv;
    this.giftNumberTv = giftNumberTv;
    this.guiRewardGiftIv = guiRewardGiftIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned rather than parent; passing
    // parent still lets the root's layout params be generated.
    View root = inflater.inflate(R.layout.item_guide_reward, parent, false);
    // If attachToParent is true and parent is null, this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideRewardBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the missing view. Lookups run in field
    // order, so if the number view and the image are both missing, gift_number_tv is reported.
    int id;
    missingId: {
      id = R.id.gift_name_tv;
      TextView giftNameTv = ViewBindings.findChildViewById(rootView, id);
      if (giftNameTv == null) {
        break missingId;
      }

      id = R.id.gift_number_tv;
      TextView giftNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (giftNumberTv == null) {
        break missingId;
      }

      id = R.id.gui_reward_gift_iv;
      ImageView guiRewardGiftIv = ViewBindings.findChildViewById(rootView, id);
      if (guiRewardGiftIv == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException here.
      return new ItemGuideRewardBinding((ConstraintLayout) rootView, giftNameTv, giftNumberTv,
          guiRewardGiftIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
