/*
 * Binds the layout item_group_game_type, a ConstraintLayout cell with a game image, an invite
 * image, a name text and a people-count text. bind requires all four children before it builds the
 * binding, which keeps image and nameText as fields. A missing child raises a NullPointerException
 * that names the first id that failed.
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

public final class ItemGroupGameTypeBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Private; bind passes the four found children in the order it looked them up.
   */
  private ItemGroupGameTypeBinding(@NonNull ConstraintLayout root, @NonNull ImageView image,
      @NonNull ImageView invite, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView peopleNum) {
    this.root = root;
    this.image = image;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemGroupGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below attaches the cell, not the inflater; attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(LayoutIds.item_group_game_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupGameTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = GroupViewIds.gameTypeImg;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = GroupViewIds.gameTypeInvite;
      ImageView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = GroupViewIds.gameTypeNameTv;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = GroupViewIds.includeGameLudoPeopleNum;
      AppCompatTextView peopleNum = ViewBindings.findChildViewById(rootView, id);
      if (peopleNum == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type makes the cast throw
      // ClassCastException.
      return new ItemGroupGameTypeBinding((ConstraintLayout) rootView, image, invite, nameText,
          peopleNum);
    }
    // Reached only through a break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
