/*
 * Binds the chat row shown when a user enters, exposing its animation container, avatar, arrival
 * text, end view, identification layout and nickname text. bind checks seven child IDs in turn,
 * including a background layout that is required but has no field, and casts the root to
 * ConstraintLayout partway through. The first absent ID ends the search and is reported by its
 * resource name in a NullPointerException. inflate creates the layout and always finishes through
 * bind, so both entry points apply the same checks.
 */
package com.pelbemex.module.group.databinding;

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

import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.base.widget.NenoTextView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class GroupChatItemUserEnterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout animationLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView comingText;

  @NonNull
  public final View endView;

  @NonNull
  public final IdentificationLayout identifyLayout;

  @NonNull
  public final NenoTextView nicknameText;

  /**
   * Besides the fields it assigns, the constructor receives the background layout and the root;
   * root and rootView are the same object.
   */
  private GroupChatItemUserEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout animationLayout, @NonNull ImageView avatarImage,
      @NonNull ConstraintLayout bgLayout, @NonNull ConstraintLayout root,
      @NonNull TextView comingText, @NonNull View endView,
      @NonNull IdentificationLayout identifyLayout, @NonNull NenoTextView nicknameText) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.avatarImage = avatarImage;
    this.comingText = comingText;
    this.endView = endView;
    this.identifyLayout = identifyLayout;
    this.nicknameText = nicknameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatItemUserEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatItemUserEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.group_chat_item_user_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatItemUserEnterBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the failing lookup, so the throw after the block names exactly
    // that view, and IDs after it are not checked.
    missingId: {
      id = GroupViewIds.userAnimation;
      ConstraintLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = GroupViewIds.userAvatarIV;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = GroupViewIds.userBgCL;
      ConstraintLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      // This cast sits between the background and arrival-text lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only once the first three children have been
      // found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = GroupViewIds.userComing;
      TextView comingText = ViewBindings.findChildViewById(rootView, id);
      if (comingText == null) {
        break missingId;
      }

      id = GroupViewIds.userEnd;
      // endView is looked up as a plain View, so a view of any type with this ID satisfies the
      // check.
      View endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = GroupViewIds.userIdentifyIfl;
      IdentificationLayout identifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (identifyLayout == null) {
        break missingId;
      }

      id = GroupViewIds.userNicknameTv;
      NenoTextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      return new GroupChatItemUserEnterBinding((ConstraintLayout) rootView, animationLayout,
          avatarImage, bgLayout, root, comingText, endView, identifyLayout, nicknameText);
    }
    // Reached only through a break, so id is the ID of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
