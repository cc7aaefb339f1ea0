/*
 * Inflates or wraps a ConstraintLayout-rooted layout and exposes the five child views it finds,
 * plus the root under two fields. The inflate overloads hand the new view to bind. bind looks up
 * each child in turn and stores the results in the private constructor. The first id that resolves
 * to no view ends the lookup with a NullPointerException naming that id. A found view of the wrong
 * class fails with ClassCastException through the generic return type.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class MainRecommendVapFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final FrameLayout imgContainer;

  @NonNull
  public final ImageView imgVapBg;

  /**
   * This is the same object as rootView. It is not looked up separately, so it can never be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private MainRecommendVapFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull FrameLayout imgContainer, @NonNull ImageView imgVapBg,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgContainer = imgContainer;
    this.imgVapBg = imgVapBg;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRecommendVapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRecommendVapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so the result is the layout root even when
    // a parent is supplied. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutIds.main_recommend_vap_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRecommendVapFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the code below the block knows
    // which view was absent.
    missingId: {
      id = GroupViewIds.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = GroupViewIds.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = GroupViewIds.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = GroupViewIds.imgContainer;
      FrameLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = GroupViewIds.imgVapBg;
      ImageView imgVapBg = ViewBindings.findChildViewById(rootView, id);
      if (imgVapBg == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so
      // the root is cast directly instead of looked up. This cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // rootView and rootLayout receive the same instance. Code holding either field sees the same
      // view.
      return new MainRecommendVapFragmentBinding((ConstraintLayout) rootView, img1, img2, img3,
          imgContainer, imgVapBg, rootLayout);
    }
    // Only reached through a break. The id's resource name is added to the message so the absent
    // view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
