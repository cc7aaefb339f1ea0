/*
 * Binds a list item laid out in a ConstraintLayout with two ImageViews, a TextView and a CardView.
 * The inflate overloads inflate the layout detached, attach it to the parent if asked, and pass it
 * to bind. bind confirms that all four children exist and returns a binding that exposes only the
 * root, or throws an error naming the first id it could not find.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class CreateRedPacketContentListItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private CreateRedPacketContentListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView redItemCoinImg, @NonNull TextView redItemCoinNumTv,
      @NonNull ImageView redItemImgBg, @NonNull CardView redItemImgCard) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateRedPacketContentListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without LayoutParams built from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateRedPacketContentListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, since attachToRoot is false. A null parent
    // combined with attachToParent true throws at addView.
    View root = inflater.inflate(LayoutIds.create_red_packet_content_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateRedPacketContentListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing child view.
    int id;
    // The children are checked in a fixed order. If red_item_coin_num_tv and red_item_img_card are
    // both absent, red_item_coin_num_tv is reported, because it is checked second and the card
    // last.
    missingId: {
      id = GroupViewIds.red_item_coin_img;
      ImageView redItemCoinImg = ViewBindings.findChildViewById(rootView, id);
      if (redItemCoinImg == null) {
        break missingId;
      }

      id = GroupViewIds.red_item_coin_num_tv;
      TextView redItemCoinNumTv = ViewBindings.findChildViewById(rootView, id);
      if (redItemCoinNumTv == null) {
        break missingId;
      }

      id = GroupViewIds.red_item_img_bg;
      ImageView redItemImgBg = ViewBindings.findChildViewById(rootView, id);
      if (redItemImgBg == null) {
        break missingId;
      }

      id = GroupViewIds.red_item_img_card;
      CardView redItemImgCard = ViewBindings.findChildViewById(rootView, id);
      if (redItemImgCard == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child has been found. So a missing
      // child is reported before a root of the wrong type can raise ClassCastException.
      return new CreateRedPacketContentListItemLayoutBinding((ConstraintLayout) rootView,
          redItemCoinImg, redItemCoinNumTv, redItemImgBg, redItemImgCard);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
