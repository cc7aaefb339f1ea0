/*
 * Binds the layout ChatLayoutIds.im_private_blind_box_fragment_message_layout, which has a
 * LinearLayout root. inflate builds the tree from that layout and passes it to bind; bind may also
 * be called directly on an existing tree. bind requires the count, enter, icon and title children
 * and builds the binding only when all four are found. The Java names use PelnoVel where the ids
 * use blind_box, so search by id when matching code to layout. getRoot returns the stored root.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.chat.ChatLayoutIds;
import com.pelbemex.module.chat.ChatResourceIds;

public final class ImPrivatePelnoVelFragmentMessageLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout root, which getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  private ImPrivatePelnoVelFragmentMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imPrivatePelnoVelFragmentCountTv,
      @NonNull ImageView imPrivatePelnoVelFragmentEnterIv,
      @NonNull ImageView imPrivatePelnoVelFragmentIconIv,
      @NonNull TextView imPrivatePelnoVelFragmentTitleTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImPrivatePelnoVelFragmentMessageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImPrivatePelnoVelFragmentMessageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout root; attaching happens through addView
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ChatLayoutIds.im_private_blind_box_fragment_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImPrivatePelnoVelFragmentMessageLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported below.
    int id;
    // Only a break leaves this block without returning, and id then holds the failed lookup.
    missingId: {
      id = ChatResourceIds.im_private_blind_box_fragment_count_tv;
      TextView imPrivatePelnoVelFragmentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (imPrivatePelnoVelFragmentCountTv == null) {
        break missingId;
      }

      id = ChatResourceIds.im_private_blind_box_fragment_enter_iv;
      ImageView imPrivatePelnoVelFragmentEnterIv = ViewBindings.findChildViewById(rootView, id);
      if (imPrivatePelnoVelFragmentEnterIv == null) {
        break missingId;
      }

      id = ChatResourceIds.im_private_blind_box_fragment_icon_iv;
      ImageView imPrivatePelnoVelFragmentIconIv = ViewBindings.findChildViewById(rootView, id);
      if (imPrivatePelnoVelFragmentIconIv == null) {
        break missingId;
      }

      id = ChatResourceIds.im_private_blind_box_fragment_title_tv;
      TextView imPrivatePelnoVelFragmentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (imPrivatePelnoVelFragmentTitleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups pass, so a missing
      // child is reported before a wrong root type.
      return new ImPrivatePelnoVelFragmentMessageLayoutBinding((LinearLayout) rootView,
          imPrivatePelnoVelFragmentCountTv, imPrivatePelnoVelFragmentEnterIv,
          imPrivatePelnoVelFragmentIconIv, imPrivatePelnoVelFragmentTitleTv);
    }
    // Builds the message from the id's package:type/entry name; getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
