/*
 * Wraps one item of the sign-in day list layout, giving typed references to its badge image and
 * text, background view, bonus image, container and the two signed-state views. bind resolves each
 * child by id in order and throws on the first absent one, naming that view's resource. Both
 * inflate overloads end in bind. rootView and clContainer are the same ConstraintLayout.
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

import com.pelbemex.module.mine.MineViewIds;
import com.pelbemex.module.mine.LayoutIds;

public final class DialogUserSignLayoutItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeIv;

  @NonNull
  public final TextView badgeTv;

  @NonNull
  public final View bgVi;

  @NonNull
  public final ImageView bonusIv;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView signedIv;

  @NonNull
  public final View signedVi;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogUserSignLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeIv, @NonNull TextView badgeTv, @NonNull View bgVi,
      @NonNull ImageView bonusIv, @NonNull ConstraintLayout clContainer, @NonNull ImageView signedIv,
      @NonNull View signedVi) {
    this.rootView = rootView;
    this.badgeIv = badgeIv;
    this.badgeTv = badgeTv;
    this.bgVi = bgVi;
    this.bonusIv = bonusIv;
    this.clContainer = clContainer;
    this.signedIv = signedIv;
    this.signedVi = signedVi;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserSignLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are resolved only
    // when the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserSignLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the item root that bind casts.
    // Attaching, if requested, happens in the next step.
    View root = inflater.inflate(LayoutIds.dialog_user_sign_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserSignLayoutItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each step sets id before it searches, so a break leaves id naming the missing view. For
    // example, if the bonus image is absent, the message names that id and the two signed-state
    // lookups are skipped.
    missingId: {
      id = MineViewIds.dgus_item_badge_iv;
      ImageView badgeIv = ViewBindings.findChildViewById(rootView, id);
      if (badgeIv == null) {
        break missingId;
      }

      id = MineViewIds.dgus_item_badge_tv;
      TextView badgeTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeTv == null) {
        break missingId;
      }

      id = MineViewIds.dgus_item_bg_vi;
      View bgVi = ViewBindings.findChildViewById(rootView, id);
      if (bgVi == null) {
        break missingId;
      }

      id = MineViewIds.dgus_item_bonus_iv;
      ImageView bonusIv = ViewBindings.findChildViewById(rootView, id);
      if (bonusIv == null) {
        break missingId;
      }

      // The root is the container. findChildViewById searches only descendants, so the root is
      // cast directly, and this throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = MineViewIds.dgus_item_signed_iv;
      ImageView signedIv = ViewBindings.findChildViewById(rootView, id);
      if (signedIv == null) {
        break missingId;
      }

      id = MineViewIds.dgus_item_signed_vi;
      View signedVi = ViewBindings.findChildViewById(rootView, id);
      if (signedVi == null) {
        break missingId;
      }

      return new DialogUserSignLayoutItemBinding((ConstraintLayout) rootView, badgeIv, badgeTv, bgVi,
          bonusIv, clContainer, signedIv, signedVi);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
