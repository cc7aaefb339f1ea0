/*
 * Binds a compact game row from LayoutIds.view_hot_games_short_item. bind looks up four children
 * by id in a fixed order and either returns a binding holding all of them or throws naming the
 * first missing one. It reuses the long row's ids viewHotGameCL, viewHotGameIV and viewHotGameName
 * and adds viewHotGameMoreIV. Its root must be a LinearLayoutCompat rather than a
 * ConstraintLayout.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

/**
 * Unlike the long row binding, every field keeps its id's name, and all four children stay
 * reachable.
 */
public final class ViewHotGamesShortItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout viewHotGameCL;

  @NonNull
  public final ImageView viewHotGameIV;

  @NonNull
  public final ImageView viewHotGameMoreIV;

  @NonNull
  public final TextView viewHotGameName;

  /**
   * The argument order must match the call at the end of bind; both ImageView parameters have the
   * same type, so swapping them would still compile.
   */
  private ViewHotGamesShortItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout viewHotGameCL, @NonNull ImageView viewHotGameIV,
      @NonNull ImageView viewHotGameMoreIV, @NonNull TextView viewHotGameName) {
    this.rootView = rootView;
    this.viewHotGameCL = viewHotGameCL;
    this.viewHotGameIV = viewHotGameIV;
    this.viewHotGameMoreIV = viewHotGameMoreIV;
    this.viewHotGameName = viewHotGameName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotGamesShortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotGamesShortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true and parent is null, addView throws before bind runs.
    View root = inflater.inflate(LayoutIds.view_hot_games_short_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotGamesShortItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = GroupViewIds.viewHotGameCL;
      ConstraintLayout viewHotGameCL = ViewBindings.findChildViewById(rootView, id);
      if (viewHotGameCL == null) {
        break missingId;
      }

      id = GroupViewIds.viewHotGameIV;
      ImageView viewHotGameIV = ViewBindings.findChildViewById(rootView, id);
      if (viewHotGameIV == null) {
        break missingId;
      }

      // Checked after the icon, so a row missing both reports viewHotGameIV; this is the one id
      // the long row does not require.
      id = GroupViewIds.viewHotGameMoreIV;
      ImageView viewHotGameMoreIV = ViewBindings.findChildViewById(rootView, id);
      if (viewHotGameMoreIV == null) {
        break missingId;
      }

      id = GroupViewIds.viewHotGameName;
      TextView viewHotGameName = ViewBindings.findChildViewById(rootView, id);
      if (viewHotGameName == null) {
        break missingId;
      }

      // The cast comes last, so a wrong root type shows only after all four lookups succeed, and
      // as ClassCastException rather than the missing-id error.
      return new ViewHotGamesShortItemBinding((LinearLayoutCompat) rootView, viewHotGameCL,
          viewHotGameIV, viewHotGameMoreIV, viewHotGameName);
    }
    // Turns an id such as GroupViewIds.viewHotGameName into its package-qualified resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
