/*
 * Binds a player item layout whose root is a FrameLayout. inflate builds the view and passes it to
 * bind. bind looks up five children by id and throws NullPointerException with the resource name
 * of the first missing one. Four of those children become public fields; the container is checked
 * but not kept.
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

import com.pelbemex.module.group.R;

/**
 * Field names differ from the ids they hold. gamePlayerBgImage is found under gamePlayerBgIv, and
 * gamePlayerImage under gamePlayerIv.
 */
public final class SudGamePlayerItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView gamePlayerBgImage;

  @NonNull
  public final AppCompatImageView gamePlayerBorderImage;

  @NonNull
  public final AppCompatImageView gamePlayerImage;

  @NonNull
  public final TextView gamePlayerTv;

  private SudGamePlayerItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView gamePlayerBgImage,
      @NonNull AppCompatImageView gamePlayerBorderImage,
      @NonNull ConstraintLayout gamePlayerContainer, @NonNull AppCompatImageView gamePlayerImage,
      @NonNull TextView gamePlayerTv) {
    this.rootView = rootView;
    this.gamePlayerBgImage = gamePlayerBgImage;
    this.gamePlayerBorderImage = gamePlayerBorderImage;
    this.gamePlayerImage = gamePlayerImage;
    this.gamePlayerTv = gamePlayerTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SudGamePlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SudGamePlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters but attachToRoot false. This way inflate
    // returns the item's own root rather than the parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.sud_game_player_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SudGamePlayerItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // Failed lookups break out of this block while id still holds the missing view's id.
    missingId: {
      id = R.id.gamePlayerBgIv;
      AppCompatImageView gamePlayerBgImage = ViewBindings.findChildViewById(rootView, id);
      if (gamePlayerBgImage == null) {
        break missingId;
      }

      id = R.id.gamePlayerBorderIv;
      AppCompatImageView gamePlayerBorderImage = ViewBindings.findChildViewById(rootView, id);
      if (gamePlayerBorderImage == null) {
        break missingId;
      }

      // gamePlayerContainer must exist for bind to succeed, even though no field keeps it.
      id = R.id.gamePlayerContainer;
      ConstraintLayout gamePlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (gamePlayerContainer == null) {
        break missingId;
      }

      id = R.id.gamePlayerIv;
      AppCompatImageView gamePlayerImage = ViewBindings.findChildViewById(rootView, id);
      if (gamePlayerImage == null) {
        break missingId;
      }

      id = R.id.gamePlayerTv;
      TextView gamePlayerTv = ViewBindings.findChildViewById(rootView, id);
      if (gamePlayerTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type throws
      // ClassCastException here.
      return new SudGamePlayerItemBinding((FrameLayout) rootView, gamePlayerBgImage,
          gamePlayerBorderImage, gamePlayerContainer, gamePlayerImage, gamePlayerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the package:type/entry name of the first id not found, such as the
    // gamePlayerTv entry if only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
