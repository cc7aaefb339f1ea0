/*
 * Binds a tab item made of a FrameLayout root holding one TextView with the id tab_text. The
 * inflate overloads inflate the layout and optionally attach it, then bind checks for that view
 * and returns a binding that exposes the root, or throws an error naming the missing id.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class CustomRecommendTabItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private CustomRecommendTabItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout root, @NonNull TextView tabText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRecommendTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRecommendTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.custom_recommend_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRecommendTabItemBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a wrong root type fails with ClassCastException before
    // the missing-view check is reached.
    FrameLayout root = (FrameLayout) rootView;

    int id = GroupViewIds.tab_text;
    TextView tabText = ViewBindings.findChildViewById(rootView, id);
    if (tabText == null) {
      // With a single lookup there is no labeled block; the error is thrown right where the view
      // is found missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is cast a second time and passed alongside root; both are the same FrameLayout.
    return new CustomRecommendTabItemBinding((FrameLayout) rootView, root, tabText);
  }
}
