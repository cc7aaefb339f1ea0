/*
 * Binds one item of the red packet dialog list: a ConstraintLayout root with a coin image, a coin
 * count text, an ObserverCountDownTextView and a background image. inflate reads
 * LayoutIds.red_packet_dialog_list_item_layout and passes the root to bind. bind verifies the four
 * children by id in order and throws on the first one missing, naming it. The returned binding
 * exposes the root view.
 */
package com.pelbemex.module.group.databinding;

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

import com.pelbemex.base.widget.ObserverCountDownTextView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class RedPacketDialogListItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private RedPacketDialogListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coinImg, @NonNull TextView coinNumTv,
      @NonNull ObserverCountDownTextView countDownTv, @NonNull ImageView imgBg) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketDialogListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketDialogListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching happens only in addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.red_packet_dialog_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketDialogListItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is named in the error.
    int id;
    missingId: {
      id = GroupViewIds.red_item_coin_img;
      ImageView coinImg = ViewBindings.findChildViewById(rootView, id);
      if (coinImg == null) {
        break missingId;
      }

      id = GroupViewIds.red_item_coin_num_tv;
      TextView coinNumTv = ViewBindings.findChildViewById(rootView, id);
      if (coinNumTv == null) {
        break missingId;
      }

      id = GroupViewIds.red_item_count_down_tv;
      // The generic lookup returns the view typed as ObserverCountDownTextView; a view of another
      // type under this id fails here with ClassCastException rather than the missing-view error.
      ObserverCountDownTextView countDownTv = ViewBindings.findChildViewById(rootView, id);
      if (countDownTv == null) {
        break missingId;
      }

      id = GroupViewIds.red_item_img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      // Reached after all four lookups succeed; the root must then be a ConstraintLayout for the
      // cast.
      return new RedPacketDialogListItemLayoutBinding((ConstraintLayout) rootView, coinImg,
          coinNumTv, countDownTv, imgBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
