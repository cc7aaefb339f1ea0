/*
 * Gives typed access to the views of the item_family_apply_list layout, so callers do not need
 * repeated lookups. Both inflate overloads end in bind, and bind also accepts a root that was
 * inflated elsewhere. bind looks up the seven child ids in a fixed order and throws on the first
 * one that is absent, so a returned instance holds every view non-null. The final fields are set
 * once in the private constructor, and an instance never changes after bind returns.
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
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public final class ItemFamilyApplyListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIAlphaTextView acceptButton;

  @NonNull
  public final TextView handleTv;

  @NonNull
  public final QMUIAlphaTextView refuseButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView nameTv;

  private ItemFamilyApplyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIAlphaTextView acceptButton, @NonNull TextView handleTv,
      @NonNull QMUIAlphaTextView refuseButton, @NonNull ImageView avatarImage,
      @NonNull TextView statusTv, @NonNull TextView timeTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.handleTv = handleTv;
    this.refuseButton = refuseButton;
    this.avatarImage = avatarImage;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which bind needs. The parent only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(LayoutIds.item_family_apply_list, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the addView, so a missing child id throws after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemFamilyApplyListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it holding the id that failed.
      // For example, if acceptButton is found but handleTv is not, id still holds the handle_tv
      // constant at the break.
      id = MineViewIds.item_family_apply_to_join_list_accept_btn;
      // The lookup is typed by its assignment target, so a view with this id but of another class
      // throws ClassCastException here rather than taking the missing-id path.
      QMUIAlphaTextView acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = MineViewIds.item_family_apply_to_join_list_handle_tv;
      TextView handleTv = ViewBindings.findChildViewById(rootView, id);
      if (handleTv == null) {
        break missingId;
      }

      id = MineViewIds.item_family_apply_to_join_list_refuse_btn;
      QMUIAlphaTextView refuseButton = ViewBindings.findChildViewById(rootView, id);
      if (refuseButton == null) {
        break missingId;
      }

      id = MineViewIds.item_family_apply_to_join_list_riv;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = MineViewIds.item_family_apply_to_join_list_status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = MineViewIds.item_family_apply_to_join_list_time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = MineViewIds.item_family_apply_to_join_list_tv_name;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned non-null. The cast requires the
      // layout root to be a ConstraintLayout.
      return new ItemFamilyApplyListBinding((ConstraintLayout) rootView, acceptButton, handleTv,
          refuseButton, avatarImage, statusTv, timeTv, nameTv);
    }
    // getResourceName turns the numeric id into its readable type/entry name. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
