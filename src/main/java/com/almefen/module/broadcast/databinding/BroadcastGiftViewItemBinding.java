/*
 * View binding for broadcast_gift_view_item, whose root is itself a GiftBroadcastView held in
 * giftView and returned by getRoot. Both inflate methods end in bind, which casts the root view
 * and does no tag check.
 */
package com.almefen.module.broadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almefen.module.broadcast.BroadcastLayoutIds;
import com.almefen.module.broadcast.widget.GiftBroadcastView;

public final class BroadcastGiftViewItemBinding implements ViewBinding {
  @NonNull
  public final GiftBroadcastView giftView;

  private BroadcastGiftViewItemBinding(@NonNull GiftBroadcastView giftView) {
    this.giftView = giftView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return giftView;
  }

  @NonNull
  public static BroadcastGiftViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastGiftViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(BroadcastLayoutIds.broadcast_gift_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastGiftViewItemBinding bind(@NonNull View rootView) {
    // A null root fails here instead of leaving giftView null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root of the view is not a GiftBroadcastView.
    return new BroadcastGiftViewItemBinding((GiftBroadcastView) rootView);
  }
}
