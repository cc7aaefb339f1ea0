/*
 * Binds the web view error layout, a FrameLayout root with one required CustomQMUIAlphaButton.
 * inflate delegates to bind, which looks up the button by ViewIds.wb_error_btn and throws if it is
 * absent. Only the root is kept as a field, so callers reach the button through getRoot.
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

import com.pelbemex.base.LayoutIds;
import com.pelbemex.base.ViewIds;
import com.pelbemex.base.widget.CustomQMUIAlphaButton;

public final class WebviewErrorLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private WebviewErrorLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CustomQMUIAlphaButton ll) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(LayoutIds.webview_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewErrorLayoutBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      id = ViewIds.wb_error_btn;
      CustomQMUIAlphaButton ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The FrameLayout cast runs after the button lookup, so a missing button is reported before
      // a wrongly typed root.
      return new WebviewErrorLayoutBinding((FrameLayout) rootView, ll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
