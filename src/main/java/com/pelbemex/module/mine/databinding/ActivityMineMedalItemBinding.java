/*
 * Binds one medal list item. Its layout has a QMUIAlphaConstraintLayout root and a single required
 * ImageView. inflate loads the layout unattached, can add it to a parent, and calls bind. bind
 * returns the binding when the image is found and otherwise throws a NullPointerException that
 * names the image's id.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout;

public final class ActivityMineMedalItemBinding implements ViewBinding {
  @NonNull
  public final QMUIAlphaConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  private ActivityMineMedalItemBinding(@NonNull QMUIAlphaConstraintLayout rootView,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMedalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(LayoutIds.activity_mine_medal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMedalItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // With only one lookup, the label's break can only report this id.
      id = MineViewIds.ac_mine_medal_item_iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // A root of any type other than QMUIAlphaConstraintLayout makes this cast throw
      // ClassCastException.
      return new ActivityMineMedalItemBinding((QMUIAlphaConstraintLayout) rootView, icon);
    }
    // id still holds the image lookup, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
