/*
 * Gives typed access to the views of a player item layout: a FrameLayout root with two background
 * images, a ConstraintLayout container, an icon image and a text view. Both inflate overloads
 * inflate the layout detached and add it to the parent only on request. They then hand the root to
 * bind, which resolves every child by id and is the only caller of the private constructor. Once
 * built, the binding keeps its views in final fields and holds no other state.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class SudGamePlayerNewItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatImageView gamePlayerBg;

  @NonNull
  public final AppCompatImageView gamePlayerBorder;

  @NonNull
  public final ConstraintLayout gamePlayerContainer;

  @NonNull
  public final AppCompatImageView gamePlayerIcon;

  @NonNull
  public final TextView gamePlayerText;

  /**
   * Private, so every instance comes from bind, which has already found each view; that is what
   * lets every field stay non-null.
   */
  private SudGamePlayerNewItemBinding(@NonNull FrameLayout root,
      @NonNull AppCompatImageView gamePlayerBg, @NonNull AppCompatImageView gamePlayerBorder,
      @NonNull ConstraintLayout gamePlayerContainer, @NonNull AppCompatImageView gamePlayerIcon,
      @NonNull TextView gamePlayerText) {
    this.root = root;
    this.gamePlayerBg = gamePlayerBg;
    this.gamePlayerBorder = gamePlayerBorder;
    this.gamePlayerContainer = gamePlayerContainer;
    this.gamePlayerIcon = gamePlayerIcon;
    this.gamePlayerText = gamePlayerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static SudGamePlayerNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gets no layout params from a container and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SudGamePlayerNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so bind receives
    // the inflated root either way. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(LayoutIds.sud_game_player_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SudGamePlayerNewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // id is assigned before each lookup, so after a null result breaks out it still names that
    // view. Checks stop at the first miss: with both images present but no container, the message
    // names the gamePlayerContainer resource.
    missingId: {
      id = GroupViewIds.gamePlayerBgIv;
      AppCompatImageView gamePlayerBg = ViewBindings.findChildViewById(rootView, id);
      if (gamePlayerBg == null) {
        break missingId;
      }

      id = GroupViewIds.gamePlayerBorderIv;
      AppCompatImageView gamePlayerBorder = ViewBindings.findChildViewById(rootView, id);
      if (gamePlayerBorder == null) {
        break missingId;
      }

      id = GroupViewIds.gamePlayerContainer;
      ConstraintLayout gamePlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (gamePlayerContainer == null) {
        break missingId;
      }

      id = GroupViewIds.gamePlayerIv;
      AppCompatImageView gamePlayerIcon = ViewBindings.findChildViewById(rootView, id);
      if (gamePlayerIcon == null) {
        break missingId;
      }

      id = GroupViewIds.gamePlayerTv;
      TextView gamePlayerText = ViewBindings.findChildViewById(rootView, id);
      if (gamePlayerText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another type throws
      // ClassCastException.
      return new SudGamePlayerNewItemBinding((FrameLayout) rootView, gamePlayerBg, gamePlayerBorder,
          gamePlayerContainer, gamePlayerIcon, gamePlayerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
