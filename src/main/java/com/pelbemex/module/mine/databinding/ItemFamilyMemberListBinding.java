/*
 * Binds the six child views of the item_family_member_list layout, plus its ConstraintLayout root,
 * to typed final fields. The inflate overloads create the root and pass it to bind, which also
 * accepts a root built elsewhere. bind checks each id in turn and throws with the first missing
 * id's resource name, so a returned instance has every field set.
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
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class ItemFamilyMemberListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AABBLayout idAA;

  @NonNull
  public final IdentificationLayout identityIL;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final AppCompatImageView genderIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final AppCompatImageView powerIv;

  /**
   * The parameters follow bind's lookup order. genderIv and powerIv share the AppCompatImageView
   * type, so swapping them at the call site would compile yet attach each field to the other view.
   */
  private ItemFamilyMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarIv, @NonNull AppCompatImageView genderIv, @NonNull AABBLayout idAA,
      @NonNull IdentificationLayout identityIL, @NonNull TextView nameTv,
      @NonNull AppCompatImageView powerIv) {
    this.idAA = idAA;
    this.identityIL = identityIL;
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.genderIv = genderIv;
    this.nameTv = nameTv;
    this.powerIv = powerIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item root is returned; the optional attach happens on the next
    // lines.
    View root = inflater.inflate(LayoutIds.item_family_member_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyMemberListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookup order decides which id the error reports when more than one is absent: itemAvatarIv
      // comes before all the others.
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
      // The layout must declare itemIdAA and itemIdentityIL on views of exactly these classes or
      // their subclasses, otherwise the assignments throw ClassCastException.
      AABBLayout idAA = ViewBindings.findChildViewById(rootView, id);
      if (idAA == null) {
        break missingId;
      }

      id = MineViewIds.itemIdentityIL;
      IdentificationLayout identityIL = ViewBindings.findChildViewById(rootView, id);
      if (identityIL == null) {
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

      // This line is reached only when all six lookups returned non-null views.
      return new ItemFamilyMemberListBinding((ConstraintLayout) rootView, avatarIv, genderIv, idAA,
          identityIL, nameTv, powerIv);
    }
    // The numeric id that failed is converted into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
