/*
 * Binds a layout whose root is a LinearLayout that must contain a SwitchButton and a TextView,
 * exposing only the root through its field and getRoot. inflate creates the view tree and passes
 * the root to bind. bind casts the root and then requires both child ids; a missing child ends in
 * a NullPointerException naming its resource.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.kyleduo.switchbutton.SwitchButton;

public final class BsBombGameOpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Receives the root twice, once as rootView and once as the container, because bind takes both
   * from the same view.
   */
  private BsBombGameOpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bsBombGameOpContainer, @NonNull SwitchButton bsBombGameOpSb,
      @NonNull TextView tvText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsBombGameOpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsBombGameOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.bs_bomb_game_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsBombGameOpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    missingId: {
      // The cast runs before id is ever assigned, so a root that is not a LinearLayout throws
      // ClassCastException; the error path below is reached only from the two lookups.
      LinearLayout bsBombGameOpContainer = (LinearLayout) rootView;

      id = GroupViewIds.bs_bomb_game_op_sb;
      SwitchButton bsBombGameOpSb = ViewBindings.findChildViewById(rootView, id);
      if (bsBombGameOpSb == null) {
        break missingId;
      }

      id = GroupViewIds.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new BsBombGameOpBinding((LinearLayout) rootView, bsBombGameOpContainer, bsBombGameOpSb,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
