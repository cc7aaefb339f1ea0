/*
 * Binds the views of the item_moment_notification layout to typed fields so callers reach them
 * without their own lookups. Both inflate methods end in bind, and callers may also call bind on a
 * view they inflated themselves. bind looks up each required child by id in a fixed order and only
 * then builds the instance through the private constructor. If a child is absent, it throws a
 * NullPointerException naming that child's resource instead of returning a partly filled binding.
 * The fields are final and set once, so a binding keeps referring to the same view tree.
 */
package com.almefen.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almefen.module.moment.LayoutResources;
import com.almefen.module.moment.MomentResourceIds;
import com.almefen.module.moment.widget.AitTextView;

/**
 * Every public view field is non-null once an instance exists, because bind throws rather than
 * calling the constructor with a missing view.
 */
public final class ItemMomentNotificationBinding implements ViewBinding {
  /**
   * Top-level view of the layout, taken from the view given to bind and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clInfoContainer;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llLikes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSrc;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final AitTextView tvTips;

  @NonNull
  public final View viHolder;

  /**
   * Private, so instances come only from bind, which passes views only after every lookup has
   * succeeded; the argument order must match the call there.
   */
  private ItemMomentNotificationBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clInfoContainer, @NonNull LinearLayout dataContainer,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView avatarGift, @NonNull ImageView ivPro,
      @NonNull ImageView ivSex, @NonNull ImageView ivState, @NonNull LinearLayout llLikes,
      @NonNull LinearLayout llState, @NonNull TextView tvName, @NonNull TextView tvSrc,
      @NonNull TextView tvSrcTips, @NonNull TextView tvTimes, @NonNull AitTextView tvTips,
      @NonNull View viHolder) {
    this.root = root;
    this.clInfoContainer = clInfoContainer;
    this.ivPro = ivPro;
    this.ivSex = ivSex;
    this.ivState = ivState;
    this.llLikes = llLikes;
    this.tvName = tvName;
    this.tvSrc = tvSrc;
    this.tvTimes = tvTimes;
    this.tvTips = tvTips;
    this.viHolder = viHolder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemMomentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from parent, yet returns the inflated view itself rather than parent; attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(LayoutResources.item_moment_notification, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    // Both inflate paths go through bind, so a layout missing any required child makes inflate
    // throw.
    return bind(root);
  }

  @NonNull
  public static ItemMomentNotificationBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's resource id.
    int id;
    // Checks run in a fixed order, so when several views are missing only the first is reported:
    // if both ivSex and tvName are absent, the message names ivSex.
    missingId: {
      id = MomentResourceIds.clInfoContainer;
      // findChildViewById searches the children of rootView and their descendants, so rootView
      // itself is never matched here.
      ConstraintLayout clInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clInfoContainer == null) {
        break missingId;
      }

      id = MomentResourceIds.dataContainer;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      // Runs only after the first two lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = MomentResourceIds.ivAvatarGift;
      ImageView avatarGift = ViewBindings.findChildViewById(rootView, id);
      if (avatarGift == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = MomentResourceIds.ivSex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = MomentResourceIds.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = MomentResourceIds.llLikes;
      LinearLayout llLikes = ViewBindings.findChildViewById(rootView, id);
      if (llLikes == null) {
        break missingId;
      }

      id = MomentResourceIds.llState;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = MomentResourceIds.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = MomentResourceIds.tvSrc;
      TextView tvSrc = ViewBindings.findChildViewById(rootView, id);
      if (tvSrc == null) {
        break missingId;
      }

      id = MomentResourceIds.tvSrcTips;
      TextView tvSrcTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSrcTips == null) {
        break missingId;
      }

      id = MomentResourceIds.tvTimes;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = MomentResourceIds.tvTips;
      AitTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = MomentResourceIds.viHolder;
      View viHolder = ViewBindings.findChildViewById(rootView, id);
      if (viHolder == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; rootView is cast again and also
      // passed a second time as the local root.
      return new ItemMomentNotificationBinding((ConstraintLayout) rootView, clInfoContainer,
          dataContainer, root, avatarGift, ivPro, ivSex, ivState, llLikes, llState, tvName, tvSrc,
          tvSrcTips, tvTimes, tvTips, viHolder);
    }
    // Only reached through a break, so id still holds the resource of the view not found;
    // getResourceName turns it into a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
