/*
 * Binds the seat-invite user row layout to typed view references. Both inflate overloads inflate
 * without attaching and then call bind. bind resolves seven required children in order and stops
 * at the first missing one with a NullPointerException that names its resource. The root is cast
 * and the binding built only after all seven lookups succeed, so each public field is non-null on
 * any instance.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.base.widget.NicknameTextView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * rootView is both the view getRoot returns and the container of every other bound view.
 */
public final class ItemGameSeatInviteUserLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final AppCompatTextView inviteButton;

  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final IdentificationLayout levelLayout;

  @NonNull
  public final IdentificationLayout medalLayout;

  @NonNull
  public final NicknameTextView nicknameTv;

  /**
   * rootView0 is the same root view as rootView; bind passes it twice, and only rootView is
   * stored.
   */
  private ItemGameSeatInviteUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull AppCompatTextView inviteButton,
      @NonNull ImageView genderIv, @NonNull TextView idTv, @NonNull IdentificationLayout levelLayout,
      @NonNull IdentificationLayout medalLayout, @NonNull NicknameTextView nicknameTv,
      @NonNull ConstraintLayout rootView0) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.inviteButton = inviteButton;
    this.genderIv = genderIv;
    this.idTv = idTv;
    this.levelLayout = levelLayout;
    this.medalLayout = medalLayout;
    this.nicknameTv = nicknameTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameSeatInviteUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes produce no LayoutParams until the view is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameSeatInviteUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the item root; when attachToParent
    // is true, parent must be non-null for addView below.
    View root = inflater.inflate(LayoutIds.item_game_seat_invite_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameSeatInviteUserLayoutBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that the throw below can name it.
    int id;
    missingId: {
      id = GroupViewIds.game_seat_invite_avatar_iv;
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = GroupViewIds.game_seat_invite_button;
      AppCompatTextView inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = GroupViewIds.game_seat_invite_gender_iv;
      ImageView genderIv = ViewBindings.findChildViewById(rootView, id);
      if (genderIv == null) {
        break missingId;
      }

      id = GroupViewIds.game_seat_invite_id_tv;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = GroupViewIds.game_seat_invite_level_il;
      IdentificationLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = GroupViewIds.game_seat_invite_medal_il;
      IdentificationLayout medalLayout = ViewBindings.findChildViewById(rootView, id);
      if (medalLayout == null) {
        break missingId;
      }

      id = GroupViewIds.game_seat_invite_name_tv;
      NicknameTextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootView0 = (ConstraintLayout) rootView;

      return new ItemGameSeatInviteUserLayoutBinding((ConstraintLayout) rootView, avatarIv,
          inviteButton, genderIv, idTv, levelLayout, medalLayout, nicknameTv, rootView0);
    }
    // Example: a layout missing the invite button passes the avatar lookup, breaks at the second
    // lookup, and reports the resource name of game_seat_invite_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
