/*
 * Binds the views of the LayoutIds.dialog_pk_invite layout into one object with typed, non-null
 * fields. inflate builds the view tree from that layout and hands its root to bind. bind also
 * accepts a tree inflated elsewhere. bind looks up fourteen child views in a fixed order, stops at
 * the first absent one and throws with its resource name. Otherwise it passes all fourteen to the
 * private constructor, which keeps the root and twelve of them as public fields.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.CountryImageView;
import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

/**
 * Only bind creates instances, so each field refers to a view that bind found under its id.
 */
public final class DialogPkInviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accept;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View avatarBorder;

  @NonNull
  public final ImageView background;

  @NonNull
  public final CountryImageView country;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final TextView gold;

  /**
   * This field holds the view found under GroupViewIds.pk_invite_id; inside bind the name id is
   * instead the int being looked up, which is why bind's local copy of this view is called id_.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final IdentificationLayout identity;

  @NonNull
  public final TextView ignored;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView vs;

  /**
   * The constructor takes idContainer and tips too, so bind still requires both views to exist
   * even though no field holds them; the parameter order must match the call at the end of bind,
   * where several arguments share a type and a swap would still compile.
   */
  private DialogPkInviteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accept,
      @NonNull ImageView avatar, @NonNull View avatarBorder, @NonNull ImageView background,
      @NonNull CountryImageView country, @NonNull ImageView gift, @NonNull TextView gold,
      @NonNull TextView id, @NonNull LinearLayout idContainer,
      @NonNull IdentificationLayout identity, @NonNull TextView ignored,
      @NonNull TextView nickname, @NonNull TextView tips, @NonNull ImageView vs) {
    this.rootView = rootView;
    this.accept = accept;
    this.avatar = avatar;
    this.avatarBorder = avatarBorder;
    this.background = background;
    this.country = country;
    this.gift = gift;
    this.gold = gold;
    this.id = id;
    this.identity = identity;
    this.ignored = ignored;
    this.nickname = nickname;
    this.vs = vs;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout parameters are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that inflate returns the layout's root for bind; when attachToParent
    // is true, parent must be non-null because the root is then added to it by hand.
    View root = inflater.inflate(LayoutIds.dialog_pk_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkInviteBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be named in the error.
    int id;
    // Every step sets id before it searches, and a null result breaks out to the throw below. If
    // the first eleven lookups succeed and pk_invite_nickname is absent, id stays
    // GroupViewIds.pk_invite_nickname and the message names that resource.
    missingId: {
      id = GroupViewIds.pk_invite_accept;
      TextView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = GroupViewIds.pk_invite_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = GroupViewIds.pk_invite_avatar_border;
      View avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = GroupViewIds.pk_invite_bg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = GroupViewIds.pk_invite_country;
      CountryImageView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = GroupViewIds.pk_invite_gift;
      ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = GroupViewIds.pk_invite_gold;
      TextView gold = ViewBindings.findChildViewById(rootView, id);
      if (gold == null) {
        break missingId;
      }

      id = GroupViewIds.pk_invite_id;
      // The local is named id_ because id already holds the resource id of the current lookup, and
      // the two must stay separate when steps are reordered.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = GroupViewIds.pk_invite_id_container;
      LinearLayout idContainer = ViewBindings.findChildViewById(rootView, id);
      if (idContainer == null) {
        break missingId;
      }

      id = GroupViewIds.pk_invite_identity;
      IdentificationLayout identity = ViewBindings.findChildViewById(rootView, id);
      if (identity == null) {
        break missingId;
      }

      id = GroupViewIds.pk_invite_ignored;
      TextView ignored = ViewBindings.findChildViewById(rootView, id);
      if (ignored == null) {
        break missingId;
      }

      id = GroupViewIds.pk_invite_nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = GroupViewIds.pk_invite_tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = GroupViewIds.pk_invite_vs;
      ImageView vs = ViewBindings.findChildViewById(rootView, id);
      if (vs == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all fourteen lookups, so a root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new DialogPkInviteBinding((ConstraintLayout) rootView, accept, avatar, avatarBorder,
          background, country, gift, gold, id_, idContainer, identity, ignored, nickname, tips, vs);
    }
    // Reached only by a break, so id is the first absent id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
