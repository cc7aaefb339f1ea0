/*
 * Holds the views of one broadcast banner item: a ConstraintLayout root with broadcast text, user
 * avatar, country image, user name and title layout. inflate builds the tree from
 * LayoutIds.fragment_group_banner_item_broadcast and always goes through bind. bind looks up each
 * child by id and either returns a fully populated binding or throws. Because the constructor is
 * private, bind is the only way to get an instance, so every field is non-null once one exists.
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

import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class FragmentGroupBannerItemBroadcastBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names differ from the view ids. This view is found as exploreBroadcastTv, and the others
   * below as the matching exploreBroadcastUser ids in bind.
   */
  @NonNull
  public final TextView broadcastTv;

  @NonNull
  public final ImageView userAvatarIv;

  @NonNull
  public final QMUIRadiusImageView userCountryIv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final IdentificationLayout userTitleLayout;

  private FragmentGroupBannerItemBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView broadcastTv, @NonNull ImageView userAvatarIv,
      @NonNull QMUIRadiusImageView userCountryIv, @NonNull TextView userNameTv,
      @NonNull IdentificationLayout userTitleLayout) {
    this.rootView = rootView;
    this.broadcastTv = broadcastTv;
    this.userAvatarIv = userAvatarIv;
    this.userCountryIv = userCountryIv;
    this.userNameTv = userNameTv;
    this.userTitleLayout = userTitleLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupBannerItemBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBannerItemBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params and the item
    // root is returned rather than the parent. Attaching is then done by hand.
    View root = inflater.inflate(LayoutIds.fragment_group_banner_item_broadcast, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a layout missing a required child fails
    // at this point.
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBannerItemBroadcastBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    // Each lookup sets id before searching. A break therefore leaves id holding the first child
    // not found, in the order checked below.
    missingId: {
      id = GroupViewIds.exploreBroadcastTv;
      TextView broadcastTv = ViewBindings.findChildViewById(rootView, id);
      if (broadcastTv == null) {
        break missingId;
      }

      id = GroupViewIds.exploreBroadcastUserAvatarIV;
      ImageView userAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = GroupViewIds.exploreBroadcastUserCountryIV;
      QMUIRadiusImageView userCountryIv = ViewBindings.findChildViewById(rootView, id);
      if (userCountryIv == null) {
        break missingId;
      }

      id = GroupViewIds.exploreBroadcastUserNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = GroupViewIds.exploreBroadcastUserTitleIL;
      IdentificationLayout userTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (userTitleLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentGroupBannerItemBroadcastBinding((ConstraintLayout) rootView, broadcastTv,
          userAvatarIv, userCountryIv, userNameTv, userTitleLayout);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, a
    // missing name view is reported by the name of exploreBroadcastUserNameTv rather than by a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
