/*
 * Holds the root of the page_error layout, its only referenced view, so callers can inflate the
 * layout and reach the ConstraintLayout root. Both inflate overloads call bind on the newly
 * inflated view.
 */
package com.pelbemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.LayoutIds;

public final class PageErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private PageErrorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PageErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred: the view is inflated with false and then added to the parent, so root
    // is the layout itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.page_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PageErrorBinding((ConstraintLayout) rootView);
  }
}
