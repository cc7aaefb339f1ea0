/*
 * Gives typed access to the child views of the layout LayoutIds.bottom_sheet_group_invite_item,
 * whose root must be a ConstraintLayout. inflate builds the layout and passes its root to bind,
 * which can also take a root that was inflated elsewhere. bind requires every looked-up child by
 * id, in a fixed order, and reports the first missing one by its resource name.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.AABBLayout;
import com.pelbemex.base.widget.NenoTextView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class BottomSheetGroupInviteItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final AABBLayout duidTv;

  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final NenoTextView nicknameTv;

  @NonNull
  public final QMUIAlphaImageButton shareIb;

  /**
   * Callable only from bind, which passes views it has already checked for null.
   */
  private BottomSheetGroupInviteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarIv, @NonNull AABBLayout duidTv, @NonNull ImageView genderIv,
      @NonNull NenoTextView nicknameTv, @NonNull QMUIAlphaImageButton shareIb,
      @NonNull ImageView tagIv, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.duidTv = duidTv;
    this.genderIv = genderIv;
    this.nicknameTv = nicknameTv;
    this.shareIb = shareIb;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes get no LayoutParams and the view stays
   * unattached; the caller must add it to a container.
   */
  @NonNull
  public static BottomSheetGroupInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGroupInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for LayoutParams; attaching happens below so that the returned view is
    // the root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.bottom_sheet_group_invite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGroupInviteItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // Checks run avatar, duid, gender, nickname, share, then tag; if both the gender and the tag
    // views are absent, the error names the gender id because its check comes first.
    missingId: {
      id = GroupViewIds.bs_group_invite_item_avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_invite_item_duid_tv;
      AABBLayout duidTv = ViewBindings.findChildViewById(rootView, id);
      if (duidTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_invite_item_gender_iv;
      ImageView genderIv = ViewBindings.findChildViewById(rootView, id);
      if (genderIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_invite_item_nickname_tv;
      NenoTextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_invite_item_share_ib;
      QMUIAlphaImageButton shareIb = ViewBindings.findChildViewById(rootView, id);
      if (shareIb == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_invite_item_tag_iv;
      ImageView tagIv = ViewBindings.findChildViewById(rootView, id);
      if (tagIv == null) {
        break missingId;
      }

      // rootLayout is the root itself under its layout type, so it needs no lookup or null check;
      // a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new BottomSheetGroupInviteItemBinding((ConstraintLayout) rootView, avatarIv, duidTv,
          genderIv, nicknameTv, shareIb, tagIv, rootLayout);
    }
    // The id left over from the failed check becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
