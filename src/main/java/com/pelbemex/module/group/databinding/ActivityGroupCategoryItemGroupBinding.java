/*
 * Binds the group entry of LayoutIds.activity_group_category_item_group. Its LinearLayout root
 * holds a country image, a square icon, name and notice texts, a GroupTypeView, a LavHotView and a
 * plain View under the id hot_lav_shadow. bind checks for all seven children in order and throws
 * on the first missing one. Only the root and the hot_lav_shadow view are kept, the latter as
 * shadowView.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.CountryImageView;
import com.pelbemex.base.widget.LavHotView;
import com.pelbemex.base.widget.SquareImageView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.GroupTypeView;

public final class ActivityGroupCategoryItemGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * shadowView is the view found under GroupViewIds.hot_lav_shadow, not a view with a shadow-named
   * field of its own.
   */
  @NonNull
  public final View shadowView;

  /**
   * Eight views come in, but only root and hot_lav_shadow are stored; the other six are passed so
   * that one call follows all of bind's checks.
   */
  private ActivityGroupCategoryItemGroupBinding(@NonNull LinearLayout root,
      @NonNull CountryImageView agc_item_group_area_iv,
      @NonNull SquareImageView agc_item_group_icon_iv, @NonNull TextView agc_item_group_name_tv,
      @NonNull TextView agc_item_group_notice_tv, @NonNull GroupTypeView agc_item_group_type_ll,
      @NonNull LavHotView hot_lav, @NonNull View hot_lav_shadow) {
    this.root = root;
    this.shadowView = hot_lav_shadow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGroupCategoryItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupCategoryItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachToParent decides whether addView runs. When it
    // does, parent must be non-null.
    View root = inflater.inflate(LayoutIds.activity_group_category_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupCategoryItemGroupBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be named in the exception.
    int id;
    // Each id is assigned before its search, so a break carries the missing view's id out of the
    // block. Only the first missing view in this order is reported.
    missingId: {
      id = GroupViewIds.agc_item_group_area_iv;
      CountryImageView agc_item_group_area_iv = ViewBindings.findChildViewById(rootView, id);
      if (agc_item_group_area_iv == null) {
        break missingId;
      }

      id = GroupViewIds.agc_item_group_icon_iv;
      SquareImageView agc_item_group_icon_iv = ViewBindings.findChildViewById(rootView, id);
      if (agc_item_group_icon_iv == null) {
        break missingId;
      }

      id = GroupViewIds.agc_item_group_name_tv;
      TextView agc_item_group_name_tv = ViewBindings.findChildViewById(rootView, id);
      if (agc_item_group_name_tv == null) {
        break missingId;
      }

      id = GroupViewIds.agc_item_group_notice_tv;
      TextView agc_item_group_notice_tv = ViewBindings.findChildViewById(rootView, id);
      if (agc_item_group_notice_tv == null) {
        break missingId;
      }

      id = GroupViewIds.agc_item_group_type_ll;
      GroupTypeView agc_item_group_type_ll = ViewBindings.findChildViewById(rootView, id);
      if (agc_item_group_type_ll == null) {
        break missingId;
      }

      id = GroupViewIds.hot_lav;
      LavHotView hot_lav = ViewBindings.findChildViewById(rootView, id);
      if (hot_lav == null) {
        break missingId;
      }

      // hot_lav_shadow is looked up as a plain View, so any view type under this id passes the
      // check.
      id = GroupViewIds.hot_lav_shadow;
      View hot_lav_shadow = ViewBindings.findChildViewById(rootView, id);
      if (hot_lav_shadow == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException rather than the
      // missing-view exception.
      return new ActivityGroupCategoryItemGroupBinding((LinearLayout) rootView,
          agc_item_group_area_iv, agc_item_group_icon_iv, agc_item_group_name_tv,
          agc_item_group_notice_tv, agc_item_group_type_ll, hot_lav, hot_lav_shadow);
    }
    // Reached only after a break. For example, a layout without hot_lav fails at that step, and
    // the text names the hot_lav id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
