/*
 * Binds one member row: an avatar, a duid text, gender and role icons, and a nickname. `inflate`
 * builds the row from `LayoutIds.activity_group_member_item` and passes its root to `bind`, which
 * may also be called on a recycled row view. `bind` looks up all five children in declaration
 * order before casting the root to `ConstraintLayout`. A missing child produces a
 * `NullPointerException` that names the first absent id. A root of the wrong type produces a
 * `ClassCastException`.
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

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class ActivityGroupMemberItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView acGroupMemberItemAvatarIv;

  /**
   * Declared as `TextView`, so the duid element may be a `TextView` or any subclass.
   */
  @NonNull
  public final TextView acGroupMemberItemDuidTv;

  /**
   * The gender and role icons are separate `ImageView`s, and all three `ImageView` fields must
   * exist for binding to succeed.
   */
  @NonNull
  public final ImageView acGroupMemberItemGenderIv;

  @NonNull
  public final TextView acGroupMemberItemNicknameTv;

  @NonNull
  public final ImageView acGroupMemberItemRoleIv;

  private ActivityGroupMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView acGroupMemberItemAvatarIv, @NonNull TextView acGroupMemberItemDuidTv,
      @NonNull ImageView acGroupMemberItemGenderIv, @NonNull TextView acGroupMemberItemNicknameTv,
      @NonNull ImageView acGroupMemberItemRoleIv) {
    this.rootView = rootView;
    this.acGroupMemberItemAvatarIv = acGroupMemberItemAvatarIv;
    this.acGroupMemberItemDuidTv = acGroupMemberItemDuidTv;
    this.acGroupMemberItemGenderIv = acGroupMemberItemGenderIv;
    this.acGroupMemberItemNicknameTv = acGroupMemberItemNicknameTv;
    this.acGroupMemberItemRoleIv = acGroupMemberItemRoleIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent-derived layout params. List adapters usually call the
    // three-argument form with their container instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params; it is not
    // attached here.
    View root = inflater.inflate(LayoutIds.activity_group_member_item, parent, false);
    // Requires a non-null `parent` whenever `attachToParent` is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id leaves the block and is reported.
    int id;
    missingId: {
      id = GroupViewIds.ac_group_member_item_avatar_iv;
      // `findChildViewById` skips the root itself and returns null when the id is absent below it.
      ImageView acGroupMemberItemAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (acGroupMemberItemAvatarIv == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_member_item_duid_tv;
      TextView acGroupMemberItemDuidTv = ViewBindings.findChildViewById(rootView, id);
      if (acGroupMemberItemDuidTv == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_member_item_gender_iv;
      ImageView acGroupMemberItemGenderIv = ViewBindings.findChildViewById(rootView, id);
      if (acGroupMemberItemGenderIv == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_member_item_nickname_tv;
      TextView acGroupMemberItemNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (acGroupMemberItemNicknameTv == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_member_item_role_iv;
      ImageView acGroupMemberItemRoleIv = ViewBindings.findChildViewById(rootView, id);
      if (acGroupMemberItemRoleIv == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded, so a missing child is reported
      // before a wrong root type is.
      return new ActivityGroupMemberItemBinding((ConstraintLayout) rootView,
          acGroupMemberItemAvatarIv, acGroupMemberItemDuidTv, acGroupMemberItemGenderIv,
          acGroupMemberItemNicknameTv, acGroupMemberItemRoleIv);
    }
    // For a row lacking only the role icon, `id` is `ac_group_member_item_role_iv`, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
