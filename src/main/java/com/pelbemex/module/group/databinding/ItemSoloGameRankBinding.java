/*
 * Binds the ranking item of a solo game, exposing its root layout, a marquee for the game name and
 * three ranked images. inflate produces the item layout and passes the root to bind. bind casts
 * the root first, then requires four children by id and throws with the resource name of the first
 * one missing.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.SimpleMarqueeView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class ItemSoloGameRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SimpleMarqueeView gameNameMarquee;

  @NonNull
  public final AppCompatImageView rankTop1;

  @NonNull
  public final AppCompatImageView rankTop2;

  @NonNull
  public final AppCompatImageView rankTop3;

  /**
   * itemSoloGameRankRoot and root receive the same object from bind, the cast root view.
   */
  private ItemSoloGameRankBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout itemSoloGameRankRoot, @NonNull AppCompatImageView rankTop1,
      @NonNull AppCompatImageView rankTop2, @NonNull AppCompatImageView rankTop3,
      @NonNull SimpleMarqueeView gameNameMarquee) {
    this.root = root;
    this.rankTop1 = rankTop1;
    this.rankTop2 = rankTop2;
    this.rankTop3 = rankTop3;
    this.gameNameMarquee = gameNameMarquee;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemSoloGameRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoloGameRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attached applies the parent's layout params. addView then
    // attaches the root when asked, and throws if parent is null.
    View root = inflater.inflate(LayoutIds.item_solo_game_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoloGameRankBinding bind(@NonNull View rootView) {
    // Casting before any lookup means a root of the wrong type fails with ClassCastException at
    // once, before the missing-view check can run.
    ConstraintLayout itemSoloGameRankRoot = (ConstraintLayout) rootView;

    int id;
    // id carries the last attempted id out of the block. For example, with only the third rank
    // image missing, the first two lookups pass and the message names itemSoloGameRaneTopIV3.
    missingId: {
      id = GroupViewIds.itemSoloGameRaneTopIV1;
      AppCompatImageView itemSoloGameRaneTopIV1 = ViewBindings.findChildViewById(rootView, id);
      if (itemSoloGameRaneTopIV1 == null) {
        break missingId;
      }

      id = GroupViewIds.itemSoloGameRaneTopIV2;
      AppCompatImageView itemSoloGameRaneTopIV2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSoloGameRaneTopIV2 == null) {
        break missingId;
      }

      id = GroupViewIds.itemSoloGameRaneTopIV3;
      AppCompatImageView itemSoloGameRaneTopIV3 = ViewBindings.findChildViewById(rootView, id);
      if (itemSoloGameRaneTopIV3 == null) {
        break missingId;
      }

      id = GroupViewIds.itemSoloGameRankGameName;
      SimpleMarqueeView itemSoloGameRankGameName = ViewBindings.findChildViewById(rootView, id);
      if (itemSoloGameRankGameName == null) {
        break missingId;
      }

      // rankTop1 to rankTop3 take the images in their id order 1, 2, 3.
      return new ItemSoloGameRankBinding((ConstraintLayout) rootView, itemSoloGameRankRoot,
          itemSoloGameRaneTopIV1, itemSoloGameRaneTopIV2, itemSoloGameRaneTopIV3,
          itemSoloGameRankGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
