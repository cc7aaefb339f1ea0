/*
 * Binds one row of the mic invite user list: the avatar, country image, nickname, two
 * identification layouts, a gender image and an invite button inside a ConstraintLayout root. The
 * inflate overloads hand the inflated row to bind. bind checks each required id in order, casts
 * the root, and then builds the binding or throws with the name of the first missing id.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.base.widget.NicknameTextView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class BsMicInviteUserItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton inviteButton;

  @NonNull
  public final QMUIRadiusImageView countryIv;

  @NonNull
  public final IdentificationLayout identifyLayout;

  @NonNull
  public final ImageView userIv;

  @NonNull
  public final NicknameTextView nicknameTv;

  @NonNull
  public final IdentificationLayout nobleLayout;

  /**
   * Called only from bind. rootView and root are the same object there, both cast from the view
   * bind received.
   */
  private BsMicInviteUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton inviteButton, @NonNull QMUIRadiusImageView countryIv,
      @NonNull IdentificationLayout identifyLayout, @NonNull ImageView userIv,
      @NonNull NicknameTextView nicknameTv, @NonNull IdentificationLayout nobleLayout,
      @NonNull ConstraintLayout root, @NonNull ImageView genderIv) {
    this.rootView = rootView;
    this.inviteButton = inviteButton;
    this.countryIv = countryIv;
    this.identifyLayout = identifyLayout;
    this.userIv = userIv;
    this.nicknameTv = nicknameTv;
    this.nobleLayout = nobleLayout;
    this.genderIv = genderIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Declared below getRoot but still a final field set in the constructor, so it is never null
   * once the binding exists.
   */
  @NonNull
  public final ImageView genderIv;

  @NonNull
  public static BsMicInviteUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the row gets no layout params from a container; adapters usually call
    // the three-argument form instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsMicInviteUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always created detached; when attachToParent is true it is added to parent
    // below, which must then be non-null.
    View root = inflater.inflate(LayoutIds.bs_mic_invite_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsMicInviteUserItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment of id comes before its lookup, so a break leaves id pointing at the view
      // that was not found.
      id = GroupViewIds.bsGroupInviteBt;
      AppCompatButton inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = GroupViewIds.bsGroupInviteUserCountryIv;
      QMUIRadiusImageView countryIv = ViewBindings.findChildViewById(rootView, id);
      if (countryIv == null) {
        break missingId;
      }

      id = GroupViewIds.bsGroupInviteUserIdentifyIfl;
      IdentificationLayout identifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (identifyLayout == null) {
        break missingId;
      }

      id = GroupViewIds.bsGroupInviteUserIv;
      ImageView userIv = ViewBindings.findChildViewById(rootView, id);
      if (userIv == null) {
        break missingId;
      }

      id = GroupViewIds.bsGroupInviteUserNameTv;
      NicknameTextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = GroupViewIds.bsGroupInviteUserNobleIfl;
      IdentificationLayout nobleLayout = ViewBindings.findChildViewById(rootView, id);
      if (nobleLayout == null) {
        break missingId;
      }

      // The root is cast before the gender lookup, so a root of the wrong class fails with a
      // ClassCastException before genderIv is even checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The gender image is the last required view; if it is missing, the error names this id even
      // though every earlier view was found.
      id = GroupViewIds.bsGroupInviteUsergenderIv;
      ImageView genderIv = ViewBindings.findChildViewById(rootView, id);
      if (genderIv == null) {
        break missingId;
      }

      // The root is cast again here for the rootView argument; both casts give the same object.
      return new BsMicInviteUserItemBinding((ConstraintLayout) rootView, inviteButton, countryIv,
          identifyLayout, userIv, nicknameTv, nobleLayout, root, genderIv);
    }
    // Runs only after a break, and turns the failed id into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
