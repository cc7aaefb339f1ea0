/*
 * Gives typed access to the views of one room activity list item, built either by inflating its
 * layout or from an existing root view. Both inflate overloads finish in bind, which resolves
 * seven child ids one after another and aborts at the first missing one with a
 * NullPointerException naming it. The constructor is private, so bind is the only way to obtain an
 * instance, and bind reaches it only with every view found.
 */
package com.pelbemex.module.group.databinding;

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
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ItemRoomActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View background;

  @NonNull
  public final QMUIRadiusImageView2 backgroundImage;

  @NonNull
  public final LottieAnimationView hotAnimation;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final ImageView subscribe;

  /**
   * Argument order differs from field declaration order: background and backgroundImage come after
   * the time views, matching the lookup order in bind.
   */
  private ItemRoomActivityBinding(@NonNull ConstraintLayout root,
      @NonNull LottieAnimationView hotAnimation, @NonNull LinearLayout layout,
      @NonNull TextView time, @NonNull ImageView timeIcon, @NonNull View background,
      @NonNull QMUIRadiusImageView2 backgroundImage, @NonNull ImageView subscribe) {
    this.root = root;
    this.hotAnimation = hotAnimation;
    this.layout = layout;
    this.time = time;
    this.timeIcon = timeIcon;
    this.background = background;
    this.backgroundImage = backgroundImage;
    this.subscribe = subscribe;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent here only to build layout params. The addView below attaches the
    // root when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(LayoutIds.item_room_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id is overwritten before each one, so the exception reports
    // the first absent view. If the time text and the subscribe icon were both missing, only
    // itemRoomActivityTime would be named.
    missingId: {
      id = GroupViewIds.itemRoomActivityHot;
      LottieAnimationView itemRoomActivityHot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomActivityHot == null) {
        break missingId;
      }

      id = GroupViewIds.itemRoomActivityLL;
      LinearLayout itemRoomActivityLL = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomActivityLL == null) {
        break missingId;
      }

      id = GroupViewIds.itemRoomActivityTime;
      TextView itemRoomActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomActivityTime == null) {
        break missingId;
      }

      id = GroupViewIds.itemRoomActivityTimeIv;
      ImageView itemRoomActivityTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomActivityTimeIv == null) {
        break missingId;
      }

      id = GroupViewIds.roomActivityBG;
      View roomActivityBG = ViewBindings.findChildViewById(rootView, id);
      if (roomActivityBG == null) {
        break missingId;
      }

      id = GroupViewIds.roomActivityBGIV;
      QMUIRadiusImageView2 roomActivityBGIV = ViewBindings.findChildViewById(rootView, id);
      if (roomActivityBGIV == null) {
        break missingId;
      }

      id = GroupViewIds.roomActivitySubscribe;
      ImageView roomActivitySubscribe = ViewBindings.findChildViewById(rootView, id);
      if (roomActivitySubscribe == null) {
        break missingId;
      }

      // Each argument is non-null here; the root cast throws ClassCastException if the layout root
      // is another view type.
      return new ItemRoomActivityBinding((ConstraintLayout) rootView, itemRoomActivityHot,
          itemRoomActivityLL, itemRoomActivityTime, itemRoomActivityTimeIv, roomActivityBG,
          roomActivityBGIV, roomActivitySubscribe);
    }
    // getResourceName returns the package:type/entry form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
