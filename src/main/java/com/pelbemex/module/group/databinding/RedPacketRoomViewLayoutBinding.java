/*
 * Binds the room's red packet view: a ConstraintLayout root with a count text, an image and a time
 * text. inflate reads LayoutIds.red_packet_room_view_layout and hands the root to bind. bind
 * checks the three children by id and returns a binding that exposes only the root. A missing
 * child stops bind with an exception naming that child's resource.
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

public final class RedPacketRoomViewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private RedPacketRoomViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countTv, @NonNull ImageView img, @NonNull TextView timeTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketRoomViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketRoomViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.red_packet_room_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketRoomViewLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is named in the error.
    int id;
    missingId: {
      // Lookups go count, image, time; a layout missing both the image and the time reports
      // room_red_packet_img, the first failure.
      id = GroupViewIds.room_red_packet_count;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = GroupViewIds.room_red_packet_img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = GroupViewIds.room_red_packet_time;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new RedPacketRoomViewLayoutBinding((ConstraintLayout) rootView, countTv, img, timeTv);
    }
    // getResourceName maps the failing id to its resource name; the message then reads Missing
    // required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
