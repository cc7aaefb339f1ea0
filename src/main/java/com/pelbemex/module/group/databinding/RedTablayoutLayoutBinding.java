/*
 * Wraps a tab item layout whose root FrameLayout holds one required TextView, looked up by
 * GroupViewIds.tab_tv. inflate builds LayoutIds.red_tablayout_layout and defers to bind. bind
 * casts the root, finds the text view, and fails with that view's resource name if it is absent.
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

public final class RedTablayoutLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private RedTablayoutLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout tabContainer, @NonNull TextView tabTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RedTablayoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedTablayoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.red_tablayout_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedTablayoutLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the tab container, which is why the same FrameLayout is passed as both
      // the first and second constructor argument below.
      FrameLayout tabContainer = (FrameLayout) rootView;
      id = GroupViewIds.tab_tv;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so the tab text must sit below the FrameLayout.
      TextView tabTv = ViewBindings.findChildViewById(rootView, id);
      if (tabTv == null) {
        break missingId;
      }

      return new RedTablayoutLayoutBinding(tabContainer, tabContainer, tabTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through the break above, with id still holding the tab text id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
