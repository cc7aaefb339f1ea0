/*
 * Binds the layout inflated from LayoutIds.web_view_base_layout. The two inflate overloads
 * delegate to bind. bind looks up the top bar, web container, progress bar and progress container
 * under the root, then hands the root to the constructor twice, as rootView and as windInsetRoot.
 * The constructor stores the root and the four children, giving callers typed access without their
 * own findViewById calls.
 */
package com.pelbemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.LayoutIds;
import com.pelbemex.base.ViewIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * Binding for the base web page layout with a top bar, web container and progress views. Only the
 * QMUIWindowInsetLayout root and the four child views are exposed.
 */
public final class WebViewBaseLayoutBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final QMUITopBarLayout baseTopBar;

  @NonNull
  public final FrameLayout baseWebContainer;

  @NonNull
  public final ProgressBar baseWebProgressBar;

  @NonNull
  public final LinearLayoutCompat baseWebProgressContainer;

  /**
   * windInsetRoot is the same object as rootView; no separate field is stored for it.
   */
  private WebViewBaseLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull QMUITopBarLayout baseTopBar, @NonNull FrameLayout baseWebContainer,
      @NonNull ProgressBar baseWebProgressBar, @NonNull LinearLayoutCompat baseWebProgressContainer,
      @NonNull QMUIWindowInsetLayout windInsetRoot) {
    this.rootView = rootView;
    this.baseTopBar = baseTopBar;
    this.baseWebContainer = baseWebContainer;
    this.baseWebProgressBar = baseWebProgressBar;
    this.baseWebProgressContainer = baseWebProgressContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(LayoutIds.web_view_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBaseLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = ViewIds.baseTopBar;
      QMUITopBarLayout baseTopBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTopBar == null) {
        break missingId;
      }

      id = ViewIds.baseWebContainer;
      FrameLayout baseWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseWebContainer == null) {
        break missingId;
      }

      id = ViewIds.baseWebProgressBar;
      ProgressBar baseWebProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (baseWebProgressBar == null) {
        break missingId;
      }

      id = ViewIds.baseWebProgressContainer;
      // Each lookup is typed by its assignment, so a view with this id of another class throws
      // ClassCastException instead of reaching the missing-view error.
      LinearLayoutCompat baseWebProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseWebProgressContainer == null) {
        break missingId;
      }

      // This cast runs only after all four children are found, so the missing-view error takes
      // precedence over a root of the wrong type.
      QMUIWindowInsetLayout windInsetRoot = (QMUIWindowInsetLayout) rootView;

      return new WebViewBaseLayoutBinding((QMUIWindowInsetLayout) rootView, baseTopBar,
          baseWebContainer, baseWebProgressBar, baseWebProgressContainer, windInsetRoot);
    }
    // A layout without the progress bar, for example, stops at that lookup, and the message
    // carries the resource name of ViewIds.baseWebProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
