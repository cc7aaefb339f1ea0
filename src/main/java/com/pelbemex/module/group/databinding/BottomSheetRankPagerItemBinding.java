/*
 * Binds the layout LayoutIds.bottom_sheet_rank_pager_item, which has a ConstraintLayout root, and
 * exposes its three images, its index, name and score texts and its two IdentificationLayout views
 * as final fields. inflate creates the layout and optionally attaches it. bind resolves the eight
 * children by id and fails with the name of the first id it cannot find.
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

import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.base.widget.NenoTextView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class BottomSheetRankPagerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * All eight child fields are final and set once by the constructor, from views that bind has
   * already checked for null.
   */
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final ImageView goldIv;

  @NonNull
  public final TextView indexTv;

  /**
   * nameTv is typed NenoTextView, so the view with this id must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final NenoTextView nameTv;

  @NonNull
  public final TextView scoreTv;

  /**
   * identify and identify2 share the IdentificationLayout type but come from separate ids,
   * item_identify and item_identify2.
   */
  @NonNull
  public final IdentificationLayout identify;

  @NonNull
  public final IdentificationLayout identify2;

  private BottomSheetRankPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarIv, @NonNull ImageView genderIv, @NonNull ImageView goldIv,
      @NonNull TextView indexTv, @NonNull NenoTextView nameTv, @NonNull TextView scoreTv,
      @NonNull IdentificationLayout identify, @NonNull IdentificationLayout identify2) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.genderIv = genderIv;
    this.goldIv = goldIv;
    this.indexTv = indexTv;
    this.nameTv = nameTv;
    this.scoreTv = scoreTv;
    this.identify = identify;
    this.identify2 = identify2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRankPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRankPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutParams can be built; attachToRoot false makes inflate return
    // this layout's root, and attaching is left to the attachToParent check.
    View root = inflater.inflate(LayoutIds.bottom_sheet_rank_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRankPagerItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out to the throw; reaching the constructor call means
    // all eight views exist.
    missingId: {
      id = GroupViewIds.bs_rank_pager_item_avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_rank_pager_item_gender_iv;
      ImageView genderIv = ViewBindings.findChildViewById(rootView, id);
      if (genderIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_rank_pager_item_gold_iv;
      ImageView goldIv = ViewBindings.findChildViewById(rootView, id);
      if (goldIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_rank_pager_item_index_tv;
      TextView indexTv = ViewBindings.findChildViewById(rootView, id);
      if (indexTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_rank_pager_item_name_tv;
      NenoTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_rank_pager_item_score_tv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      // These two ids use the item_ prefix rather than bs_rank_pager_item_, yet they are searched
      // for in this root's subtree in the same way.
      id = GroupViewIds.item_identify;
      IdentificationLayout identify = ViewBindings.findChildViewById(rootView, id);
      if (identify == null) {
        break missingId;
      }

      id = GroupViewIds.item_identify2;
      IdentificationLayout identify2 = ViewBindings.findChildViewById(rootView, id);
      if (identify2 == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ConstraintLayout fails after all the
      // lookups pass.
      return new BottomSheetRankPagerItemBinding((ConstraintLayout) rootView, avatarIv, genderIv,
          goldIv, indexTv, nameTv, scoreTv, identify, identify2);
    }
    // For example, with item_identify2 missing, the seven earlier lookups succeed, id remains
    // GroupViewIds.item_identify2, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
