/*
 * Typed view holder for one row of the friend list. inflate creates the row from
 * LayoutResources.activity_friend_list_item and calls bind. bind finds the five required children
 * of the row root and wraps them together with that root. A row missing any of the five IDs fails
 * in bind with an exception naming that ID.
 */
package com.almefen.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.almefen.module.moment.MomentResourceIds;
import com.almefen.module.moment.LayoutResources;

public final class ActivityFriendListItemBinding implements ViewBinding {
  @NonNull
  public final QMUIAlphaConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView genderIv;

  @NonNull
  public final QMUIRadiusImageView headRi;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView selectIv;

  /**
   * Private, so every instance comes from bind with all five children present.
   */
  private ActivityFriendListItemBinding(@NonNull QMUIAlphaConstraintLayout rootView,
      @NonNull AppCompatImageView genderIv, @NonNull QMUIRadiusImageView headRi,
      @NonNull TextView idTv, @NonNull TextView nameTv, @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.genderIv = genderIv;
    this.headRi = headRi;
    this.idTv = idTv;
    this.nameTv = nameTv;
    this.selectIv = selectIv;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the row root is returned directly. When attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(LayoutResources.activity_friend_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendListItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the failed lookup, which the code after the block turns into the
    // error. A successful pass returns from inside and never reaches that code.
    missingId: {
      id = MomentResourceIds.item_share_friend_gender_iv;
      AppCompatImageView genderIv = ViewBindings.findChildViewById(rootView, id);
      if (genderIv == null) {
        break missingId;
      }

      id = MomentResourceIds.item_share_friend_head_ri;
      QMUIRadiusImageView headRi = ViewBindings.findChildViewById(rootView, id);
      if (headRi == null) {
        break missingId;
      }

      id = MomentResourceIds.item_share_friend_id_tv;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = MomentResourceIds.item_share_friend_name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = MomentResourceIds.item_share_friend_select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      return new ActivityFriendListItemBinding((QMUIAlphaConstraintLayout) rootView, genderIv,
          headRi, idTv, nameTv, selectIv);
    }
    // For example, if the view with item_share_friend_head_ri is absent, the message ends with
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
