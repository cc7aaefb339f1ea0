/*
 * Binds the group-share message layout, whose root is an RCMessageFrameLayout from the Rong IM
 * kit. inflate creates the view tree and passes it to bind. bind finds seven children by ID in
 * turn, including a Lottie animation view, and throws NullPointerException naming the first
 * missing one. Once all are found, the root and six of the children are exposed as final fields.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelbemex.module.chat.ChatResourceIds;
import com.pelbemex.module.chat.ChatLayoutIds;

import io.rong.imkit.widget.RCMessageFrameLayout;

public final class ImShareGroupMessageLayoutBinding implements ViewBinding {
  @NonNull
  public final RCMessageFrameLayout root;

  @NonNull
  public final TextView groupIdText;

  /**
   * Typed as plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View hotBackground;

  @NonNull
  public final TextView hotCountText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  /**
   * Also a plain View, so it carries no widget-specific API.
   */
  @NonNull
  public final View shadowView;

  private ImShareGroupMessageLayoutBinding(@NonNull RCMessageFrameLayout root,
      @NonNull TextView groupIdText, @NonNull View hotBackground, @NonNull TextView hotCountText,
      @NonNull LottieAnimationView hotAnimation, @NonNull ImageView logoImage,
      @NonNull TextView nameText, @NonNull View shadowView) {
    this.root = root;
    this.groupIdText = groupIdText;
    this.hotBackground = hotBackground;
    this.hotCountText = hotCountText;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ImShareGroupMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImShareGroupMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root instead of the parent, while
    // the parent still provides LayoutParams.
    View root = inflater.inflate(ChatLayoutIds.im_share_group_message_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImShareGroupMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id. A null result breaks out of the block, so the
    // exception names the first child that was missing.
    missingId: {
      id = ChatResourceIds.im_share_group_message_layout_dgid_tv;
      TextView groupIdText = ViewBindings.findChildViewById(rootView, id);
      if (groupIdText == null) {
        break missingId;
      }

      id = ChatResourceIds.im_share_group_message_layout_hot_bg_vi;
      View hotBackground = ViewBindings.findChildViewById(rootView, id);
      if (hotBackground == null) {
        break missingId;
      }

      id = ChatResourceIds.im_share_group_message_layout_hot_count_tv;
      TextView hotCountText = ViewBindings.findChildViewById(rootView, id);
      if (hotCountText == null) {
        break missingId;
      }

      id = ChatResourceIds.im_share_group_message_layout_hot_lav;
      // The Lottie view is required like the others. A layout without it fails binding, and its ID
      // appears in the message.
      LottieAnimationView hotAnimation = ViewBindings.findChildViewById(rootView, id);
      if (hotAnimation == null) {
        break missingId;
      }

      id = ChatResourceIds.im_share_group_message_layout_logo_iv;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ChatResourceIds.im_share_group_message_layout_name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ChatResourceIds.im_share_group_message_layout_shadow_vi;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the layout's top element
      // to be an RCMessageFrameLayout.
      return new ImShareGroupMessageLayoutBinding((RCMessageFrameLayout) rootView, groupIdText,
          hotBackground, hotCountText, hotAnimation, logoImage, nameText, shadowView);
    }
    // Turns the failing ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
