/*
 * Binds one row of the language list. inflate loads the item layout unattached, can add it to a
 * parent, and passes the root to bind. bind finds the selected-state image and the title text by
 * id and returns a binding that holds them with the ConstraintLayout root. If either view is
 * absent, it throws a NullPointerException that names the first missing id.
 */
package com.pelbemex.module.mine.databinding;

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

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class ActivityLanguageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView titleText;

  private ActivityLanguageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectedIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.selectedIcon = selectedIcon;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns the item root itself. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(LayoutIds.activity_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The icon is checked first, so if both views are absent the error names the icon's id, not
      // the title's.
      id = MineViewIds.ac_language_item_selected_iv;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = MineViewIds.ac_language_item_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException after both
      // lookups have passed.
      return new ActivityLanguageItemBinding((ConstraintLayout) rootView, selectedIcon, titleText);
    }
    // id is the lookup that failed, turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
