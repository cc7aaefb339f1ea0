/*
 * Binds the video entry of LayoutIds.activity_group_category_item_video. Its ConstraintLayout root
 * holds an avatar, description and name texts, an icon, a shadow view, a GroupTypeView, a users
 * FrameLayout and a LavHotView. bind runs eight child lookups in order and throws naming the first
 * id not found. The binding keeps the root, and the view under agc_item_video_shadow_vi as
 * shadowView. Both inflate overloads end in bind, so every path checks the same children.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.LavHotView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.GroupTypeView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityGroupCategoryItemVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * shadowView holds the view found under GroupViewIds.agc_item_video_shadow_vi. It is looked up
   * as a plain View, so its concrete type is not fixed here.
   */
  @NonNull
  public final View shadowView;

  /**
   * Ten views are accepted and two are kept. agc_item_video_border_cl is the same object as root,
   * because bind passes rootView for both.
   */
  private ActivityGroupCategoryItemVideoBinding(@NonNull ConstraintLayout root,
      @NonNull QMUIRadiusImageView agc_item_video_avatar_iv,
      @NonNull ConstraintLayout agc_item_video_border_cl, @NonNull TextView agc_item_video_descr_iv,
      @NonNull ImageView agc_item_video_icon_iv, @NonNull TextView agc_item_video_name_tv,
      @NonNull View agc_item_video_shadow_vi, @NonNull GroupTypeView agc_item_video_type_iv,
      @NonNull FrameLayout agc_item_video_users_fl, @NonNull LavHotView hot_lav) {
    this.root = root;
    this.shadowView = agc_item_video_shadow_vi;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGroupCategoryItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupCategoryItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. If attachToParent is true
    // the row is added below, and parent must then be non-null.
    View root = inflater.inflate(LayoutIds.activity_group_category_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupCategoryItemVideoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be named in the exception.
    int id;
    // Each assignment to id comes before its search, so after a break id names the view that was
    // missing. The success path returns inside the block.
    missingId: {
      id = GroupViewIds.agc_item_video_avatar_iv;
      QMUIRadiusImageView agc_item_video_avatar_iv = ViewBindings.findChildViewById(rootView, id);
      if (agc_item_video_avatar_iv == null) {
        break missingId;
      }

      // The border layout is not searched for; bind uses the root view for it. No break can occur
      // on this step, so id keeps the avatar id until the next assignment.
      ConstraintLayout agc_item_video_border_cl = (ConstraintLayout) rootView;

      // The id agc_item_video_descr_iv is read as a TextView despite its suffix. Whatever view
      // carries that id must be a TextView, or the assignment fails with a ClassCastException.
      id = GroupViewIds.agc_item_video_descr_iv;
      TextView agc_item_video_descr_iv = ViewBindings.findChildViewById(rootView, id);
      if (agc_item_video_descr_iv == null) {
        break missingId;
      }

      id = GroupViewIds.agc_item_video_icon_iv;
      ImageView agc_item_video_icon_iv = ViewBindings.findChildViewById(rootView, id);
      if (agc_item_video_icon_iv == null) {
        break missingId;
      }

      id = GroupViewIds.agc_item_video_name_tv;
      TextView agc_item_video_name_tv = ViewBindings.findChildViewById(rootView, id);
      if (agc_item_video_name_tv == null) {
        break missingId;
      }

      id = GroupViewIds.agc_item_video_shadow_vi;
      View agc_item_video_shadow_vi = ViewBindings.findChildViewById(rootView, id);
      if (agc_item_video_shadow_vi == null) {
        break missingId;
      }

      id = GroupViewIds.agc_item_video_type_iv;
      GroupTypeView agc_item_video_type_iv = ViewBindings.findChildViewById(rootView, id);
      if (agc_item_video_type_iv == null) {
        break missingId;
      }

      id = GroupViewIds.agc_item_video_users_fl;
      FrameLayout agc_item_video_users_fl = ViewBindings.findChildViewById(rootView, id);
      if (agc_item_video_users_fl == null) {
        break missingId;
      }

      id = GroupViewIds.hot_lav;
      LavHotView hot_lav = ViewBindings.findChildViewById(rootView, id);
      if (hot_lav == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout once more for the root field. A root of any other
      // type fails with ClassCastException, and it fails earlier, at the border-layout step.
      return new ActivityGroupCategoryItemVideoBinding((ConstraintLayout) rootView,
          agc_item_video_avatar_iv, agc_item_video_border_cl, agc_item_video_descr_iv,
          agc_item_video_icon_iv, agc_item_video_name_tv, agc_item_video_shadow_vi,
          agc_item_video_type_iv, agc_item_video_users_fl, hot_lav);
    }
    // Example: if hot_lav is absent, every earlier check passed, id was last set to
    // GroupViewIds.hot_lav, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
