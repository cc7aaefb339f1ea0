/*
 * Wraps an already inflated pull-to-refresh header root and confirms that it contains the
 * LottieAnimationView with the expected id. No inflate method is offered, so callers pass a view
 * inflated elsewhere to bind. A missing child fails at once with the id name. Only the root view
 * is kept.
 */
package com.pelbemex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelbemex.base.ViewIds;

public final class PullRefreshLottieLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The animation view is required as an argument but is not stored.
   */
  private PullRefreshLottieLayoutBinding(@NonNull View rootView,
      @NonNull LottieAnimationView pullRefreshLottieHeaderLayoutLav) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PullRefreshLottieLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only one lookup exists, so any break reports pull_refresh_lottie_header_layout_lav.
    missingId: {
      id = ViewIds.pull_refresh_lottie_header_layout_lav;
      LottieAnimationView pullRefreshLottieHeaderLayoutLav = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshLottieHeaderLayoutLav == null) {
        break missingId;
      }

      // The root is not cast, so it may be any View type.
      return new PullRefreshLottieLayoutBinding(rootView, pullRefreshLottieHeaderLayoutLav);
    }
    // getResourceName builds the readable id for the message. It throws if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
