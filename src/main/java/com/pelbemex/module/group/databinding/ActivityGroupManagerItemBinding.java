/*
 * Binds the group manager list-item layout to typed, final view fields. The `inflate` methods
 * build the tree from `LayoutIds.activity_group_manager_item` and pass its root to `bind`. `bind`
 * can also be called directly on an existing root, such as a recycled item view. It resolves four
 * children by id, casts the root to `ConstraintLayout`, and hands everything to the private
 * constructor. If any child is absent, no binding is produced and a `NullPointerException` names
 * the first missing id.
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

import com.pelbemex.base.widget.AABBLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class ActivityGroupManagerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView acgroupManagerItemAvatarIv;

  /**
   * Found under the duid id but typed as `AABBLayout`. The view at that id must be that widget or
   * a subclass, or the assignment in `bind` throws `ClassCastException`.
   */
  @NonNull
  public final AABBLayout acgroupManagerItemDuidTv;

  @NonNull
  public final TextView acgroupManagerItemNicknameTv;

  /**
   * Typed as `TextView`, so any `TextView` subclass in the layout, such as a `Button`, satisfies
   * it.
   */
  @NonNull
  public final TextView acgroupManagerItemRemoveIb;

  private ActivityGroupManagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView acgroupManagerItemAvatarIv, @NonNull AABBLayout acgroupManagerItemDuidTv,
      @NonNull TextView acgroupManagerItemNicknameTv, @NonNull TextView acgroupManagerItemRemoveIb) {
    this.rootView = rootView;
    this.acgroupManagerItemAvatarIv = acgroupManagerItemAvatarIv;
    this.acgroupManagerItemDuidTv = acgroupManagerItemDuidTv;
    this.acgroupManagerItemNicknameTv = acgroupManagerItemNicknameTv;
    this.acgroupManagerItemRemoveIb = acgroupManagerItemRemoveIb;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container; whoever later
    // adds it supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` with `false` lets the inflater build layout params for the root from
    // `parent` without attaching it. Attaching is done by hand below, so both paths reach `bind`
    // the same way.
    View root = inflater.inflate(LayoutIds.activity_group_manager_item, parent, false);
    // When `attachToParent` is true, `parent` must be non-null, or `addView` throws
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupManagerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id leaves the block and is reported.
    int id;
    missingId: {
      id = GroupViewIds.acgroup_manager_item_avatar_iv;
      // `findChildViewById` searches the root's descendants, not the root itself, and returns null
      // when nothing matches. This null is what triggers the `break`.
      ImageView acgroupManagerItemAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (acgroupManagerItemAvatarIv == null) {
        break missingId;
      }

      id = GroupViewIds.acgroup_manager_item_duid_tv;
      AABBLayout acgroupManagerItemDuidTv = ViewBindings.findChildViewById(rootView, id);
      if (acgroupManagerItemDuidTv == null) {
        break missingId;
      }

      id = GroupViewIds.acgroup_manager_item_nickname_tv;
      TextView acgroupManagerItemNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (acgroupManagerItemNicknameTv == null) {
        break missingId;
      }

      id = GroupViewIds.acgroup_manager_item_remove_ib;
      TextView acgroupManagerItemRemoveIb = ViewBindings.findChildViewById(rootView, id);
      if (acgroupManagerItemRemoveIb == null) {
        break missingId;
      }

      // The root cast throws `ClassCastException` unless the layout's top element is a
      // `ConstraintLayout` or a subclass.
      return new ActivityGroupManagerItemBinding((ConstraintLayout) rootView,
          acgroupManagerItemAvatarIv, acgroupManagerItemDuidTv, acgroupManagerItemNicknameTv,
          acgroupManagerItemRemoveIb);
    }
    // `id` still holds the last id tried, which is the missing one. For example, if only the
    // nickname lookup fails, `getResourceName` yields a
    // `package:id/acgroup_manager_item_nickname_tv` style name, which is appended to the message.
    // An id unknown to the resources makes `getResourceName` throw `Resources.NotFoundException`
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
