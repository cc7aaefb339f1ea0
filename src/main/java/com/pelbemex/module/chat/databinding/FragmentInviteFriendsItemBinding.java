/*
 * Gives direct references to the views of one invite-friends list item, built from
 * ChatLayoutIds.fragment_invite_friends_item. inflate creates the item view and delegates to bind,
 * which finds each of eight required children by id and throws on the first one missing. The
 * private constructor then stores them alongside the ConstraintLayout root.
 */
package com.pelbemex.module.chat.databinding;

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
import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.base.widget.NenoTextView;
import com.pelbemex.module.chat.ChatLayoutIds;
import com.pelbemex.module.chat.ChatResourceIds;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class FragmentInviteFriendsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final AABBLayout duidTv;

  @NonNull
  public final TextView findRoomBtn;

  @NonNull
  public final ImageView genderIv;

  /**
   * identifyLayout and medalLayout share a type, so their ids must not be swapped in bind or in
   * the constructor call.
   */
  @NonNull
  public final IdentificationLayout identifyLayout;

  @NonNull
  public final QMUIRadiusImageView countryIv;

  @NonNull
  public final IdentificationLayout medalLayout;

  @NonNull
  public final NenoTextView nicknameTv;

  /**
   * The parameters are ordered differently from the lookups in bind, and the call in bind follows
   * this order. Same-typed parameters such as avatarIv and genderIv would accept swapped arguments
   * without a compile error.
   */
  private FragmentInviteFriendsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarIv, @NonNull AABBLayout duidTv, @NonNull TextView findRoomBtn,
      @NonNull ImageView genderIv, @NonNull IdentificationLayout identifyLayout,
      @NonNull QMUIRadiusImageView countryIv, @NonNull IdentificationLayout medalLayout,
      @NonNull NenoTextView nicknameTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.duidTv = duidTv;
    this.findRoomBtn = findRoomBtn;
    this.genderIv = genderIv;
    this.identifyLayout = identifyLayout;
    this.countryIv = countryIv;
    this.medalLayout = medalLayout;
    this.nicknameTv = nicknameTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Otherwise parent is used by the inflater
   * only to derive the root's layout params.
   */
  @NonNull
  public static FragmentInviteFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ChatLayoutIds.fragment_invite_friends_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from countryIv first to nicknameTv last, so a layout missing both reports only
   * countryIv's id.
   */
  @NonNull
  public static FragmentInviteFriendsItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = ChatResourceIds.bsGroupMemberItemCountryIv;
      QMUIRadiusImageView countryIv = ViewBindings.findChildViewById(rootView, id);
      if (countryIv == null) {
        break missingId;
      }

      id = ChatResourceIds.bs_group_member_item_gender_iv;
      ImageView genderIv = ViewBindings.findChildViewById(rootView, id);
      if (genderIv == null) {
        break missingId;
      }

      id = ChatResourceIds.fg_chat_friends_item_avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = ChatResourceIds.fg_chat_friends_item_duid_tv;
      AABBLayout duidTv = ViewBindings.findChildViewById(rootView, id);
      if (duidTv == null) {
        break missingId;
      }

      id = ChatResourceIds.fg_chat_friends_item_find_room_ib;
      TextView findRoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (findRoomBtn == null) {
        break missingId;
      }

      id = ChatResourceIds.fg_chat_friends_item_identify_ifl;
      IdentificationLayout identifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (identifyLayout == null) {
        break missingId;
      }

      id = ChatResourceIds.fgChatFriendsItemMedalIfl;
      IdentificationLayout medalLayout = ViewBindings.findChildViewById(rootView, id);
      if (medalLayout == null) {
        break missingId;
      }

      id = ChatResourceIds.fg_chat_friends_item_nickname_tv;
      NenoTextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup passes, so a different root
      // type throws ClassCastException here instead of the missing-view error.
      return new FragmentInviteFriendsItemBinding((ConstraintLayout) rootView, avatarIv, duidTv,
          findRoomBtn, genderIv, identifyLayout, countryIv, medalLayout, nicknameTv);
    }
    // Reached only by a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
