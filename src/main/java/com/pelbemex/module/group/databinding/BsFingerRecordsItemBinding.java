/*
 * Binds one LayoutIds.bs_finger_records_item view tree, a ConstraintLayout root with six required
 * children. Either inflate overload ends in bind, which can also be called on a root inflated
 * elsewhere. bind checks the six ids in a fixed order. It either returns a binding with every
 * field set or throws a NullPointerException naming the first absent id.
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

public final class BsFingerRecordsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class carrying bs_finger_bg_vi, whereas the other
   * finger bindings need an ImageView for the same id.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView stateIcon;

  private BsFingerRecordsItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ImageView avatarIcon, @NonNull ImageView coinIcon, @NonNull TextView coinText,
      @NonNull ImageView giftIcon, @NonNull ImageView stateIcon) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.avatarIcon = avatarIcon;
    this.coinIcon = coinIcon;
    this.coinText = coinText;
    this.giftIcon = giftIcon;
    this.stateIcon = stateIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsFingerRecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied; when the row will sit in a
    // container, the three-argument overload with that container keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsFingerRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the item root; parent, if given, only provides
    // layout params until addView runs.
    View root = inflater.inflate(LayoutIds.bs_finger_records_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsFingerRecordsItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = GroupViewIds.bs_finger_bg_vi;
      // The target type here is plain View, so this lookup can fail only by absence; the later
      // ImageView and TextView lookups throw ClassCastException if their id sits on a different
      // view class.
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = GroupViewIds.bs_finger_records_item_avatar_iv;
      ImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = GroupViewIds.bs_finger_records_item_coin_iv;
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = GroupViewIds.bs_finger_records_item_coin_tv;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = GroupViewIds.bs_finger_records_item_gift_iv;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = GroupViewIds.bs_finger_records_item_state_iv;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point, which the @NonNull fields rely on.
      return new BsFingerRecordsItemBinding((ConstraintLayout) rootView, bgView, avatarIcon,
          coinIcon, coinText, giftIcon, stateIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The name comes from getResourceName in package:type/entry form; for example, a missing coin
    // text view reports the resource whose entry is bs_finger_records_item_coin_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
