/*
 * Binds the snap_connect_login_button layout, whose root is a FrameLayout. inflate creates the
 * layout unattached, optionally adds it to a parent, and then calls bind. bind checks that both
 * the loading ProgressBar and the AppCompatTextView are present before building the binding, and
 * otherwise throws a NullPointerException naming the first missing id. Only the root is exposed,
 * through both the root field and getRoot.
 */
package com.pelbemex.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.login.LayoutIds;
import com.pelbemex.module.login.LoginIds;

public final class SnapConnectLoginButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  private SnapConnectLoginButtonBinding(@NonNull FrameLayout root,
      @NonNull ProgressBar loginLoadingIcon, @NonNull AppCompatTextView loginTextButton,
      @NonNull FrameLayout rootLayout) {
    // root and rootLayout are the same object, since bind casts rootView for both arguments.
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static SnapConnectLoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnapConnectLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the FrameLayout itself is returned; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(LayoutIds.snap_connect_login_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnapConnectLoginButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be reported below.
    int id;
    missingId: {
      // The loading icon is checked first, so a layout missing both views reports
      // snap_connect_login_loading_icon.
      id = LoginIds.snap_connect_login_loading_icon;
      ProgressBar loginLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginLoadingIcon == null) {
        break missingId;
      }

      id = LoginIds.snap_connect_login_text_button;
      // A view at this id that is not an AppCompatTextView throws ClassCastException here rather
      // than being reported as missing.
      AppCompatTextView loginTextButton = ViewBindings.findChildViewById(rootView, id);
      if (loginTextButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException before the
      // binding is built.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new SnapConnectLoginButtonBinding((FrameLayout) rootView, loginLoadingIcon,
          loginTextButton, rootLayout);
    }
    // The failing id is turned into its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
