/*
 * View binding for the hide_broadcast_dialog_layout. bind checks that five children exist: the
 * RecyclerView data_rv and the TextViews msg_cancel, msg_sure, tv_hide_desc and tv_title. It
 * throws a NullPointerException naming the first one missing. The binding keeps only the root
 * ConstraintLayout, so callers reach the children through getRoot.
 */
package com.pelbemex.cache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.cache.ViewIds;
import com.pelbemex.cache.LayoutIds;

public final class HideBroadcastDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Receives every child found by bind but stores only rootView; the other arguments are not kept.
   */
  private HideBroadcastDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dataRv, @NonNull ConstraintLayout root, @NonNull TextView msgCancel,
      @NonNull TextView msgSure, @NonNull TextView tvHideDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HideBroadcastDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HideBroadcastDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.hide_broadcast_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HideBroadcastDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this block with id still set, so the throw below
    // reports that id.
    missingId: {
      id = ViewIds.data_rv;
      RecyclerView dataRv = ViewBindings.findChildViewById(rootView, id);
      if (dataRv == null) {
        break missingId;
      }

      // Casts before the remaining lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if the views after it are present.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds.msg_cancel;
      TextView msgCancel = ViewBindings.findChildViewById(rootView, id);
      if (msgCancel == null) {
        break missingId;
      }

      id = ViewIds.msg_sure;
      TextView msgSure = ViewBindings.findChildViewById(rootView, id);
      if (msgSure == null) {
        break missingId;
      }

      id = ViewIds.tv_hide_desc;
      TextView tvHideDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHideDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HideBroadcastDialogLayoutBinding((ConstraintLayout) rootView, dataRv, root,
          msgCancel, msgSure, tvHideDesc, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
