/*
 * Binds a layout rooted at a ConstraintLayout whose descendants must include an SVGAImageView, an
 * avatar image, a nested ConstraintLayout container, a text view and an IdentificationLayout.
 * inflate builds the view tree and hands the root to bind. bind resolves the five ids in order and
 * fails fast on the first missing one with a NullPointerException carrying its resource name.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class GroupRewardUserEnterLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private GroupRewardUserEnterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView grueLayoutBgSvgaSiv,
      @NonNull ImageView grueLayoutContentAvatarIv,
      @NonNull ConstraintLayout grueLayoutContentContainer,
      @NonNull TextView grueLayoutContentEnterTv,
      @NonNull IdentificationLayout grueLayoutContentIdentityIl) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupRewardUserEnterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupRewardUserEnterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is kept unattached here so inflate yields the root rather than the parent;
    // attaching follows by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.group_reward_user_enter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupRewardUserEnterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block means a lookup returned null, and id still holds that lookup's
    // value.
    missingId: {
      id = GroupViewIds.grue_layout_bg_svga_siv;
      SVGAImageView grueLayoutBgSvgaSiv = ViewBindings.findChildViewById(rootView, id);
      if (grueLayoutBgSvgaSiv == null) {
        break missingId;
      }

      id = GroupViewIds.grue_layout_content_avatar_iv;
      ImageView grueLayoutContentAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (grueLayoutContentAvatarIv == null) {
        break missingId;
      }

      id = GroupViewIds.grue_layout_content_container;
      // The container is a descendant distinct from the root, even though both are
      // ConstraintLayouts, because findChildViewById does not match the root itself.
      ConstraintLayout grueLayoutContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (grueLayoutContentContainer == null) {
        break missingId;
      }

      id = GroupViewIds.grue_layout_content_enter_tv;
      TextView grueLayoutContentEnterTv = ViewBindings.findChildViewById(rootView, id);
      if (grueLayoutContentEnterTv == null) {
        break missingId;
      }

      id = GroupViewIds.grue_layout_content_identity_il;
      IdentificationLayout grueLayoutContentIdentityIl = ViewBindings.findChildViewById(rootView, id);
      if (grueLayoutContentIdentityIl == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // even after all five lookups succeed.
      return new GroupRewardUserEnterLayoutBinding((ConstraintLayout) rootView,
          grueLayoutBgSvgaSiv, grueLayoutContentAvatarIv, grueLayoutContentContainer,
          grueLayoutContentEnterTv, grueLayoutContentIdentityIl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
