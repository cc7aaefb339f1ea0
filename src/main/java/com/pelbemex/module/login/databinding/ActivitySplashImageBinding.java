/*
 * Wraps the splash-screen layout, exposing its root, a countdown text view and an SVGA animation
 * view as typed fields so callers skip manual view lookups. Either inflate overload builds the
 * view tree and hands it to bind, which resolves each child by id and fails fast if one is absent.
 * Callers that already hold an inflated view can call bind directly.
 */
package com.pelbemex.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.login.LayoutIds;
import com.pelbemex.module.login.LoginIds;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivitySplashImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView countdownTv;

  @NonNull
  public final SVGAImageView splashImage;

  private ActivitySplashImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countdownTv, @NonNull SVGAImageView splashImage) {
    this.rootView = rootView;
    this.countdownTv = countdownTv;
    this.splashImage = splashImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // returns the layout's own root, which bind needs. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(LayoutIds.activity_splash_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block, skipping the constructor and falling
    // through to the throw below.
    missingId: {
      id = LoginIds.acsp_countdown_tv;
      TextView countdownTv = ViewBindings.findChildViewById(rootView, id);
      if (countdownTv == null) {
        break missingId;
      }

      id = LoginIds.acsp_iv;
      SVGAImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivitySplashImageBinding((ConstraintLayout) rootView, countdownTv,
          splashImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
