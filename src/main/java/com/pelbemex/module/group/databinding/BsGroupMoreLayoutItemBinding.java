/*
 * Binds the more item layout, whose LinearLayout root is also the item container, and checks for
 * an icon and a label beneath it. bind looks up the two children, then takes the root as the
 * container without a lookup and passes it as both the root and the container argument.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class BsGroupMoreLayoutItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bsGroupMoreItemIconIv;

  /**
   * Always the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout bsGroupMoreItemLl;

  @NonNull
  public final TextView bsGroupMoreItemTextTv;

  /**
   * Parameter order (icon, text, container) differs from field order, so callers must follow the
   * parameters, as bind does.
   */
  private BsGroupMoreLayoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bsGroupMoreItemIconIv, @NonNull TextView bsGroupMoreItemTextTv,
      @NonNull LinearLayout bsGroupMoreItemLl) {
    this.rootView = rootView;
    this.bsGroupMoreItemIconIv = bsGroupMoreItemIconIv;
    this.bsGroupMoreItemLl = bsGroupMoreItemLl;
    this.bsGroupMoreItemTextTv = bsGroupMoreItemTextTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsGroupMoreLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsGroupMoreLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.bs_group_more_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsGroupMoreLayoutItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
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

      // The root is the container, so it cannot be missing; a root of another type throws
      // ClassCastException here, after both child lookups have passed.
      LinearLayout bsGroupMoreItemLl = (LinearLayout) rootView;

      return new BsGroupMoreLayoutItemBinding(bsGroupMoreItemLl, bsGroupMoreItemIconIv,
          bsGroupMoreItemTextTv, bsGroupMoreItemLl);
    }
    // Only the icon or label lookup can reach here; with the icon missing, the label is never
    // looked up and the message names the icon id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
