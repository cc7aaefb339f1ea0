/*
 * Binds the LayoutIds.dialog_room_red_packet_skin_layout tree for callers that need its root and
 * one overlay view. bind checks six child views in a fixed order and uses the root itself as a
 * seventh view that needs no lookup. It throws with the first absent id, or else builds the
 * object. The finished object exposes only the root and the mask view; the other views only have
 * to exist for bind to succeed.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class DialogRoomRedPacketSkinLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The view found under GroupViewIds.room_skin_dialog_mask, which reaches this field through the
   * constructor's roomSkinDialogMask argument.
   */
  @NonNull
  public final View mask;

  private DialogRoomRedPacketSkinLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView roomSkinDialogBackIv, @NonNull LinearLayout roomSkinDialogContent,
      @NonNull FrameLayout roomSkinDialogFragmentContainer,
      @NonNull ConstraintLayout roomSkinDialogHeader, @NonNull View roomSkinDialogMask,
      @NonNull FrameLayout roomSkinDialogRoot, @NonNull TextView roomSkinDialogTitleTv) {
    this.rootView = rootView;
    this.mask = roomSkinDialogMask;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomRedPacketSkinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomRedPacketSkinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's own root for bind while parent may still
    // supply layout parameters; if attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(LayoutIds.dialog_room_red_packet_skin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomRedPacketSkinLayoutBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be named in the error.
    int id;
    // Each step stores its id before searching and breaks to the throw below on null, so the
    // exception always names the first view that was not found.
    missingId: {
      id = GroupViewIds.room_skin_dialog_back_iv;
      ImageView roomSkinDialogBackIv = ViewBindings.findChildViewById(rootView, id);
      if (roomSkinDialogBackIv == null) {
        break missingId;
      }

      id = GroupViewIds.room_skin_dialog_content;
      LinearLayout roomSkinDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (roomSkinDialogContent == null) {
        break missingId;
      }

      id = GroupViewIds.room_skin_dialog_fragment_container;
      FrameLayout roomSkinDialogFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomSkinDialogFragmentContainer == null) {
        break missingId;
      }

      id = GroupViewIds.room_skin_dialog_header;
      ConstraintLayout roomSkinDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (roomSkinDialogHeader == null) {
        break missingId;
      }

      id = GroupViewIds.room_skin_dialog_mask;
      View roomSkinDialogMask = ViewBindings.findChildViewById(rootView, id);
      if (roomSkinDialogMask == null) {
        break missingId;
      }

      // The root serves as roomSkinDialogRoot, so there is no lookup and id is left unchanged;
      // this cast runs before the title lookup, so a root that is not a FrameLayout throws
      // ClassCastException once the first five views have been found.
      FrameLayout roomSkinDialogRoot = (FrameLayout) rootView;

      id = GroupViewIds.room_skin_dialog_title_tv;
      TextView roomSkinDialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (roomSkinDialogTitleTv == null) {
        break missingId;
      }

      return new DialogRoomRedPacketSkinLayoutBinding((FrameLayout) rootView, roomSkinDialogBackIv,
          roomSkinDialogContent, roomSkinDialogFragmentContainer, roomSkinDialogHeader,
          roomSkinDialogMask, roomSkinDialogRoot, roomSkinDialogTitleTv);
    }
    // Only a break reaches this point, so id is the id of the absent view, never a leftover one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
