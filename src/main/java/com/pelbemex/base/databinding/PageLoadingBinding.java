/*
 * Wraps the page_loading layout. When binding, it checks that the layout contains the Lottie
 * animation view with id ivLoadingLav, but it keeps only the ConstraintLayout root for callers.
 * Inflation always goes through bind, so a layout without that view fails when it is created
 * rather than later.
 */
package com.pelbemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelbemex.base.LayoutIds;
import com.pelbemex.base.ViewIds;

public final class PageLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private PageLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loadingView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so bind receives the layout root. A null
    // parent is not allowed when attachToParent is true.
    View root = inflater.inflate(LayoutIds.page_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.ivLoadingLav;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new PageLoadingBinding((ConstraintLayout) rootView, loadingView);
    }
    // Converts the numeric id into its resource name so the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
