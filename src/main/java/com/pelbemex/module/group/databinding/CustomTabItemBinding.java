/*
 * Binds a FrameLayout tab item: inflation goes through bind, which requires an icon child
 * (tab_icon) and a text child (tab_text) and throws a NullPointerException naming the first one
 * missing, while only the root view is kept as a field.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class CustomTabItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private CustomTabItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView tabIcon, @NonNull TextView tabText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root the parent's layout params
    // without adding it; the addView below does the attaching, so a null parent works only when
    // attachToParent is false.
    View root = inflater.inflate(LayoutIds.custom_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabItemBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the throw with id naming the view not found; for
    // example, a layout without tab_text reports that ID after tab_icon passed.
    missingId: {
      // Throws ClassCastException if the inflated root is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = GroupViewIds.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = GroupViewIds.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new CustomTabItemBinding((FrameLayout) rootView, container, tabIcon, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
