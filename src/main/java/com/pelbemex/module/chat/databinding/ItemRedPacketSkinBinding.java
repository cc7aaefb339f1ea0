/*
 * Binds the red-packet skin item. inflate creates the layout and delegates to bind. bind resolves
 * five children by id and requires the root to be a LinearLayout. The root is exposed twice, as
 * rootView and contentLayout. Lookups run in a fixed order and stop at the first missing id, whose
 * resource name goes into the thrown exception.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.chat.ChatResourceIds;
import com.pelbemex.module.chat.ChatLayoutIds;

public final class ItemRedPacketSkinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView expireText;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView useText;

  /**
   * coverContainer is located by bind but has no field, so it is reached only through the view
   * tree.
   */
  private ItemRedPacketSkinBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout coverContainer, @NonNull ImageView coverImage,
      @NonNull TextView expireText, @NonNull ImageView playIcon,
      @NonNull LinearLayout contentLayout, @NonNull TextView useText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.expireText = expireText;
    this.playIcon = playIcon;
    this.contentLayout = contentLayout;
    this.useText = useText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually when requested. parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(ChatLayoutIds.item_red_packet_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketSkinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id left at the failing constant. For
    // example, if red_packet_skin_play_iv is missing, the three earlier lookups pass and the
    // exception names that id.
    missingId: {
      id = ChatResourceIds.red_packet_skin_cover_container;
      FrameLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

      id = ChatResourceIds.red_packet_skin_cover_iv;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = ChatResourceIds.red_packet_skin_expire_tv;
      TextView expireText = ViewBindings.findChildViewById(rootView, id);
      if (expireText == null) {
        break missingId;
      }

      id = ChatResourceIds.red_packet_skin_play_iv;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      // contentLayout is the root itself, not a child lookup, so id is not updated. A root that is
      // not a LinearLayout throws ClassCastException here, before the useText lookup runs.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = ChatResourceIds.red_packet_skin_use_tv;
      TextView useText = ViewBindings.findChildViewById(rootView, id);
      if (useText == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same object.
      return new ItemRedPacketSkinBinding((LinearLayout) rootView, coverContainer, coverImage,
          expireText, playIcon, contentLayout, useText);
    }
    // getResourceName yields the full package:type/entry name for the id that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
