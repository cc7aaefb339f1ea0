/*
 * View binding for the hide_broadcast_list_item_layout. bind checks for three children:
 * tv_select_ok, typed as an ImageView, the TextView tv_time_content, and the plain View view_line.
 * It throws a NullPointerException naming the first one missing. Only the root ConstraintLayout
 * and the view_line view are stored.
 */
package com.pelbemex.cache.databinding;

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

import com.pelbemex.cache.ViewIds;
import com.pelbemex.cache.LayoutIds;

public final class HideBroadcastListItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the view_line id, not an id named line.
   */
  @NonNull
  public final View line;

  /**
   * tvSelectOk and tvTimeContent are passed in but not stored, so only root and line remain
   * reachable.
   */
  private HideBroadcastListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ImageView tvSelectOk,
      @NonNull TextView tvTimeContent, @NonNull View line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HideBroadcastListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HideBroadcastListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; addView does the attaching
    // and requires a non-null parent.
    View root = inflater.inflate(LayoutIds.hide_broadcast_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HideBroadcastListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrong root type throws ClassCastException before
      // any missing child can be reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds.tv_select_ok;
      ImageView tvSelectOk = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOk == null) {
        break missingId;
      }

      id = ViewIds.tv_time_content;
      TextView tvTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeContent == null) {
        break missingId;
      }

      id = ViewIds.view_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new HideBroadcastListItemLayoutBinding((ConstraintLayout) rootView, root, tvSelectOk,
          tvTimeContent, line);
    }
    // Only a break reaches here, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
