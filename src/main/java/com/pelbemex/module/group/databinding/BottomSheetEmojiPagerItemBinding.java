/*
 * View binding for one emoji pager item. bind finds the icon view and the name view under a
 * LinearLayout root, and it reports the first one that is missing by its resource name.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupResources;
import com.pelbemex.module.group.GroupViewIds;

public final class BottomSheetEmojiPagerItemBinding implements ViewBinding {

  public final LinearLayout layout;

  public final ImageView emojiIconIv;

  public final AppCompatTextView emojiNameTv;

  private BottomSheetEmojiPagerItemBinding(
      LinearLayout layout,
      ImageView emojiIconIv,
      AppCompatTextView emojiNameTv
  ) {
    this.layout = layout;
    this.emojiIconIv = emojiIconIv;
    this.emojiNameTv = emojiNameTv;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return layout;
  }

  @NonNull
  public static BottomSheetEmojiPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEmojiPagerItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // Inflation is detached and the view is added afterwards when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(GroupResources.bottom_sheet_emoji_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEmojiPagerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out of this block leaves the id of the view that
    // was not found. If the icon is missing, the name lookup never runs.
    missingId: {
      id = GroupViewIds.bs_emoji_pager_item_icon_iv;
      ImageView emojiIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emojiIconIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_emoji_pager_item_name_tv;
      AppCompatTextView emojiNameTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (emojiNameTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both children
      // have already been found.
      return new BottomSheetEmojiPagerItemBinding((LinearLayout) rootView, emojiIconIv, emojiNameTv);
    }
    // Turns the id into its resource name for the message of the NullPointerException that
    // follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
