/*
 * Checks that a prop-display layout contains its icon and count views, then wraps the root. bind
 * is the only entry point and takes a view inflated elsewhere. It accepts any root type, because
 * the root is kept as a plain View with no cast.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;

public final class PropShowLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  private PropShowLayoutBinding(@NonNull View rootView, @NonNull AppCompatImageView propIcon,
      @NonNull TextView propNum) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PropShowLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is named in the error.
    int id;
    missingId: {
      id = GroupViewIds.propIconIv;
      AppCompatImageView propIcon = ViewBindings.findChildViewById(rootView, id);
      if (propIcon == null) {
        break missingId;
      }

      id = GroupViewIds.propNumTv;
      TextView propNum = ViewBindings.findChildViewById(rootView, id);
      if (propNum == null) {
        break missingId;
      }

      // Reached only when both the icon and count views were found; otherwise id names the first
      // missing one below.
      return new PropShowLayoutBinding(rootView, propIcon, propNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
