/*
 * Binds the bottom sheet dialog layout, whose root is a LinearLayout, to typed fields for its
 * action list, cancel action and cancel divider. inflate builds the view tree and hands it to
 * bind. bind finds the three children by ID in a fixed order and throws, naming the first one that
 * is missing.
 */
package com.pelbemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.ViewIds;
import com.pelbemex.base.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public final class DialogBottomSheetAppBinding implements ViewBinding {
  /**
   * Same object as rootContent: both are the root view cast to LinearLayout in bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final QMUIAlphaTextView cancelAction;

  @NonNull
  public final View cancelDivider;

  @NonNull
  public final LinearLayout rootContent;

  private DialogBottomSheetAppBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootContent,
      @NonNull LinearLayout actions, @NonNull QMUIAlphaTextView cancelAction,
      @NonNull View cancelDivider) {
    this.root = root;
    this.actions = actions;
    this.cancelAction = cancelAction;
    this.cancelDivider = cancelDivider;
    this.rootContent = rootContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogBottomSheetAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.dialog_bottom_sheet_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetAppBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type throws ClassCastException even
    // when all three children exist.
    LinearLayout rootContent = (LinearLayout) rootView;
    int id;
    // id is updated before each search, so a break leaves it on the child that was not found, and
    // the code after the block reports that ID by name.
    missingId: {
      id = ViewIds.dg_bottom_sheet_app_actions;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = ViewIds.dg_bottom_sheet_app_cancel_action;
      QMUIAlphaTextView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = ViewIds.dg_bottom_sheet_app_cancel_divider;
      View cancelDivider = ViewBindings.findChildViewById(rootView, id);
      if (cancelDivider == null) {
        break missingId;
      }

      // rootContent is passed twice, once as the root and once as the content field, so the two
      // fields always refer to one view.
      return new DialogBottomSheetAppBinding(rootContent, rootContent, actions,
          cancelAction, cancelDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
