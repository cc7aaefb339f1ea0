/*
 * Gives typed access to the views of one game result row, built from its layout or from an
 * existing root. Both inflate overloads feed the root to bind. bind looks up eleven child ids in
 * order, casts the root for the content layout partway through, and throws a NullPointerException
 * naming the first id it cannot find. Because the content layout is the root itself, contentLayout
 * and root refer to the same view.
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

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemSudPlatformGameResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView rankAvatar;

  @NonNull
  public final ImageView rankAvatarBorder;

  @NonNull
  public final ImageView rankBg;

  @NonNull
  public final ImageView rankBgBorder;

  @NonNull
  public final ImageView rankCoinLogo;

  @NonNull
  public final TextView rankCoinText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final SVGAImageView stateSvga;

  /**
   * Parameter order follows the lookup order in bind, so contentLayout sits between the coin views
   * and the nickname rather than next to root.
   */
  private ItemSudPlatformGameResultBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView rankAvatarBorder, @NonNull ImageView rankAvatar,
      @NonNull ImageView rankBgBorder, @NonNull ImageView rankBg, @NonNull ImageView rankCoinBg,
      @NonNull ImageView rankCoinLogo, @NonNull TextView rankCoinText,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView nicknameText,
      @NonNull ImageView rankIcon, @NonNull TextView rankText, @NonNull SVGAImageView stateSvga) {
    this.root = root;
    this.rankAvatarBorder = rankAvatarBorder;
    this.rankAvatar = rankAvatar;
    this.rankBgBorder = rankBgBorder;
    this.rankBg = rankBg;
    this.rankCoinLogo = rankCoinLogo;
    this.rankCoinText = rankCoinText;
    this.contentLayout = contentLayout;
    this.nicknameText = nicknameText;
    this.rankIcon = rankIcon;
    this.rankText = rankText;
    this.stateSvga = stateSvga;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemSudPlatformGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, returning a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSudPlatformGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take the parent's layout params.
    // The optional addView then attaches it and requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.item_sud_platform_game_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSudPlatformGameResultBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so on a break it still names the failed view. For
    // example, if the avatar and background views are present but rankCoinTv is absent, the first
    // six lookups pass and the message reports rankCoinTv.
    int id;
    missingId: {
      id = GroupViewIds.rankAvatarBorderIv;
      ImageView rankAvatarBorderIv = ViewBindings.findChildViewById(rootView, id);
      if (rankAvatarBorderIv == null) {
        break missingId;
      }

      id = GroupViewIds.rankAvatarIv;
      ImageView rankAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (rankAvatarIv == null) {
        break missingId;
      }

      id = GroupViewIds.rankBgBorderIv;
      ImageView rankBgBorderIv = ViewBindings.findChildViewById(rootView, id);
      if (rankBgBorderIv == null) {
        break missingId;
      }

      id = GroupViewIds.rankBgIv;
      ImageView rankBgIv = ViewBindings.findChildViewById(rootView, id);
      if (rankBgIv == null) {
        break missingId;
      }

      id = GroupViewIds.rankCoinBgIv;
      ImageView rankCoinBgIv = ViewBindings.findChildViewById(rootView, id);
      if (rankCoinBgIv == null) {
        break missingId;
      }

      id = GroupViewIds.rankCoinLogoIv;
      ImageView rankCoinLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (rankCoinLogoIv == null) {
        break missingId;
      }

      id = GroupViewIds.rankCoinTv;
      TextView rankCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (rankCoinTv == null) {
        break missingId;
      }

      // The root doubles as the content layout. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after the seven earlier lookups have succeeded.
      ConstraintLayout rankContentView = (ConstraintLayout) rootView;

      id = GroupViewIds.rankNicknameTv;
      TextView rankNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (rankNicknameTv == null) {
        break missingId;
      }

      id = GroupViewIds.rankRankIv;
      ImageView rankRankIv = ViewBindings.findChildViewById(rootView, id);
      if (rankRankIv == null) {
        break missingId;
      }

      id = GroupViewIds.rankRankTv;
      TextView rankRankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankRankTv == null) {
        break missingId;
      }

      id = GroupViewIds.rankStateSvga;
      SVGAImageView rankStateSvga = ViewBindings.findChildViewById(rootView, id);
      if (rankStateSvga == null) {
        break missingId;
      }

      // Thirteen arguments: the root cast again, then the eleven lookup results with the content
      // layout in bind's order, all non-null.
      return new ItemSudPlatformGameResultBinding((ConstraintLayout) rootView, rankAvatarBorderIv,
          rankAvatarIv, rankBgBorderIv, rankBgIv, rankCoinBgIv, rankCoinLogoIv, rankCoinTv,
          rankContentView, rankNicknameTv, rankRankIv, rankRankTv, rankStateSvga);
    }
    // getResourceName yields the package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
