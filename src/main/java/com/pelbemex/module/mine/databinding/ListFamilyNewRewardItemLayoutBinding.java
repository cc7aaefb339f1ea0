/*
 * Binds the family reward list item layout to typed fields: a FrameLayout holding two medal
 * images, a play image and a time text. inflate produces the view tree, and bind checks each of
 * the four children by id in turn, failing fast with NullPointerException on the first missing
 * one. An instance is built only once every lookup succeeds.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class ListFamilyNewRewardItemLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView top1MedalBg1;

  @NonNull
  public final ImageView top1MedalImg1;

  @NonNull
  public final ImageView top1MedalImgPlay;

  @NonNull
  public final TextView top1MedalTime1;

  private ListFamilyNewRewardItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView top1MedalBg1, @NonNull ImageView top1MedalImg1,
      @NonNull ImageView top1MedalImgPlay, @NonNull TextView top1MedalTime1) {
    this.rootView = rootView;
    this.top1MedalBg1 = top1MedalBg1;
    this.top1MedalImg1 = top1MedalImg1;
    this.top1MedalImgPlay = top1MedalImgPlay;
    this.top1MedalTime1 = top1MedalTime1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFamilyNewRewardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFamilyNewRewardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent only supplies layout params; attaching by
    // hand keeps the returned root the inflated view. A null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(LayoutIds.list_family_new_reward_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFamilyNewRewardItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was tried, so
    // the code after the block can report that exact view.
    missingId: {
      id = MineViewIds.top1_medal_bg_1;
      ImageView top1MedalBg1 = ViewBindings.findChildViewById(rootView, id);
      if (top1MedalBg1 == null) {
        break missingId;
      }

      id = MineViewIds.top1_medal_img_1;
      ImageView top1MedalImg1 = ViewBindings.findChildViewById(rootView, id);
      if (top1MedalImg1 == null) {
        break missingId;
      }

      id = MineViewIds.top1_medal_img_play;
      ImageView top1MedalImgPlay = ViewBindings.findChildViewById(rootView, id);
      if (top1MedalImgPlay == null) {
        break missingId;
      }

      id = MineViewIds.top1_medal_time_1;
      TextView top1MedalTime1 = ViewBindings.findChildViewById(rootView, id);
      if (top1MedalTime1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ListFamilyNewRewardItemLayoutBinding((FrameLayout) rootView, top1MedalBg1,
          top1MedalImg1, top1MedalImgPlay, top1MedalTime1);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
