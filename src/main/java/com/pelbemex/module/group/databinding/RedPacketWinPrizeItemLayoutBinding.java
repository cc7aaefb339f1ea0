/*
 * Wraps the prize-win item layout. The inflate overloads build the view tree from
 * LayoutIds.red_packet_win_prize_item_layout and hand it to bind, which checks that the avatar
 * image and the coin, name and time text views exist before building the wrapper. bind also works
 * on a view tree inflated elsewhere. The root ConstraintLayout is exposed through rootView and
 * getRoot().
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

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class RedPacketWinPrizeItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private RedPacketWinPrizeItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView winPrizeAvatar,
      @NonNull TextView winPrizeCoin, @NonNull TextView winPrizeName,
      @NonNull TextView winPrizeTime) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketWinPrizeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout attributes are not resolved against any
    // container, and the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketWinPrizeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params for it without
    // attaching. Attaching is done by hand below, so attachToParent true needs a non-null parent
    // or addView throws.
    View root = inflater.inflate(LayoutIds.red_packet_win_prize_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketWinPrizeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first required view not found. The order is avatar, coin, name, then time.
    missingId: {
      // The root itself must be a ConstraintLayout; any other root fails here with
      // ClassCastException before any child lookup.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      id = GroupViewIds.win_prize_avatar;
      ImageView winPrizeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (winPrizeAvatar == null) {
        break missingId;
      }

      id = GroupViewIds.win_prize_coin;
      TextView winPrizeCoin = ViewBindings.findChildViewById(rootView, id);
      if (winPrizeCoin == null) {
        break missingId;
      }

      id = GroupViewIds.win_prize_name;
      TextView winPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (winPrizeName == null) {
        break missingId;
      }

      id = GroupViewIds.win_prize_time;
      TextView winPrizeTime = ViewBindings.findChildViewById(rootView, id);
      if (winPrizeTime == null) {
        break missingId;
      }

      return new RedPacketWinPrizeItemLayoutBinding((ConstraintLayout) rootView,
          constraintLayout, winPrizeAvatar, winPrizeCoin, winPrizeName, winPrizeTime);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
