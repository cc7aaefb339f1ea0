/*
 * Gives typed, final access to the nine views of the item_family_new_member_list row: the root
 * plus eight children such as the avatar, gender icon, name and multi-select icon. Both inflate
 * overloads inflate the layout and pass its root to bind, and bind is the only caller of the
 * private constructor. bind looks up every child by id in a fixed order and builds the binding
 * only when all eight are found, so a created binding never holds a null view. The root must be a
 * ConstraintLayout because bind casts it.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.AABBLayout;
import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.module.mine.MineViewIds;
import com.pelbemex.module.mine.LayoutIds;

public final class ItemFamilyNewMemberListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final AppCompatImageView genderIv;

  @NonNull
  public final AABBLayout aabbLayout;

  @NonNull
  public final IdentificationLayout charmWealthLayout;

  @NonNull
  public final IdentificationLayout identityLayout;

  @NonNull
  public final ImageView multiSelectIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final AppCompatImageView powerIv;

  private ItemFamilyNewMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarIv, @NonNull AppCompatImageView genderIv,
      @NonNull AABBLayout aabbLayout, @NonNull IdentificationLayout charmWealthLayout,
      @NonNull IdentificationLayout identityLayout, @NonNull ImageView multiSelectIv,
      @NonNull TextView nameTv, @NonNull AppCompatImageView powerIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.genderIv = genderIv;
    this.aabbLayout = aabbLayout;
    this.charmWealthLayout = charmWealthLayout;
    this.identityLayout = identityLayout;
    this.multiSelectIv = multiSelectIv;
    this.nameTv = nameTv;
    this.powerIv = powerIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyNewMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and without attaching, so the caller must add getRoot() to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyNewMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build fitting layout params, and attaching is
    // always left to the next line. When attachToParent is true the parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.item_family_new_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyNewMemberListBinding bind(@NonNull View rootView) {
    // A missing required child leaves this block with its id in "id".
    int id;
    // Checks stop at the first missing child, so the exception names only that one. For example,
    // if both the gender icon and the name are missing, the message carries the gender icon's id
    // and the name is never looked up.
    missingId: {
      id = MineViewIds.itemAvatarIv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = MineViewIds.itemGenderIv;
      AppCompatImageView genderIv = ViewBindings.findChildViewById(rootView, id);
      if (genderIv == null) {
        break missingId;
      }

      id = MineViewIds.itemIdAA;
      AABBLayout aabbLayout = ViewBindings.findChildViewById(rootView, id);
      if (aabbLayout == null) {
        break missingId;
      }

      id = MineViewIds.itemIdentityCharmWealth;
      IdentificationLayout charmWealthLayout = ViewBindings.findChildViewById(rootView, id);
      if (charmWealthLayout == null) {
        break missingId;
      }

      id = MineViewIds.itemIdentityIL;
      IdentificationLayout identityLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityLayout == null) {
        break missingId;
      }

      id = MineViewIds.itemMultiSelectImg;
      ImageView multiSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectIv == null) {
        break missingId;
      }

      id = MineViewIds.itemNameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = MineViewIds.itemPowerIv;
      AppCompatImageView powerIv = ViewBindings.findChildViewById(rootView, id);
      if (powerIv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, after all
      // eight lookups have succeeded.
      return new ItemFamilyNewMemberListBinding((ConstraintLayout) rootView, avatarIv, genderIv,
          aabbLayout, charmWealthLayout, identityLayout, multiSelectIv, nameTv, powerIv);
    }
    // getResourceName turns the numeric id into its full package:type/name form so the message is
    // readable. An id the resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
