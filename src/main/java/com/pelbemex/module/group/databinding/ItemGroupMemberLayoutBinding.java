/*
 * Wraps an inflated group-member row in an object whose final fields point straight at its child
 * views, so callers skip repeated id lookups. Both inflate overloads build the tree from
 * LayoutIds.item_group_member_layout and pass its root to bind. bind resolves each required child
 * in a fixed order and either constructs the holder or throws. The holder keeps no other state,
 * and getRoot returns the same ConstraintLayout that bind was given.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.base.widget.NicknameTextView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

/**
 * Instances come only from bind, since the constructor is private; every field is set once there
 * and never reassigned.
 */
public final class ItemGroupMemberLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final IdentificationLayout identification;

  @NonNull
  public final IdentificationLayout identification2;

  @NonNull
  public final NicknameTextView name;

  @NonNull
  public final ImageView newer;

  @NonNull
  public final AppCompatImageView online;

  @NonNull
  public final AppCompatImageView power;

  /**
   * Stores views that bind has already checked for null, so each field holds a live descendant of
   * the same root.
   */
  private ItemGroupMemberLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull ConstraintLayout item, @NonNull ImageView gender,
      @NonNull IdentificationLayout identification,
      @NonNull IdentificationLayout identification2, @NonNull NicknameTextView name,
      @NonNull ImageView newer, @NonNull AppCompatImageView online,
      @NonNull AppCompatImageView power) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.gender = gender;
    this.identification = identification;
    this.identification2 = identification2;
    this.name = name;
    this.newer = newer;
    this.online = online;
    this.power = power;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so layout params can be generated from it. Attaching is
    // done by hand below, so inflate returns the layout's own root instead of the parent. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(LayoutIds.item_group_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id holding the first id that failed to
    // resolve, and later lookups never run. For example, if avatar resolves but gender does not,
    // id equals GroupViewIds.itemMemberGender when control reaches the throw.
    missingId: {
      id = GroupViewIds.itemMemberAvatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The cast runs after the avatar check, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once avatar was found.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = GroupViewIds.itemMemberGender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = GroupViewIds.itemMemberIL;
      IdentificationLayout identification = ViewBindings.findChildViewById(rootView, id);
      if (identification == null) {
        break missingId;
      }

      id = GroupViewIds.itemMemberIL2;
      IdentificationLayout identification2 = ViewBindings.findChildViewById(rootView, id);
      if (identification2 == null) {
        break missingId;
      }

      id = GroupViewIds.itemMemberName;
      NicknameTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = GroupViewIds.itemMemberNewer;
      ImageView newer = ViewBindings.findChildViewById(rootView, id);
      if (newer == null) {
        break missingId;
      }

      id = GroupViewIds.itemMemberOnline;
      AppCompatImageView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = GroupViewIds.itemMemberPower;
      AppCompatImageView power = ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }

      return new ItemGroupMemberLayoutBinding((ConstraintLayout) rootView, avatar, item, gender,
          identification, identification2, name, newer, online, power);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so callers see a NullPointerException whose message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
