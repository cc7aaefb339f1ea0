/*
 * Binds the events root fragment layout: a ConstraintLayout holding a MagicIndicator, a status
 * view, a ViewPager2, a shadow image and a notification icon. inflate creates the layout and hands
 * it to bind, which checks each required child by ID. The binding is built only when all are
 * found; otherwise a NullPointerException names the first missing ID.
 */
package com.almefen.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.almefen.module.moment.LayoutResources;
import com.almefen.module.moment.MomentResourceIds;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentEventsRootBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind gets it by casting the root, not by searching for a child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MagicIndicator fgMomentIndicator;

  @NonNull
  public final View fgMomentStatus;

  @NonNull
  public final ViewPager2 fgMomentVp2;

  @NonNull
  public final AppCompatImageView fgPostShadowIv;

  @NonNull
  public final ImageView ivNotification;

  private FragmentEventsRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull MagicIndicator fgMomentIndicator,
      @NonNull View fgMomentStatus, @NonNull ViewPager2 fgMomentVp2,
      @NonNull AppCompatImageView fgPostShadowIv, @NonNull ImageView ivNotification) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.fgMomentIndicator = fgMomentIndicator;
    this.fgMomentStatus = fgMomentStatus;
    this.fgMomentVp2 = fgMomentVp2;
    this.fgPostShadowIv = fgPostShadowIv;
    this.ivNotification = ivNotification;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself comes back for bind; the parent only supplies
    // layout params, and attaching happens afterwards with addView.
    View root = inflater.inflate(LayoutResources.fragment_events_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsRootBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Taken from the root by cast because ViewBindings.findChildViewById searches only below the
      // root; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // id is set before each search so a break leaves it on the failing ID; for example,
      // MomentResourceIds.fg_moment_vp2 is reported when the pager is missing, even though the
      // indicator and status view were found.
      id = MomentResourceIds.fg_moment_indicator;
      MagicIndicator fgMomentIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fgMomentIndicator == null) {
        break missingId;
      }

      id = MomentResourceIds.fg_moment_status;
      View fgMomentStatus = ViewBindings.findChildViewById(rootView, id);
      if (fgMomentStatus == null) {
        break missingId;
      }

      id = MomentResourceIds.fg_moment_vp2;
      ViewPager2 fgMomentVp2 = ViewBindings.findChildViewById(rootView, id);
      if (fgMomentVp2 == null) {
        break missingId;
      }

      id = MomentResourceIds.fg_post_shadow_iv;
      AppCompatImageView fgPostShadowIv = ViewBindings.findChildViewById(rootView, id);
      if (fgPostShadowIv == null) {
        break missingId;
      }

      id = MomentResourceIds.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so every field of the new binding is
      // non-null.
      return new FragmentEventsRootBinding((ConstraintLayout) rootView, clRoot, fgMomentIndicator,
          fgMomentStatus, fgMomentVp2, fgPostShadowIv, ivNotification);
    }
    // getResourceName turns that ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
