/*
 * Binds one row of a lottery ranking list: an avatar, a coin icon and amount, a duid text, an
 * index icon and index text inside a FrameLayout, and a nickname. inflate builds the row from
 * LayoutIds.item_lottery_rank and passes its root to bind. bind finds eight children in a fixed
 * order, including the index frame, and returns a holder or throws for the first missing id.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class ItemLotteryRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView duidText;

  @NonNull
  public final ImageView indexIcon;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView nicknameText;

  /**
   * Called only from bind, after each view has passed its null check.
   */
  private ItemLotteryRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView coinIcon, @NonNull TextView coinText, @NonNull TextView duidText,
      @NonNull FrameLayout indexContainer, @NonNull ImageView indexIcon,
      @NonNull TextView indexText, @NonNull TextView nicknameText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.coinIcon = coinIcon;
    this.coinText = coinText;
    this.duidText = duidText;
    this.indexIcon = indexIcon;
    this.indexText = indexText;
    this.nicknameText = nicknameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the binding wraps the row root; attaching happens below via
    // addView, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_lottery_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The avatar, coin icon, coin text and index container ids are the same ones
      // ItemLotteryRecordBinding looks up, so both row types resolve those children by identical
      // ids.
      id = GroupViewIds.item_lottery_avatar_iv;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = GroupViewIds.item_lottery_coin_iv;
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = GroupViewIds.item_lottery_coin_tv;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = GroupViewIds.item_lottery_duid_tv;
      TextView duidText = ViewBindings.findChildViewById(rootView, id);
      if (duidText == null) {
        break missingId;
      }

      // The index frame must be present for bind to succeed; its absence ends the lookups before
      // indexIcon is checked.
      id = GroupViewIds.item_lottery_index_container;
      FrameLayout indexContainer = ViewBindings.findChildViewById(rootView, id);
      if (indexContainer == null) {
        break missingId;
      }

      id = GroupViewIds.item_lottery_index_iv;
      ImageView indexIcon = ViewBindings.findChildViewById(rootView, id);
      if (indexIcon == null) {
        break missingId;
      }

      id = GroupViewIds.item_lottery_index_tv;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = GroupViewIds.item_lottery_nickname_tv;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      // The root cast sits at the end, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all eight children resolved.
      return new ItemLotteryRankBinding((ConstraintLayout) rootView, avatar, coinIcon, coinText,
          duidText, indexContainer, indexIcon, indexText, nicknameText);
    }
    // Reached only through a break; id still holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
