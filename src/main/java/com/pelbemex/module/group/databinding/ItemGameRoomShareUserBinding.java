/*
 * Binds the shared-user list item layout to typed view references. inflate creates the view
 * without attaching it, optionally adds it to the parent, and passes it to bind. bind resolves
 * eight required children by id in order and throws on the first absent one. A binding exists only
 * when all eight were found, so every public field is non-null.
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

import com.pelbemex.base.widget.AABBLayout;
import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.base.widget.NenoTextView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

/**
 * getRoot returns rootView, the ConstraintLayout at the top of the item, which callers add to a
 * list or parent.
 */
public final class ItemGameRoomShareUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionButton;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final AABBLayout duidLayout;

  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final NenoTextView nicknameTv;

  @NonNull
  public final IdentificationLayout levelLayout;

  @NonNull
  public final IdentificationLayout medalLayout;

  /**
   * Called only from bind, with every argument already checked non-null.
   */
  private ItemGameRoomShareUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionButton, @NonNull ImageView avatarIv,
      @NonNull AABBLayout duidLayout, @NonNull ImageView genderIv,
      @NonNull NenoTextView nicknameTv, @NonNull TextView sharedTv,
      @NonNull IdentificationLayout levelLayout, @NonNull IdentificationLayout medalLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.avatarIv = avatarIv;
    this.duidLayout = duidLayout;
    this.genderIv = genderIv;
    this.nicknameTv = nicknameTv;
    this.levelLayout = levelLayout;
    this.medalLayout = medalLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameRoomShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes yield no LayoutParams until the view is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameRoomShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root; addView below performs the attach,
    // so parent is required when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_game_room_share_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameRoomShareUserBinding bind(@NonNull View rootView) {
    // After any break out of the labeled block, id names the lookup that failed.
    int id;
    missingId: {
      id = GroupViewIds.game_room_share_user_action_ib;
      AppCompatTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = GroupViewIds.game_room_share_user_avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = GroupViewIds.game_room_share_user_duid_tv;
      AABBLayout duidLayout = ViewBindings.findChildViewById(rootView, id);
      if (duidLayout == null) {
        break missingId;
      }

      id = GroupViewIds.game_room_share_user_gender_iv;
      ImageView genderIv = ViewBindings.findChildViewById(rootView, id);
      if (genderIv == null) {
        break missingId;
      }

      id = GroupViewIds.game_room_share_user_nickname_tv;
      NenoTextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      // The shared-text view is checked like the others, and its absence also fails binding.
      id = GroupViewIds.game_room_share_user_shared_tv;
      TextView sharedTv = ViewBindings.findChildViewById(rootView, id);
      if (sharedTv == null) {
        break missingId;
      }

      id = GroupViewIds.game_room_user_level_il;
      IdentificationLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = GroupViewIds.game_room_user_medal_il;
      IdentificationLayout medalLayout = ViewBindings.findChildViewById(rootView, id);
      if (medalLayout == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // error.
      return new ItemGameRoomShareUserBinding((ConstraintLayout) rootView, actionButton, avatarIv,
          duidLayout, genderIv, nicknameTv, sharedTv, levelLayout, medalLayout);
    }
    // Example: if the layout lacks the medal view, every lookup up to the level view succeeds, id
    // still holds game_room_user_medal_il, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
