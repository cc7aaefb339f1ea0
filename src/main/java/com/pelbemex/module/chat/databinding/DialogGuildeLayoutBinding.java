/*
 * Wraps one inflated dialog layout so its cancel and confirm buttons can be reached as typed
 * fields. inflate builds the view tree from the layout resource and hands it to bind. bind checks
 * that four child views exist under the root and throws, naming the first absent one. getRoot
 * returns the root inset layout for callers to place in a dialog.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.pelbemex.module.chat.ChatLayoutIds;
import com.pelbemex.module.chat.ChatResourceIds;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class DialogGuildeLayoutBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final CustomQMUIAlphaButton cancelBtn;

  @NonNull
  public final CustomQMUIAlphaButton confirmBtn;

  private DialogGuildeLayoutBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull ConstraintLayout bgDialog, @NonNull QMUIWindowInsetLayout2 root,
      @NonNull CustomQMUIAlphaButton cancelBtn, @NonNull CustomQMUIAlphaButton confirmBtn,
      @NonNull TextView topTrips) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuildeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuildeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent, while attaching is left to the flag below. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(ChatLayoutIds.dialog_guilde_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuildeLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Checks run in a fixed order (bg_dialog, guild_cancel_btn, guild_confirm_btn, top_trips), so
    // if several views are absent the error names the earliest. When the block is left, id holds
    // the id of the lookup that failed.
    missingId: {
      id = ChatResourceIds.bg_dialog;
      ConstraintLayout bgDialog = ViewBindings.findChildViewById(rootView, id);
      if (bgDialog == null) {
        break missingId;
      }

      // The root itself is not looked up but cast from rootView, so a layout whose top element is
      // another type fails here with ClassCastException rather than with the missing-view error.
      QMUIWindowInsetLayout2 root = (QMUIWindowInsetLayout2) rootView;

      id = ChatResourceIds.guild_cancel_btn;
      CustomQMUIAlphaButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = ChatResourceIds.guild_confirm_btn;
      CustomQMUIAlphaButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = ChatResourceIds.top_trips;
      TextView topTrips = ViewBindings.findChildViewById(rootView, id);
      if (topTrips == null) {
        break missingId;
      }

      return new DialogGuildeLayoutBinding((QMUIWindowInsetLayout2) rootView, bgDialog, root,
          cancelBtn, confirmBtn, topTrips);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message. An id
    // unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
