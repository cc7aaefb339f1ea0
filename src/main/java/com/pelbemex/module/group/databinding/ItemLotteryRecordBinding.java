/*
 * Binds one row of a lottery record list, with an avatar, a coin amount and a data text on a
 * ConstraintLayout root. inflate builds the row from LayoutIds.item_lottery_record and hands it to
 * bind. bind requires five children, among them a coin icon and an index frame, and throws for the
 * first one it cannot find. The holder exposes the avatar, coin text and data text.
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

public final class ItemLotteryRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView dataText;

  /**
   * Called only from bind, after every view passed its null check.
   */
  private ItemLotteryRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView coinIcon, @NonNull TextView coinText, @NonNull TextView dataText,
      @NonNull FrameLayout indexContainer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.coinText = coinText;
    this.dataText = dataText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand when requested, so bind always receives the row root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_lottery_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the same ids as ItemLotteryRankBinding for the avatar, coin icon, coin text and index
      // frame, and adds item_lottery_data_tv in place of the rank row's other texts.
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

      id = GroupViewIds.item_lottery_data_tv;
      TextView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      // Last required lookup. A missing frame reports GroupViewIds.item_lottery_index_container
      // after the four earlier views were found.
      id = GroupViewIds.item_lottery_index_container;
      FrameLayout indexContainer = ViewBindings.findChildViewById(rootView, id);
      if (indexContainer == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeeded, so a wrong root type shows
      // up as ClassCastException rather than a missing-id message.
      return new ItemLotteryRecordBinding((ConstraintLayout) rootView, avatar, coinIcon, coinText,
          dataText, indexContainer);
    }
    // Reached only through a break; the message carries the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
