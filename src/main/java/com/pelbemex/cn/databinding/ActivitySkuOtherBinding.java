/*
 * Gives typed access to the views of the activity_sku_other layout: a divider, an icon, two texts,
 * a RecyclerView and a top bar, all under a window-inset root. Both inflate overloads finish in
 * bind, which looks up seven children in a fixed order and builds the binding only when every one
 * is found. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing ID.
 */
package com.pelbemex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.app.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivitySkuOtherBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivitySkuOtherBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull View divider, @NonNull ImageView icon, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout titleLayout, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkuOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() in a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkuOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so the parent is used only to produce layout params;
    // the attach itself is done below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sku_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkuOtherBinding bind(@NonNull View rootView) {
    // missing identifiers
    int missingId;
    // missingId is updated before each search, so when a break leaves the block it still names the
    // lookup that failed. If divider, icon and both texts resolve but the RecyclerView does not,
    // the exception reports the RecyclerView's ID, and no later lookup runs.
    missingId: {
      missingId = 2131362369;
      View divider = ViewBindings.findChildViewById(rootView, missingId);
      if (divider == null) {
        break missingId;
      }

      missingId = 2131362370;
      ImageView icon = ViewBindings.findChildViewById(rootView, missingId);
      if (icon == null) {
        break missingId;
      }

      missingId = 2131362371;
      TextView primaryText = ViewBindings.findChildViewById(rootView, missingId);
      if (primaryText == null) {
        break missingId;
      }

      missingId = 2131362372;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, missingId);
      if (secondaryText == null) {
        break missingId;
      }

      missingId = 2131362373;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, missingId);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = 2131362378;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, missingId);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = 2131367077;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, missingId);
      if (topBar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a QMUIWindowInsetLayout; a different root class
      // throws ClassCastException here, not a NullPointerException.
      return new ActivitySkuOtherBinding((QMUIWindowInsetLayout) rootView, divider, icon,
          primaryText, secondaryText, recyclerView, titleLayout, topBar);
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    // This line is reached only through a break, which means one lookup returned null.
    // getResourceName turns the stored numeric ID into its entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
