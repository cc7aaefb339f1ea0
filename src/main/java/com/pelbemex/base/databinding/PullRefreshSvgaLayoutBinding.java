/*
 * Wraps an already inflated pull-to-refresh header root and confirms that it contains the
 * SVGAImageView with the expected id. There is no inflate method, so bind is the only way in. A
 * missing child throws an exception naming the id. Only the root view is kept.
 */
package com.pelbemex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.ViewIds;
import com.opensource.svgaplayer.SVGAImageView;

public final class PullRefreshSvgaLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The SVGAImageView must be passed in but is not stored.
   */
  private PullRefreshSvgaLayoutBinding(@NonNull View rootView,
      @NonNull SVGAImageView pullRefreshSvgaHeaderLayoutSiv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PullRefreshSvgaLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only one id is checked, so any break reports pull_refresh_svga_header_layout_siv.
    missingId: {
      id = ViewIds.pull_refresh_svga_header_layout_siv;
      SVGAImageView pullRefreshSvgaHeaderLayoutSiv = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshSvgaHeaderLayoutSiv == null) {
        break missingId;
      }

      // The root is not cast and may be any View subclass.
      return new PullRefreshSvgaLayoutBinding(rootView, pullRefreshSvgaHeaderLayoutSiv);
    }
    // getResourceName converts the int id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
