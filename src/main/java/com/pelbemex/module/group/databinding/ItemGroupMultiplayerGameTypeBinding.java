/*
 * Holds typed references to the views of one multiplayer game-type list item, built either by
 * inflating the item layout or by binding a view that already exists. Both inflate overloads end
 * in bind. bind looks up each required child by id in a fixed order, stops at the first one that
 * is absent and throws with that id's resource name. Callers read the public fields and getRoot
 * after construction; nothing in the class reassigns them.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class ItemGroupMultiplayerGameTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView gameTypeImage;

  @NonNull
  public final View gameTypeMask;

  @NonNull
  public final AppCompatTextView gameTypeName;

  /**
   * Only reached from bind after every lookup succeeded, so each argument is non-null here.
   */
  private ItemGroupMultiplayerGameTypeBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView gameTypeImage, @NonNull ImageView gameTypeInvite,
      @NonNull View gameTypeMask, @NonNull AppCompatTextView gameTypeName,
      @NonNull AppCompatTextView includeGameLudoPeopleNum) {
    this.root = root;
    this.gameTypeImage = gameTypeImage;
    this.gameTypeMask = gameTypeMask;
    this.gameTypeName = gameTypeName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemGroupMultiplayerGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMultiplayerGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root the parent's layout params
    // while leaving attachment to the next step. With attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.item_group_multiplayer_game_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMultiplayerGameTypeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so when a lookup returns null and breaks out, the message
    // below names exactly that view. For example, a missing invite icon leaves id at
    // GroupViewIds.gameTypeInvite.
    missingId: {
      id = GroupViewIds.gameTypeImg;
      ImageView gameTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeImg == null) {
        break missingId;
      }

      id = GroupViewIds.gameTypeInvite;
      ImageView gameTypeInvite = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeInvite == null) {
        break missingId;
      }

      id = GroupViewIds.gameTypeMaskV;
      View gameTypeMaskV = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeMaskV == null) {
        break missingId;
      }

      id = GroupViewIds.gameTypeNameTv;
      AppCompatTextView gameTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeNameTv == null) {
        break missingId;
      }

      id = GroupViewIds.includeGameLudoPeopleNum;
      AppCompatTextView includeGameLudoPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (includeGameLudoPeopleNum == null) {
        break missingId;
      }

      return new ItemGroupMultiplayerGameTypeBinding((ConstraintLayout) rootView, gameTypeImg,
          gameTypeInvite, gameTypeMaskV, gameTypeNameTv, includeGameLudoPeopleNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
