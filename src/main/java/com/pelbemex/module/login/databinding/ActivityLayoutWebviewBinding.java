/*
 * Holds typed references to a web-view screen's root and six child views found by id. inflate
 * builds the layout without attaching it, adds it to the parent itself when asked, and then calls
 * bind. bind looks up each required child and throws NullPointerException naming the first id it
 * cannot find.
 */
package com.pelbemex.module.login.databinding;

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

import com.pelbemex.module.login.LayoutIds;
import com.pelbemex.module.login.LoginIds;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityLayoutWebviewBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final FrameLayout svgaContainer;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final SVGAImageView webProgressBarSIV;

  @NonNull
  public final LinearLayoutCompat webProgressContainer;

  private ActivityLayoutWebviewBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull FrameLayout svgaContainer, @NonNull QMUITopBarLayout topBar,
      @NonNull FrameLayout webContainer, @NonNull ProgressBar webProgressBar,
      @NonNull SVGAImageView webProgressBarSIV,
      @NonNull LinearLayoutCompat webProgressContainer,
      @NonNull QMUIWindowInsetLayout rootLayout) {
    this.rootView = rootView;
    this.svgaContainer = svgaContainer;
    this.topBar = topBar;
    this.webContainer = webContainer;
    this.webProgressBar = webProgressBar;
    this.webProgressBarSIV = webProgressBarSIV;
    this.webProgressContainer = webProgressContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(LayoutIds.activity_layout_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutWebviewBinding bind(@NonNull View rootView) {
    
    int id;
    // Each lookup breaks out of this block on null, leaving id holding the one that failed, which
    // the code after the block uses for the message.
    missingId: {
      id = LoginIds.svgaContainer;
      FrameLayout svgaContainer = ViewBindings.findChildViewById(rootView, id);
      if (svgaContainer == null) {
        break missingId;
      }

      id = LoginIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = LoginIds.webContainer;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = LoginIds.webProgressBar;
      ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = LoginIds.webProgressBarSIV;
      SVGAImageView webProgressBarSIV = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBarSIV == null) {
        break missingId;
      }

      id = LoginIds.webProgressContainer;
      LinearLayoutCompat webProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (webProgressContainer == null) {
        break missingId;
      }

      // The root view must be a QMUIWindowInsetLayout; any other type throws ClassCastException
      // here.
      QMUIWindowInsetLayout rootLayout = (QMUIWindowInsetLayout) rootView;

      return new ActivityLayoutWebviewBinding((QMUIWindowInsetLayout) rootView, svgaContainer,
          topBar, webContainer, webProgressBar, webProgressBarSIV, webProgressContainer,
          rootLayout);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource entry,
    // replacing the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
