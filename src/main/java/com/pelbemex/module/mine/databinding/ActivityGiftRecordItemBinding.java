/*
 * Binds the views of one inflated layout with a ConstraintLayout root to final fields: two
 * ImageViews, four TextViews and the root again as contentLayout. inflate inflates unattached,
 * optionally adds the root to a parent, and calls bind. bind finds each child by id in order and
 * throws a NullPointerException with the resource name of the first missing one. No child is
 * looked up for contentLayout; it is the root cast to ConstraintLayout.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class ActivityGiftRecordItemBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView avatarIv;

  @NonNull public final TextView giftGoldTv;

  @NonNull public final ImageView giftIconIv;

  @NonNull public final TextView giftTimeTv;

  @NonNull public final TextView nameTv;

  /**
   * Refers to the same object as rootView, so changes through either field affect the same view.
   */
  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final TextView tsTv;

  private ActivityGiftRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarIv, @NonNull TextView giftGoldTv, @NonNull ImageView giftIconIv,
      @NonNull TextView giftTimeTv, @NonNull TextView nameTv,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView tsTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.giftGoldTv = giftGoldTv;
    this.giftIconIv = giftIconIv;
    this.giftTimeTv = giftTimeTv;
    this.nameTv = nameTv;
    this.contentLayout = contentLayout;
    this.tsTv = tsTv;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach false returns the inflated root, which bind requires, while the parent
    // still supplies layout params.
    View root = inflater.inflate(LayoutIds.activity_gift_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftRecordItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is assigned right before its lookup so a break leaves id on the missing view; with
      // avatar and name views both absent, the error names ag_record_item_avatar_iv.
      id = MineViewIds.ag_record_item_avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = MineViewIds.agRecordItemGiftGoldTv;
      TextView giftGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (giftGoldTv == null) {
        break missingId;
      }

      id = MineViewIds.ag_record_item_gift_icon_iv;
      ImageView giftIconIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIconIv == null) {
        break missingId;
      }

      id = MineViewIds.agRecordItemGiftTimeTv;
      TextView giftTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (giftTimeTv == null) {
        break missingId;
      }

      id = MineViewIds.ag_record_item_name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root view itself doubles as the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The root has already been cast above, so a root that is not a ConstraintLayout throws
      // ClassCastException before this lookup, even if this view is missing as well.
      id = MineViewIds.ag_record_item_ts_tv;
      TextView tsTv = ViewBindings.findChildViewById(rootView, id);
      if (tsTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contentLayout.
      return new ActivityGiftRecordItemBinding((ConstraintLayout) rootView, avatarIv, giftGoldTv,
          giftIconIv, giftTimeTv, nameTv, contentLayout, tsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
