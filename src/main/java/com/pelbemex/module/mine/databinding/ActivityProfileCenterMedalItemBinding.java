/*
 * Inflates a profile center medal item, a QMUIAlphaConstraintLayout root with an image and a name
 * text, and exposes them as fields. bind is the single route to the private constructor. It
 * resolves the image and then the name by ID, and throws with the resource name of whichever is
 * missing first. The root is stored as both rootView and itemLayout, the same instance under two
 * names.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout;

public final class ActivityProfileCenterMedalItemBinding implements ViewBinding {
  @NonNull
  public final QMUIAlphaConstraintLayout rootView;

  @NonNull
  public final QMUIAlphaConstraintLayout itemLayout;

  @NonNull
  public final ImageView acProfileCenterMedalItemImgIv;

  @NonNull
  public final TextView acProfileCenterMedalNameTv;

  /**
   * The itemLayout argument is the root view again, as bind passes it. No separate child is looked
   * up for it.
   */
  private ActivityProfileCenterMedalItemBinding(@NonNull QMUIAlphaConstraintLayout rootView,
      @NonNull QMUIAlphaConstraintLayout itemLayout,
      @NonNull ImageView acProfileCenterMedalItemImgIv,
      @NonNull TextView acProfileCenterMedalNameTv) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.acProfileCenterMedalItemImgIv = acProfileCenterMedalItemImgIv;
    this.acProfileCenterMedalNameTv = acProfileCenterMedalNameTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileCenterMedalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileCenterMedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching during inflation, the parent only shapes the layout params. The explicit
    // addView afterwards is the single attachment and requires a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_profile_center_medal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileCenterMedalItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The root is cast up front, so a wrong root type throws a ClassCastException before either
      // child lookup runs.
      QMUIAlphaConstraintLayout itemLayout = (QMUIAlphaConstraintLayout) rootView;

      id = MineViewIds.ac_profile_center_medal_item_img_iv;
      ImageView acProfileCenterMedalItemImgIv = ViewBindings.findChildViewById(rootView, id);
      if (acProfileCenterMedalItemImgIv == null) {
        break missingId;
      }

      // If both children are missing, the image check above breaks first and the message names the
      // image ID, not this one.
      id = MineViewIds.acProfileCenterMedalNameTv;
      TextView acProfileCenterMedalNameTv = ViewBindings.findChildViewById(rootView, id);
      if (acProfileCenterMedalNameTv == null) {
        break missingId;
      }

      return new ActivityProfileCenterMedalItemBinding((QMUIAlphaConstraintLayout) rootView,
          itemLayout, acProfileCenterMedalItemImgIv, acProfileCenterMedalNameTv);
    }
    // id still holds the ID whose lookup returned null, because each check assigns id just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
