/*
 * Binds the views of the app tips dialog layout to typed fields, so callers can reach them without
 * repeated lookups. Either inflate overload inflates the layout and passes the new root to bind.
 * bind looks up each required child by ID and throws with the resource name of the first one it
 * cannot find. If every child is found, it builds the binding from the root and those children.
 * The constructor only copies references, so the fields point into the live view tree and stay
 * fixed once bind returns.
 */
package com.pelbemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.ViewIds;
import com.pelbemex.base.LayoutIds;
import com.pelbemex.base.widget.MaxHeightScrollView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class DialogAppTipsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast from the view given to bind, and the value that getRoot
   * returns.
   */
  @NonNull
  public final QMUIWindowInsetLayout root;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final QMUILinearLayout bgContainer;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final View contentDivider;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View topDivider;

  private DialogAppTipsBinding(@NonNull QMUIWindowInsetLayout root,
      @NonNull LinearLayout actionContainer, @NonNull QMUILinearLayout bgContainer,
      @NonNull View bottomDivider, @NonNull FrameLayout bottomLayout,
      @NonNull MaxHeightScrollView contentContainer, @NonNull View contentDivider,
      @NonNull TextView contentTv, @NonNull View divider, @NonNull TextView titleTv,
      @NonNull View topDivider, @NonNull FrameLayout topLayout) {
    this.root = root;
    this.actionContainer = actionContainer;
    this.bgContainer = bgContainer;
    this.bottomDivider = bottomDivider;
    this.bottomLayout = bottomLayout;
    this.contentDivider = contentDivider;
    this.contentTv = contentTv;
    this.divider = divider;
    this.titleTv = titleTv;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogAppTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only shapes the layout params. The view is
    // added on the next lines only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(LayoutIds.dialog_app_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppTipsBinding bind(@NonNull View rootView) {
    // Set before each search, so when a lookup fails the block exits with id still naming the view
    // that was missing.
    int id;
    // Each break leaves this block at the first absent view and falls through to the exception.
    // The return inside runs only when all eleven children are found.
    missingId: {
      id = ViewIds.dg_app_tips_action_container;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = ViewIds.dg_app_tips_bg_container;
      QMUILinearLayout bgContainer = ViewBindings.findChildViewById(rootView, id);
      if (bgContainer == null) {
        break missingId;
      }

      id = ViewIds.dg_app_tips_bottom_divider_vi;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = ViewIds.dg_app_tips_bottom_layout_fl;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ViewIds.dg_app_tips_content_container;
      MaxHeightScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ViewIds.dg_app_tips_content_divider_vi;
      View contentDivider = ViewBindings.findChildViewById(rootView, id);
      if (contentDivider == null) {
        break missingId;
      }

      id = ViewIds.dg_app_tips_content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = ViewIds.dg_app_tips_divider_vi;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.dg_app_tips_title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = ViewIds.dg_app_tips_top_divider_vi;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = ViewIds.dg_app_tips_top_layout_fl;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type fails here with a
      // ClassCastException rather than the missing-view error.
      return new DialogAppTipsBinding((QMUIWindowInsetLayout) rootView, actionContainer, bgContainer,
          bottomDivider, bottomLayout, contentContainer, contentDivider, contentTv, divider, titleTv,
          topDivider, topLayout);
    }
    // Turns the failing ID into its resource name. For example, if the title text view is absent,
    // id still holds the title ID and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
