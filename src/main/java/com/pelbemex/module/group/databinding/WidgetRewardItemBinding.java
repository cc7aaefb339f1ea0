/*
 * Binds the reward item layout. inflate builds it from the widget_reward_item resource, and bind
 * confirms that it holds wr_reward_item_bg_iv and wr_reward_item_icon_siv, the latter an SVGA
 * animation view. It then returns a binding that keeps only the ConstraintLayout root.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.opensource.svgaplayer.SVGAImageView;

public final class WidgetRewardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private WidgetRewardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView wrRewardItemBgIv,
      @NonNull SVGAImageView wrRewardItemIconSiv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView lets the parent supply layout params while
    // bind still receives the layout's own root; parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.widget_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRewardItemBinding bind(@NonNull View rootView) {
    int id;
    // The background lookup runs first, so if both views are missing the exception names
    // wr_reward_item_bg_iv.
    missingId: {
      id = GroupViewIds.wr_reward_item_bg_iv;
      ImageView wrRewardItemBgIv = ViewBindings.findChildViewById(rootView, id);
      if (wrRewardItemBgIv == null) {
        break missingId;
      }

      id = GroupViewIds.wr_reward_item_icon_siv;
      SVGAImageView wrRewardItemIconSiv = ViewBindings.findChildViewById(rootView, id);
      if (wrRewardItemIconSiv == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new WidgetRewardItemBinding((ConstraintLayout) rootView, wrRewardItemBgIv,
          wrRewardItemIconSiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
