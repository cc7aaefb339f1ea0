/*
 * Wraps the brightness indicator layout: a LinearLayout root holding a brightness text view, an
 * icon, and a RelativeLayout whose id is content. inflate builds LayoutIds.video_layout_brightness
 * and defers to bind, which checks the three children and fails with the resource name of the
 * first missing one. The root LinearLayout also serves as the brightness box.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class VideoLayoutBrightnessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  private VideoLayoutBrightnessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appVideoBrightness, @NonNull LinearLayout appVideoBrightnessBox,
      @NonNull ImageView appVideoBrightnessIcon, @NonNull RelativeLayout content) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other wrappers, attachToParent true requires a non-null parent because addView is
    // called on it directly.
    View root = inflater.inflate(LayoutIds.video_layout_brightness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutBrightnessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The text view is looked up first, so its absence is reported even when the icon or content
      // view is also missing.
      id = GroupViewIds.app_video_brightness;
      TextView appVideoBrightness = ViewBindings.findChildViewById(rootView, id);
      if (appVideoBrightness == null) {
        break missingId;
      }

      // The root is cast only after the text lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException here only when app_video_brightness exists; otherwise the
      // missing-id error is thrown first.
      LinearLayout appVideoBrightnessBox = (LinearLayout) rootView;

      id = GroupViewIds.app_video_brightness_icon;
      ImageView appVideoBrightnessIcon = ViewBindings.findChildViewById(rootView, id);
      if (appVideoBrightnessIcon == null) {
        break missingId;
      }

      id = GroupViewIds.content;
      // The view with id content must be a RelativeLayout, or the assignment fails with
      // ClassCastException instead of the missing-id error.
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The same LinearLayout goes in as both the root and the brightness box.
      return new VideoLayoutBrightnessBinding(appVideoBrightnessBox, appVideoBrightness,
          appVideoBrightnessBox, appVideoBrightnessIcon, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
