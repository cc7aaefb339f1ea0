/*
 * Binds the views of one inflated layout rooted at a ConstraintLayout, exposing six child views as
 * fields and the root through getRoot. The inflate overloads create the view tree and call bind.
 * bind must find nine child ids in order before the private constructor runs. The first id that is
 * absent ends binding with a NullPointerException that names it.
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
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class BottomSheetVideoSuggestLayoutItemBinding implements ViewBinding {
  /**
   * Root view of the layout; the cast in bind requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bsVideoSuggestLayoutItemAdderTv;

  @NonNull
  public final TextView bsVideoSuggestLayoutItemDurationTv;

  @NonNull
  public final TextView bsVideoSuggestLayoutItemSectionTv;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View bsVideoSuggestLayoutItemSpace;

  @NonNull
  public final ImageView bsVideoSuggestLayoutItemThumbIv;

  @NonNull
  public final TextView bsVideoSuggestLayoutItemVideoNameTv;

  /**
   * Receives the results of bind's nine lookups in the same order; every one is non-null because
   * bind returns only after all checks pass.
   */
  private BottomSheetVideoSuggestLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bsVideoSuggestLayoutItemAdderTv,
      @NonNull QMUIAlphaImageButton bsVideoSuggestLayoutItemDeleteIb,
      @NonNull TextView bsVideoSuggestLayoutItemDurationTv,
      @NonNull ConstraintLayout bsVideoSuggestLayoutItemNameContainer,
      @NonNull TextView bsVideoSuggestLayoutItemSectionTv,
      @NonNull View bsVideoSuggestLayoutItemSpace,
      @NonNull ImageView bsVideoSuggestLayoutItemThumbIv,
      @NonNull QMUIAlphaImageButton bsVideoSuggestLayoutItemTopIb,
      @NonNull TextView bsVideoSuggestLayoutItemVideoNameTv) {
    this.rootView = rootView;
    this.bsVideoSuggestLayoutItemAdderTv = bsVideoSuggestLayoutItemAdderTv;
    this.bsVideoSuggestLayoutItemDurationTv = bsVideoSuggestLayoutItemDurationTv;
    this.bsVideoSuggestLayoutItemSectionTv = bsVideoSuggestLayoutItemSectionTv;
    this.bsVideoSuggestLayoutItemSpace = bsVideoSuggestLayoutItemSpace;
    this.bsVideoSuggestLayoutItemThumbIv = bsVideoSuggestLayoutItemThumbIv;
    this.bsVideoSuggestLayoutItemVideoNameTv = bsVideoSuggestLayoutItemVideoNameTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVideoSuggestLayoutItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVideoSuggestLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off and a possibly null parent. A non-null parent supplies layout
    // parameters for the root, and the root, not the parent, is what bind receives.
    View root = inflater.inflate(LayoutIds.bottom_sheet_video_suggest_layout_item, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVideoSuggestLayoutItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Nine lookups, all required. No view is taken from the root by cast inside the block, so a
    // root of the wrong class shows up only at the cast in the return statement, after every child
    // was found.
    missingId: {
      id = GroupViewIds.bs_video_suggest_layout_item_adder_tv;
      TextView bsVideoSuggestLayoutItemAdderTv = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoSuggestLayoutItemAdderTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_video_suggest_layout_item_delete_ib;
      // Declared as QMUIAlphaImageButton; a view of another class under this id fails the implicit
      // cast rather than the null check.
      QMUIAlphaImageButton bsVideoSuggestLayoutItemDeleteIb = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoSuggestLayoutItemDeleteIb == null) {
        break missingId;
      }

      id = GroupViewIds.bs_video_suggest_layout_item_duration_tv;
      TextView bsVideoSuggestLayoutItemDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoSuggestLayoutItemDurationTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_video_suggest_layout_item_name_container;
      ConstraintLayout bsVideoSuggestLayoutItemNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoSuggestLayoutItemNameContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_video_suggest_layout_item_section_tv;
      TextView bsVideoSuggestLayoutItemSectionTv = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoSuggestLayoutItemSectionTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_video_suggest_layout_item_space;
      View bsVideoSuggestLayoutItemSpace = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoSuggestLayoutItemSpace == null) {
        break missingId;
      }

      id = GroupViewIds.bs_video_suggest_layout_item_thumb_iv;
      ImageView bsVideoSuggestLayoutItemThumbIv = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoSuggestLayoutItemThumbIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_video_suggest_layout_item_top_ib;
      QMUIAlphaImageButton bsVideoSuggestLayoutItemTopIb = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoSuggestLayoutItemTopIb == null) {
        break missingId;
      }

      id = GroupViewIds.bs_video_suggest_layout_item_video_name_tv;
      TextView bsVideoSuggestLayoutItemVideoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoSuggestLayoutItemVideoNameTv == null) {
        break missingId;
      }

      return new BottomSheetVideoSuggestLayoutItemBinding((ConstraintLayout) rootView,
          bsVideoSuggestLayoutItemAdderTv, bsVideoSuggestLayoutItemDeleteIb,
          bsVideoSuggestLayoutItemDurationTv, bsVideoSuggestLayoutItemNameContainer,
          bsVideoSuggestLayoutItemSectionTv, bsVideoSuggestLayoutItemSpace,
          bsVideoSuggestLayoutItemThumbIv, bsVideoSuggestLayoutItemTopIb,
          bsVideoSuggestLayoutItemVideoNameTv);
    }
    // id holds the missing view's id, because each assignment comes right before its own lookup
    // and a break follows only a failed one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
