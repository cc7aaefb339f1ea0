/*
 * Gives typed access to the activity_group_banner_item layout, whose root is a FrameLayout. Both
 * inflate methods end in bind. bind requires one child image view, found by id, and throws a
 * NullPointerException naming that resource if it is absent. Only the root is kept as a field.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityGroupBannerItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Takes the image view found by bind, but only the root is stored.
   */
  private ActivityGroupBannerItemBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAImageView bannerImage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_group_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupBannerItemBinding bind(@NonNull View rootView) {
    // The id is kept so a missing view can be reported by name.
    int id;
    // With a single lookup, a break here always reports GroupViewIds.banner_item_iv.
    missingId: {
      id = GroupViewIds.banner_item_iv;
      SVGAImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityGroupBannerItemBinding((FrameLayout) rootView, bannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
