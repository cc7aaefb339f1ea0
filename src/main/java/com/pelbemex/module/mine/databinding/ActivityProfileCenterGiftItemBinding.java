/*
 * Inflates one profile center gift item, a LinearLayout root holding a count text, an image and a
 * name text, and exposes them as fields. Every path that creates an instance goes through bind,
 * which finds each child by ID and fails fast with the missing ID's resource name. The root is
 * exposed twice: rootView, returned by getRoot, and itemLayout both point to the same
 * LinearLayout.
 */
package com.pelbemex.module.mine.databinding;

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

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class ActivityProfileCenterGiftItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView acProfileCenterGiftItemCountTv;

  @NonNull
  public final ImageView acProfileCenterGiftItemImgIv;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView acProfileCenterGiftItemNameTv;

  /**
   * The count and name parameters are both TextView, so passing them in the wrong order would
   * compile yet bind the count to the name field. The call in bind keeps count first and name
   * last.
   */
  private ActivityProfileCenterGiftItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acProfileCenterGiftItemCountTv,
      @NonNull ImageView acProfileCenterGiftItemImgIv, @NonNull LinearLayout itemLayout,
      @NonNull TextView acProfileCenterGiftItemNameTv) {
    this.rootView = rootView;
    this.acProfileCenterGiftItemCountTv = acProfileCenterGiftItemCountTv;
    this.acProfileCenterGiftItemImgIv = acProfileCenterGiftItemImgIv;
    this.itemLayout = itemLayout;
    this.acProfileCenterGiftItemNameTv = acProfileCenterGiftItemNameTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileCenterGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileCenterGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added to the parent at most once. That
    // happens by the addView call below, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_profile_center_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileCenterGiftItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Count is checked before the image and the name. An item missing both the count and name
      // views reports the count ID.
      id = MineViewIds.ac_profile_center_gift_item_count_tv;
      TextView acProfileCenterGiftItemCountTv = ViewBindings.findChildViewById(rootView, id);
      if (acProfileCenterGiftItemCountTv == null) {
        break missingId;
      }

      id = MineViewIds.ac_profile_center_gift_item_img_iv;
      ImageView acProfileCenterGiftItemImgIv = ViewBindings.findChildViewById(rootView, id);
      if (acProfileCenterGiftItemImgIv == null) {
        break missingId;
      }

      // itemLayout is the root view itself, not a child found by ID. This cast sits between the
      // image and name lookups, so a non-LinearLayout root throws a ClassCastException only when
      // the first two children exist.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = MineViewIds.ac_profile_center_gift_item_name_tv;
      TextView acProfileCenterGiftItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (acProfileCenterGiftItemNameTv == null) {
        break missingId;
      }

      return new ActivityProfileCenterGiftItemBinding((LinearLayout) rootView,
          acProfileCenterGiftItemCountTv, acProfileCenterGiftItemImgIv, itemLayout,
          acProfileCenterGiftItemNameTv);
    }
    // Reached only through a break, when id holds the first child ID that findChildViewById could
    // not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
