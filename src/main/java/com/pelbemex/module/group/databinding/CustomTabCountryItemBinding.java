/*
 * Wraps a LinearLayout tab item and checks that its icon and text children exist, keeping only the
 * root as a field. Both inflate overloads lead into bind, which looks up the required IDs in a
 * fixed order. It throws a NullPointerException naming the first child it cannot find, so a layout
 * that drops or renames a child fails at inflation rather than later.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class CustomTabCountryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  private CustomTabCountryItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView tabCountryIcon,
      @NonNull TextView tabCountryText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.custom_tab_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabCountryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below; id still holds the ID just
    // tried, which the message then reports.
    missingId: {
      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = GroupViewIds.tab_country_icon;
      ImageView tabCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabCountryIcon == null) {
        break missingId;
      }

      id = GroupViewIds.tab_text;
      TextView tabCountryText = ViewBindings.findChildViewById(rootView, id);
      if (tabCountryText == null) {
        break missingId;
      }

      return new CustomTabCountryItemBinding((LinearLayout) rootView, container, tabCountryIcon,
          tabCountryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
