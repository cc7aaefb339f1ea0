/*
 * Checks that an already inflated footer view holds footer_container, footer_icon and
 * footer_title, in that order, and returns a binding that keeps only the root. Only bind is
 * offered, so the caller must inflate the view itself. The root may be any View type, so no cast
 * is made.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;

public final class WidgetFooterDetailHorizontalBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  private WidgetFooterDetailHorizontalBinding(@NonNull View rootView,
      @NonNull LinearLayout footerContainer, @NonNull ImageView footerIcon,
      @NonNull TextView footerTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFooterDetailHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the missing view's ID, which is turned into its
    // resource name for the NullPointerException message.
    missingId: {
      id = GroupViewIds.footer_container;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = GroupViewIds.footer_icon;
      ImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerIcon == null) {
        break missingId;
      }

      id = GroupViewIds.footer_title;
      TextView footerTitle = ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      return new WidgetFooterDetailHorizontalBinding(rootView, footerContainer, footerIcon,
          footerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
