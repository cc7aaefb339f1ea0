/*
 * Binds a ConstraintLayout list item holding a description TextView, a time TextView, an image, a
 * background image and a SimpleMarqueeView name, and exposes all of them except the background
 * image as fields. inflate builds the view unattached, adds it to the parent only when asked, and
 * delegates to bind. bind checks five children in order and throws a NullPointerException naming
 * the first one not found.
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

import com.pelbemex.base.widget.SimpleMarqueeView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class DialogDecorListItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final SimpleMarqueeView itemName;

  @NonNull
  public final TextView itemTime;

  /**
   * Only called from bind once all five lookups have succeeded; itemImgBg is required there but
   * not stored.
   */
  private DialogDecorListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDesc, @NonNull ImageView itemImg, @NonNull ImageView itemImgBg,
      @NonNull SimpleMarqueeView itemName, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDecorListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDecorListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so the value handed to bind is always the
    // item's ConstraintLayout root.
    View root = inflater.inflate(LayoutIds.dialog_decor_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDecorListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = GroupViewIds.item_desc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = GroupViewIds.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // Required: a layout missing item_img_bg makes bind throw, even though callers cannot reach
      // this view through the binding.
      id = GroupViewIds.item_img_bg;
      ImageView itemImgBg = ViewBindings.findChildViewById(rootView, id);
      if (itemImgBg == null) {
        break missingId;
      }

      id = GroupViewIds.item_name;
      // The assignment casts to SimpleMarqueeView, so the view under item_name must be that class
      // or a subclass.
      SimpleMarqueeView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = GroupViewIds.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      return new DialogDecorListItemLayoutBinding((ConstraintLayout) rootView, itemDesc, itemImg,
          itemImgBg, itemName, itemTime);
    }
    // If item_time is the one missing, id still holds GroupViewIds.item_time and the message ends
    // with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
