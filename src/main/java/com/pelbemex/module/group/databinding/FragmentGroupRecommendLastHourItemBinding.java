/*
 * Binds the last-hour recommend layout, which holds three parallel items and a title. inflate
 * builds the tree and passes its root to bind, which looks up twenty-five child views in order:
 * eight for each item, then the title. Any missing ID stops the search and throws with that ID's
 * name. Otherwise all the views go to the private constructor, which keeps the root and the three
 * shadow views as fields. The root must be a ConstraintLayout.
 */
package com.pelbemex.module.group.databinding;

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

import com.pelbemex.base.widget.CountryImageView;
import com.pelbemex.base.widget.LavHotView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class FragmentGroupRecommendLastHourItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Shadow view of item one. It and the other two shadows are typed as plain View, so any view
   * class carrying the ID satisfies the lookup.
   */
  @NonNull
  public final View item1Shadow;

  @NonNull
  public final View item2Shadow;

  @NonNull
  public final View item3Shadow;

  /**
   * Arguments are positional, and many share a type: item1NameTv and item1NoticeTv are both
   * TextView, and each CountryImageView or LavHotView appears three times. A swapped pair would
   * therefore still compile, so bind must pass them in exactly this order.
   */
  private FragmentGroupRecommendLastHourItemBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView item1Avatar, @NonNull CountryImageView item1Ci,
      @NonNull ImageView item1Iv, @NonNull LavHotView item1Lav,
      @NonNull ImageView item1LockedIv, @NonNull TextView item1NameTv,
      @NonNull TextView item1NoticeTv, @NonNull View item1Shadow,
      @NonNull ImageView item2Avatar, @NonNull CountryImageView item2Ci,
      @NonNull ImageView item2Iv, @NonNull LavHotView item2Lav,
      @NonNull ImageView item2LockedIv, @NonNull TextView item2NameTv,
      @NonNull TextView item2NoticeTv, @NonNull View item2Shadow,
      @NonNull ImageView item3Avatar, @NonNull CountryImageView item3Ci,
      @NonNull ImageView item3Iv, @NonNull LavHotView item3Lav,
      @NonNull ImageView item3LockedIv, @NonNull TextView item3NameTv,
      @NonNull TextView item3NoticeTv, @NonNull View item3Shadow,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView titleTv) {
    this.root = root;
    this.item1Shadow = item1Shadow;
    this.item2Shadow = item2Shadow;
    this.item3Shadow = item3Shadow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGroupRecommendLastHourItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupRecommendLastHourItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attach stays false so the item root, not parent, is
    // returned and bound. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_group_recommend_last_hour_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupRecommendLastHourItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a failure can report its resource name.
    int id;
    // Each failed lookup breaks out here and goes to the throw, with id left at the missing view's
    // ID.
    missingId: {
      // Item 1's views come first, then item 2's, then item 3's. For example, if all of item 1
      // exists but fgr_last_hour_item_2_ci is absent, the error names that ID, and item 3 and the
      // title are never looked up.
      id = GroupViewIds.fgr_last_hour_item_1_avatar_iv;
      ImageView item1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (item1Avatar == null) {
        break missingId;
      }

      id = GroupViewIds.fgr_last_hour_item_1_ci;
      CountryImageView item1Ci = ViewBindings.findChildViewById(rootView, id);
      if (item1Ci == null) {
        break missingId;
      }

      id = GroupViewIds.fgr_last_hour_item_1_iv;
      ImageView item1Iv = ViewBindings.findChildViewById(rootView, id);
      if (item1Iv == null) {
        break missingId;
      }

      id = GroupViewIds.fgr_last_hour_item_1_lav;
      LavHotView item1Lav = ViewBindings.findChildViewById(rootView, id);
      if (item1Lav == null) {
        break missingId;
      }

      id = GroupViewIds.fgr_last_hour_item_1_locked_iv;
      ImageView item1LockedIv = ViewBindings.findChildViewById(rootView, id);
      if (item1LockedIv == null) {
        break missingId;
      }

      id = GroupViewIds.fgr_last_hour_item_1_name_tv;
      TextView item1NameTv = ViewBindings.findChildViewById(rootView, id);
      if (item1NameTv == null) {
        break missingId;
      }

      id = GroupViewIds.fgr_last_hour_item_1_notice_tv;
      TextView item1NoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (item1NoticeTv == null) {
        break missingId;
      }

      // Target type is plain View, so this lookup checks only that the ID exists, not the view's
      // class.
      id = GroupViewIds.fgr_last_hour_item_1_shadow_vi;
      View item1Shadow = ViewBindings.findChildViewById(rootView, id);
      if (item1Shadow == null) {
        break missingId;
      }

      id = GroupViewIds.fgr_last_hour_item_2_avatar_iv;
      ImageView item2Avatar = ViewBindings.findChildViewById(rootView, id);
      if (item2Avatar == null) {
        break missingId;
      }

      id = GroupViewIds.fgr_last_hour_item_2_ci;
      CountryImageView item2Ci = ViewBindings.findChildViewById(rootView, id);
      if (item2Ci == null) {
        break missingId;
      }

      id = GroupViewIds.fgr_last_hour_item_2_iv;
      ImageView item2Iv = ViewBindings.findChildViewById(rootView, id);
      if (item2Iv == null) {
        break missingId;
      }

      id = GroupViewIds.fgr_last_hour_item_2_lav;
      LavHotView item2Lav = ViewBindings.findChildViewById(rootView, id);
      if (item2Lav == null) {
        break missingId;
      }

      id = GroupViewIds.fgr_last_hour_item_2_locked_iv;
      ImageView item2LockedIv = ViewBindings.findChildViewById(rootView, id);
      if (item2LockedIv == null) {
        break missingId;
      }

      id = GroupViewIds.fgr_last_hour_item_2_name_tv;
      TextView item2NameTv = ViewBindings.findChildViewById(rootView, id);
      if (item2NameTv == null) {
        break missingId;
      }

      id = GroupViewIds.fgr_last_hour_item_2_notice_tv;
      TextView item2NoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (item2NoticeTv == null) {
        break missingId;
      }

      id = GroupViewIds.fgr_last_hour_item_2_shadow_vi;
      View item2Shadow = ViewBindings.findChildViewById(rootView, id);
      if (item2Shadow == null) {
        break missingId;
      }

      id = GroupViewIds.fgr_last_hour_item_3_avatar_iv;
      ImageView item3Avatar = ViewBindings.findChildViewById(rootView, id);
      if (item3Avatar == null) {
        break missingId;
      }

      id = GroupViewIds.fgr_last_hour_item_3_ci;
      CountryImageView item3Ci = ViewBindings.findChildViewById(rootView, id);
      if (item3Ci == null) {
        break missingId;
      }

      id = GroupViewIds.fgr_last_hour_item_3_iv;
      ImageView item3Iv = ViewBindings.findChildViewById(rootView, id);
      if (item3Iv == null) {
        break missingId;
      }

      id = GroupViewIds.fgr_last_hour_item_3_lav;
      LavHotView item3Lav = ViewBindings.findChildViewById(rootView, id);
      if (item3Lav == null) {
        break missingId;
      }

      id = GroupViewIds.fgr_last_hour_item_3_locked_iv;
      ImageView item3LockedIv = ViewBindings.findChildViewById(rootView, id);
      if (item3LockedIv == null) {
        break missingId;
      }

      id = GroupViewIds.fgr_last_hour_item_3_name_tv;
      TextView item3NameTv = ViewBindings.findChildViewById(rootView, id);
      if (item3NameTv == null) {
        break missingId;
      }

      id = GroupViewIds.fgr_last_hour_item_3_notice_tv;
      TextView item3NoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (item3NoticeTv == null) {
        break missingId;
      }

      id = GroupViewIds.fgr_last_hour_item_3_shadow_vi;
      View item3Shadow = ViewBindings.findChildViewById(rootView, id);
      if (item3Shadow == null) {
        break missingId;
      }

      // The root is taken as rootLayout rather than looked up by ID, so it cannot trigger the
      // missing-view path. The cast throws ClassCastException if the root is not a
      // ConstraintLayout, before the title is ever checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The title is looked up last, after all three items have passed.
      id = GroupViewIds.fgr_last_hour_item_title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentGroupRecommendLastHourItemBinding((ConstraintLayout) rootView, item1Avatar,
          item1Ci, item1Iv, item1Lav, item1LockedIv, item1NameTv, item1NoticeTv, item1Shadow,
          item2Avatar, item2Ci, item2Iv, item2Lav, item2LockedIv, item2NameTv, item2NoticeTv,
          item2Shadow, item3Avatar, item3Ci, item3Iv, item3Lav, item3LockedIv, item3NameTv,
          item3NoticeTv, item3Shadow, rootLayout, titleTv);
    }
    // getResourceName turns the numeric ID into its resource name for the message. The exception
    // reports only the first missing view, never the full set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
