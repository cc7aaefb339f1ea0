/*
 * View binding for the layout_profile_center_relationship_content layout. bind looks up fourteen
 * required descendants of a ConstraintLayout root by id and stores them with the root in final
 * fields. The inflate helpers inflate the layout and then delegate to bind. If any id is not
 * found, bind throws a NullPointerException naming that resource, so an instance exists only when
 * every view was found. Nothing is reassigned after construction.
 */
package com.pelbemex.module.mine.databinding;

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

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutProfileCenterRelationshipContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flProfileCenterRelationshipEndAvatar;

  @NonNull
  public final FrameLayout flProfileCenterRelationshipStartAvatar;

  @NonNull
  public final ImageView ivProfileCenterRelationshipEndAvatar;

  @NonNull
  public final ImageView ivProfileCenterRelationshipStartAvatar;

  @NonNull
  public final LinearLayout llProfileCenterRelationshipDays;

  @NonNull
  public final SVGAImageView sivProfileCenterRelationshipEndHeadwear;

  @NonNull
  public final SVGAImageView sivProfileCenterRelationshipStartHeadwear;

  @NonNull
  public final TextView tvProfileCenterRelationshipDaysLabel;

  @NonNull
  public final TextView tvProfileCenterRelationshipDaysValue;

  @NonNull
  public final TextView tvProfileCenterRelationshipEndName;

  @NonNull
  public final ImageView tvProfileCenterRelationshipEndNameBg;

  @NonNull
  public final TextView tvProfileCenterRelationshipLevel;

  @NonNull
  public final TextView tvProfileCenterRelationshipStartName;

  @NonNull
  public final ImageView tvProfileCenterRelationshipStartNameBg;

  /**
   * Private: only bind calls it, and only after every lookup has succeeded, so no field is ever
   * null.
   */
  private LayoutProfileCenterRelationshipContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flProfileCenterRelationshipEndAvatar,
      @NonNull FrameLayout flProfileCenterRelationshipStartAvatar,
      @NonNull ImageView ivProfileCenterRelationshipEndAvatar,
      @NonNull ImageView ivProfileCenterRelationshipStartAvatar,
      @NonNull LinearLayout llProfileCenterRelationshipDays,
      @NonNull SVGAImageView sivProfileCenterRelationshipEndHeadwear,
      @NonNull SVGAImageView sivProfileCenterRelationshipStartHeadwear,
      @NonNull TextView tvProfileCenterRelationshipDaysLabel,
      @NonNull TextView tvProfileCenterRelationshipDaysValue,
      @NonNull TextView tvProfileCenterRelationshipEndName,
      @NonNull ImageView tvProfileCenterRelationshipEndNameBg,
      @NonNull TextView tvProfileCenterRelationshipLevel,
      @NonNull TextView tvProfileCenterRelationshipStartName,
      @NonNull ImageView tvProfileCenterRelationshipStartNameBg) {
    this.rootView = rootView;
    this.flProfileCenterRelationshipEndAvatar = flProfileCenterRelationshipEndAvatar;
    this.flProfileCenterRelationshipStartAvatar = flProfileCenterRelationshipStartAvatar;
    this.ivProfileCenterRelationshipEndAvatar = ivProfileCenterRelationshipEndAvatar;
    this.ivProfileCenterRelationshipStartAvatar = ivProfileCenterRelationshipStartAvatar;
    this.llProfileCenterRelationshipDays = llProfileCenterRelationshipDays;
    this.sivProfileCenterRelationshipEndHeadwear = sivProfileCenterRelationshipEndHeadwear;
    this.sivProfileCenterRelationshipStartHeadwear = sivProfileCenterRelationshipStartHeadwear;
    this.tvProfileCenterRelationshipDaysLabel = tvProfileCenterRelationshipDaysLabel;
    this.tvProfileCenterRelationshipDaysValue = tvProfileCenterRelationshipDaysValue;
    this.tvProfileCenterRelationshipEndName = tvProfileCenterRelationshipEndName;
    this.tvProfileCenterRelationshipEndNameBg = tvProfileCenterRelationshipEndNameBg;
    this.tvProfileCenterRelationshipLevel = tvProfileCenterRelationshipLevel;
    this.tvProfileCenterRelationshipStartName = tvProfileCenterRelationshipStartName;
    this.tvProfileCenterRelationshipStartNameBg = tvProfileCenterRelationshipStartNameBg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileCenterRelationshipContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileCenterRelationshipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added by hand so that bind receives the layout root
    // rather than the parent, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_profile_center_relationship_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileCenterRelationshipContentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, skipping the
    // constructor; id then still holds the id that failed.
    missingId: {
      id = MineViewIds.flProfileCenterRelationshipEndAvatar;
      FrameLayout flProfileCenterRelationshipEndAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flProfileCenterRelationshipEndAvatar == null) {
        break missingId;
      }

      id = MineViewIds.flProfileCenterRelationshipStartAvatar;
      FrameLayout flProfileCenterRelationshipStartAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flProfileCenterRelationshipStartAvatar == null) {
        break missingId;
      }

      id = MineViewIds.ivProfileCenterRelationshipEndAvatar;
      ImageView ivProfileCenterRelationshipEndAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileCenterRelationshipEndAvatar == null) {
        break missingId;
      }

      id = MineViewIds.ivProfileCenterRelationshipStartAvatar;
      ImageView ivProfileCenterRelationshipStartAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileCenterRelationshipStartAvatar == null) {
        break missingId;
      }

      id = MineViewIds.llProfileCenterRelationshipDays;
      LinearLayout llProfileCenterRelationshipDays = ViewBindings.findChildViewById(rootView, id);
      if (llProfileCenterRelationshipDays == null) {
        break missingId;
      }

      id = MineViewIds.sivProfileCenterRelationshipEndHeadwear;
      SVGAImageView sivProfileCenterRelationshipEndHeadwear = ViewBindings.findChildViewById(rootView, id);
      if (sivProfileCenterRelationshipEndHeadwear == null) {
        break missingId;
      }

      id = MineViewIds.sivProfileCenterRelationshipStartHeadwear;
      SVGAImageView sivProfileCenterRelationshipStartHeadwear = ViewBindings.findChildViewById(rootView, id);
      if (sivProfileCenterRelationshipStartHeadwear == null) {
        break missingId;
      }

      id = MineViewIds.tvProfileCenterRelationshipDaysLabel;
      TextView tvProfileCenterRelationshipDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCenterRelationshipDaysLabel == null) {
        break missingId;
      }

      id = MineViewIds.tvProfileCenterRelationshipDaysValue;
      TextView tvProfileCenterRelationshipDaysValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCenterRelationshipDaysValue == null) {
        break missingId;
      }

      id = MineViewIds.tvProfileCenterRelationshipEndName;
      TextView tvProfileCenterRelationshipEndName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCenterRelationshipEndName == null) {
        break missingId;
      }

      id = MineViewIds.tvProfileCenterRelationshipEndNameBg;
      ImageView tvProfileCenterRelationshipEndNameBg = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCenterRelationshipEndNameBg == null) {
        break missingId;
      }

      id = MineViewIds.tvProfileCenterRelationshipLevel;
      TextView tvProfileCenterRelationshipLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCenterRelationshipLevel == null) {
        break missingId;
      }

      id = MineViewIds.tvProfileCenterRelationshipStartName;
      TextView tvProfileCenterRelationshipStartName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCenterRelationshipStartName == null) {
        break missingId;
      }

      id = MineViewIds.tvProfileCenterRelationshipStartNameBg;
      ImageView tvProfileCenterRelationshipStartNameBg = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCenterRelationshipStartNameBg == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new LayoutProfileCenterRelationshipContentBinding((ConstraintLayout) rootView,
          flProfileCenterRelationshipEndAvatar, flProfileCenterRelationshipStartAvatar,
          ivProfileCenterRelationshipEndAvatar, ivProfileCenterRelationshipStartAvatar,
          llProfileCenterRelationshipDays, sivProfileCenterRelationshipEndHeadwear,
          sivProfileCenterRelationshipStartHeadwear, tvProfileCenterRelationshipDaysLabel,
          tvProfileCenterRelationshipDaysValue, tvProfileCenterRelationshipEndName,
          tvProfileCenterRelationshipEndNameBg, tvProfileCenterRelationshipLevel,
          tvProfileCenterRelationshipStartName, tvProfileCenterRelationshipStartNameBg);
    }
    // If, for example, the days row is absent, id equals
    // MineViewIds.llProfileCenterRelationshipDays at the break, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so only handlers that catch that type
    // (or a supertype) will catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
