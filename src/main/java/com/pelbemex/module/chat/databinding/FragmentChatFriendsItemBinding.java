/*
 * Binds one row view holding an avatar image, a radius image, a gender image, a NenoTextView, an
 * AABBLayout, two IdentificationLayouts and an alpha image button. inflate creates the row from
 * its layout and defers to bind. bind resolves eight children under a ConstraintLayout root in a
 * fixed order and fails on the first absent one with its resource name. Every looked-up view is
 * kept as a public field, so a holder can keep the binding and reuse those fields each time the
 * row is filled.
 */
package com.pelbemex.module.chat.databinding;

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
import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.base.widget.NenoTextView;
import com.pelbemex.module.chat.ChatLayoutIds;
import com.pelbemex.module.chat.ChatResourceIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class FragmentChatFriendsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView countryIv;

  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final ImageView avatarIv;

  /**
   * Typed AABBLayout, not a TextView, although the name ends in Tv. Code setting text must go
   * through that layout's own API.
   */
  @NonNull
  public final AABBLayout duidTv;

  @NonNull
  public final QMUIAlphaImageButton findRoomIb;

  /**
   * identifyLayout and medalLayout share the IdentificationLayout type and differ only in the id
   * they were found by, so swapping the two ids would still compile and bind.
   */
  @NonNull
  public final IdentificationLayout identifyLayout;

  @NonNull
  public final IdentificationLayout medalLayout;

  @NonNull
  public final NenoTextView nicknameTv;

  private FragmentChatFriendsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView countryIv, @NonNull ImageView genderIv,
      @NonNull ImageView avatarIv, @NonNull AABBLayout duidTv,
      @NonNull QMUIAlphaImageButton findRoomIb, @NonNull IdentificationLayout identifyLayout,
      @NonNull IdentificationLayout medalLayout, @NonNull NenoTextView nicknameTv) {
    this.rootView = rootView;
    this.countryIv = countryIv;
    this.genderIv = genderIv;
    this.avatarIv = avatarIv;
    this.duidTv = duidTv;
    this.findRoomIb = findRoomIb;
    this.identifyLayout = identifyLayout;
    this.medalLayout = medalLayout;
    this.nicknameTv = nicknameTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatFriendsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies the row's layout params without attaching it. Passing true
    // for attachToParent requires a non-null parent.
    View root = inflater.inflate(ChatLayoutIds.fragment_chat_friends_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatFriendsItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The ids mix camel case and snake case and carry different prefixes, but each is only an
      // int resolved against this row's children, so the names have no effect on lookup.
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
      QMUIAlphaImageButton findRoomIb = ViewBindings.findChildViewById(rootView, id);
      if (findRoomIb == null) {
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
      // NenoTextView is required here. A plain TextView with this id fails at this assignment with
      // ClassCastException instead of breaking out.
      NenoTextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all eight children are found, so a
      // wrong root type surfaces last.
      return new FragmentChatFriendsItemBinding((ConstraintLayout) rootView, countryIv, genderIv,
          avatarIv, duidTv, findRoomIb, identifyLayout, medalLayout, nicknameTv);
    }
    // The first absent view in lookup order decides the message. For example, a layout missing
    // both the gender and nickname views reports bs_group_member_item_gender_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
