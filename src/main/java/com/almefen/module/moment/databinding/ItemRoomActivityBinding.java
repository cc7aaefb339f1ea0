/*
 * Binds the item_room_activity layout, whose root is a ConstraintLayout, and exposes seven of its
 * children as final fields, among them a LottieAnimationView and a QMUIRadiusImageView2. inflate
 * and bind share one path: both end in bind, which finds each child by id in a fixed order, stops
 * at the first missing one and throws a NullPointerException with that view's resource name. The
 * root is held twice, as root and as itemRoomActivityContainer, because bind passes the same cast
 * view for both.
 */
package com.almefen.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.almefen.module.moment.LayoutResources;
import com.almefen.module.moment.MomentResourceIds;

public final class ItemRoomActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView itemRoomActivityHot;

  /**
   * Same object as root: bind passes the cast rootView for this argument as well, so there is no
   * separate lookup for it, and both references reach one view.
   */
  @NonNull
  public final ConstraintLayout itemRoomActivityContainer;

  @NonNull
  public final LinearLayout itemRoomActivityLL;

  @NonNull
  public final TextView itemRoomActivityTime;

  @NonNull
  public final ImageView itemRoomActivityTimeIv;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View roomActivityBG;

  @NonNull
  public final QMUIRadiusImageView2 roomActivityBGIV;

  @NonNull
  public final ImageView roomActivitySubscribe;

  /**
   * Private; bind is the only caller and passes the root for both the first and the third
   * argument.
   */
  private ItemRoomActivityBinding(@NonNull ConstraintLayout root,
      @NonNull LottieAnimationView itemRoomActivityHot,
      @NonNull ConstraintLayout itemRoomActivityContainer,
      @NonNull LinearLayout itemRoomActivityLL, @NonNull TextView itemRoomActivityTime,
      @NonNull ImageView itemRoomActivityTimeIv, @NonNull View roomActivityBG,
      @NonNull QMUIRadiusImageView2 roomActivityBGIV, @NonNull ImageView roomActivitySubscribe) {
    this.root = root;
    this.itemRoomActivityHot = itemRoomActivityHot;
    this.itemRoomActivityContainer = itemRoomActivityContainer;
    this.itemRoomActivityLL = itemRoomActivityLL;
    this.itemRoomActivityTime = itemRoomActivityTime;
    this.itemRoomActivityTimeIv = itemRoomActivityTimeIv;
    this.roomActivityBG = roomActivityBG;
    this.roomActivityBGIV = roomActivityBGIV;
    this.roomActivitySubscribe = roomActivitySubscribe;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params while attaching waits for the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutResources.item_room_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any required child makes inflate throw instead of returning a partial
    // binding.
    return bind(root);
  }

  @NonNull
  public static ItemRoomActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's resource id.
    int id;
    // With both itemRoomActivityTime and roomActivitySubscribe absent, the first failing lookup
    // leaves id at itemRoomActivityTime, so the message names it.
    missingId: {
      id = MomentResourceIds.itemRoomActivityHot;
      // findChildViewById searches only the descendants of rootView, so rootView's own id cannot
      // satisfy any of these lookups.
      LottieAnimationView itemRoomActivityHot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomActivityHot == null) {
        break missingId;
      }

      // Runs only after itemRoomActivityHot was found; a root of another type throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = MomentResourceIds.itemRoomActivityLL;
      LinearLayout itemRoomActivityLL = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomActivityLL == null) {
        break missingId;
      }

      id = MomentResourceIds.itemRoomActivityTime;
      TextView itemRoomActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomActivityTime == null) {
        break missingId;
      }

      id = MomentResourceIds.itemRoomActivityTimeIv;
      ImageView itemRoomActivityTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomActivityTimeIv == null) {
        break missingId;
      }

      id = MomentResourceIds.roomActivityBG;
      View roomActivityBG = ViewBindings.findChildViewById(rootView, id);
      if (roomActivityBG == null) {
        break missingId;
      }

      id = MomentResourceIds.roomActivityBGIV;
      QMUIRadiusImageView2 roomActivityBGIV = ViewBindings.findChildViewById(rootView, id);
      if (roomActivityBGIV == null) {
        break missingId;
      }

      id = MomentResourceIds.roomActivitySubscribe;
      ImageView roomActivitySubscribe = ViewBindings.findChildViewById(rootView, id);
      if (roomActivitySubscribe == null) {
        break missingId;
      }

      // rootView is cast once more for root, and the earlier local root fills
      // itemRoomActivityContainer, both the same view.
      return new ItemRoomActivityBinding((ConstraintLayout) rootView, itemRoomActivityHot, root,
          itemRoomActivityLL, itemRoomActivityTime, itemRoomActivityTimeIv, roomActivityBG,
          roomActivityBGIV, roomActivitySubscribe);
    }
    // getResourceName maps the id left by the break to a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
