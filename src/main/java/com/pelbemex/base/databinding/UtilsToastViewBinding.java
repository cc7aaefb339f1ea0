/*
 * Wraps an inflated toast layout whose root is a ToastUtils.UtilsMaxWidthRelativeLayout and
 * exposes its four edge icon views as fields. Both inflate overloads end in bind. bind checks that
 * the message text view and the bottom, left, right and top icon views exist under the root. The
 * constructor is private, so bind is the only way to build one, and a binding never holds a
 * missing child.
 */
package com.pelbemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.ToastUtils;
import com.pelbemex.base.LayoutIds;
import com.pelbemex.base.ViewIds;

public final class UtilsToastViewBinding implements ViewBinding {
  @NonNull
  public final ToastUtils.UtilsMaxWidthRelativeLayout rootView;

  @NonNull
  public final View bottomIconView;

  @NonNull
  public final View leftIconView;

  @NonNull
  public final View rightIconView;

  @NonNull
  public final View topIconView;

  private UtilsToastViewBinding(@NonNull ToastUtils.UtilsMaxWidthRelativeLayout rootView,
      @NonNull TextView tv, @NonNull View utvBottomIconView, @NonNull View utvLeftIconView,
      @NonNull View utvRightIconView, @NonNull View utvTopIconView) {
    this.rootView = rootView;
    this.bottomIconView = utvBottomIconView;
    this.leftIconView = utvLeftIconView;
    this.rightIconView = utvRightIconView;
    this.topIconView = utvTopIconView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilsToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilsToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: the parent only supplies layout params, and the
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.utils_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilsToastViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The text child uses the framework id android.R.id.message, not an id from ViewIds.
      id = android.R.id.message;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = ViewIds.utvBottomIconView;
      View utvBottomIconView = ViewBindings.findChildViewById(rootView, id);
      if (utvBottomIconView == null) {
        break missingId;
      }

      id = ViewIds.utvLeftIconView;
      View utvLeftIconView = ViewBindings.findChildViewById(rootView, id);
      if (utvLeftIconView == null) {
        break missingId;
      }

      id = ViewIds.utvRightIconView;
      View utvRightIconView = ViewBindings.findChildViewById(rootView, id);
      if (utvRightIconView == null) {
        break missingId;
      }

      id = ViewIds.utvTopIconView;
      View utvTopIconView = ViewBindings.findChildViewById(rootView, id);
      if (utvTopIconView == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is reported
      // before a root of the wrong type.
      return new UtilsToastViewBinding((ToastUtils.UtilsMaxWidthRelativeLayout) rootView, tv,
          utvBottomIconView, utvLeftIconView, utvRightIconView, utvTopIconView);
    }
    // id still holds the failed lookup; a root lacking the left icon, for example, yields the
    // resource name of ViewIds.utvLeftIconView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
