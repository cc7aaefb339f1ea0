/*
 * Binds the game item layout: a FrameLayout root holding a tag image, an icon, a label and a
 * LinearLayout. bind requires all four children, looks them up in a fixed order and keeps each one
 * as a public field beside the root, so holders reach them without further lookups. Both inflate
 * overloads end in bind, and a missing child raises an exception naming its resource.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

/**
 * Built only by bind through the private constructor, so each field refers to a view found under
 * rootView.
 */
public final class BsGroupGameLayoutItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView bsGroupGameTag;

  @NonNull
  public final ImageView bsGroupMoreItemIconIv;

  @NonNull
  public final TextView bsGroupMoreItemTextTv;

  /**
   * Typed as LinearLayout; because bind assigns the lookup result to this type, a different view
   * class under this id throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout bsGroupMoreRv;

  private BsGroupGameLayoutItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bsGroupGameTag, @NonNull ImageView bsGroupMoreItemIconIv,
      @NonNull TextView bsGroupMoreItemTextTv, @NonNull LinearLayout bsGroupMoreRv) {
    this.rootView = rootView;
    this.bsGroupGameTag = bsGroupGameTag;
    this.bsGroupMoreItemIconIv = bsGroupMoreItemIconIv;
    this.bsGroupMoreItemTextTv = bsGroupMoreItemTextTv;
    this.bsGroupMoreRv = bsGroupMoreRv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsGroupGameLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsGroupGameLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.bs_group_game_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failure here leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static BsGroupGameLayoutItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = GroupViewIds.bs_group_game_tag;
      ImageView bsGroupGameTag = ViewBindings.findChildViewById(rootView, id);
      if (bsGroupGameTag == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_more_item_icon_iv;
      ImageView bsGroupMoreItemIconIv = ViewBindings.findChildViewById(rootView, id);
      if (bsGroupMoreItemIconIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_more_item_text_tv;
      TextView bsGroupMoreItemTextTv = ViewBindings.findChildViewById(rootView, id);
      if (bsGroupMoreItemTextTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_more_rv;
      LinearLayout bsGroupMoreRv = ViewBindings.findChildViewById(rootView, id);
      if (bsGroupMoreRv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root to be a
      // FrameLayout.
      return new BsGroupGameLayoutItemBinding((FrameLayout) rootView, bsGroupGameTag,
          bsGroupMoreItemIconIv, bsGroupMoreItemTextTv, bsGroupMoreRv);
    }
    // Example: if only the label is missing, the two image lookups succeed, id holds
    // bs_group_more_item_text_tv here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
