/*
 * View binding for the dressing gift-box item, whose root is a LinearLayout. bind looks up five
 * required children by id and stops at the first missing one, throwing a NullPointerException that
 * names that id. When every child is found, it builds the binding with the root doubling as
 * containerLayout. Both inflate overloads inflate the layout and then hand the root to bind.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class ItemDressingGiftBoxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView acTagTv;

  @NonNull
  public final AppCompatTextView countTv;

  @NonNull
  public final AppCompatImageView imageIv;

  /**
   * Not a child lookup: bind casts the root itself into this field.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final AppCompatTextView nameTv;

  private ItemDressingGiftBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView acTagTv,
      @NonNull AppCompatTextView countTv, @NonNull AppCompatImageView imageIv,
      @NonNull AppCompatTextView nameTv, @NonNull FrameLayout previewContainer,
      @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.acTagTv = acTagTv;
    this.countTv = countTv;
    this.imageIv = imageIv;
    this.containerLayout = containerLayout;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDressingGiftBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDressingGiftBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view manually, so bind receives the inflated root
    // rather than the parent that inflate would return on attach.
    View root = inflater.inflate(LayoutIds.item_dressing_gift_box, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDressingGiftBoxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // Completing the block returns a binding; a break falls through to the exception below with id
    // naming the view that was missing.
    missingId: {
      id = MineViewIds.ac_tag_tv;
      TextView acTagTv = ViewBindings.findChildViewById(rootView, id);
      if (acTagTv == null) {
        break missingId;
      }

      id = MineViewIds.gift_box_count_tv;
      AppCompatTextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = MineViewIds.gift_box_image_iv;
      AppCompatImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = MineViewIds.gift_box_name_tv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = MineViewIds.gift_box_preview_container;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new ItemDressingGiftBoxBinding((LinearLayout) rootView, acTagTv, countTv, imageIv,
          nameTv, previewContainer, containerLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
