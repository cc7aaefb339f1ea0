/*
 * Binds the loading dialog layout, a FrameLayout root that holds one Lottie animation view. bind
 * checks that the animation view exists and throws with its resource name if it does not. The
 * binding exposes the root through its field and through getRoot.
 */
package com.pelbemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelbemex.base.ViewIds;
import com.pelbemex.base.LayoutIds;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  private DialogLoadingBinding(@NonNull FrameLayout root, @NonNull LottieAnimationView loadingView,
      @NonNull FrameLayout rootLayout) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is added to it below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.loading_lot;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast comes only after the child check, so a missing animation view is reported before
      // a wrong root type would be.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new DialogLoadingBinding(rootLayout, loadingView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
