/*
 * Binds the page-loading layout: a NestedScrollView holding an empty-state FrameLayout, a Lottie
 * loading animation, a load-failed image and text, and a QMUIAlphaTextView reload control. Both
 * inflate overloads end in bind, which requires each of these five children and fails at the first
 * missing id. The root is also passed to the constructor as rootLayout. Only the root is stored,
 * so callers reach the children through getRoot.
 */
package com.pelbemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelbemex.base.LayoutIds;
import com.pelbemex.base.ViewIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public final class ViewPageLoadingBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  private ViewPageLoadingBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flEmpty, @NonNull ImageView ivLoadFailed,
      @NonNull LottieAnimationView ivLoadingLav, @NonNull NestedScrollView rootLayout,
      @NonNull TextView tvLoadFailed, @NonNull QMUIAlphaTextView tvReload) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only for layout params; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(LayoutIds.view_page_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageLoadingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = ViewIds.flEmpty;
      FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = ViewIds.ivLoadFailed;
      ImageView ivLoadFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadFailed == null) {
        break missingId;
      }

      id = ViewIds.ivLoadingLav;
      // findChildViewById's result is typed by the assignment, so a view with this id that is not
      // a LottieAnimationView throws ClassCastException rather than being reported missing.
      LottieAnimationView ivLoadingLav = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingLav == null) {
        break missingId;
      }

      // rootLayout is the root itself. Casting here, between lookups, means a root that is not a
      // NestedScrollView fails before tvLoadFailed and tvReload are checked.
      NestedScrollView rootLayout = (NestedScrollView) rootView;

      id = ViewIds.tvLoadFailed;
      TextView tvLoadFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFailed == null) {
        break missingId;
      }

      id = ViewIds.tvReload;
      QMUIAlphaTextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      return new ViewPageLoadingBinding((NestedScrollView) rootView, flEmpty, ivLoadFailed,
          ivLoadingLav, rootLayout, tvLoadFailed, tvReload);
    }
    // If only tvReload is absent, for example, id holds ViewIds.tvReload here and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
