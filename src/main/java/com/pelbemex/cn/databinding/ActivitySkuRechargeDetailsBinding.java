/*
 * Gives typed access to the views of the activity_sku_recharge_details layout: a RecyclerView, a
 * title text, an image, a description text, a refresh layout and a top bar under a window-inset
 * root. Both inflate overloads pass the new root to bind. bind checks seven children in a fixed
 * order and returns a binding only when every one is found. If a child is absent, it throws a
 * NullPointerException whose message names the first missing ID's resource. The constraint-layout
 * child is among those that bind requires.
 */
package com.pelbemex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.app.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivitySkuRechargeDetailsBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivitySkuRechargeDetailsBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout uLytTop,
      @NonNull TextView titleText, @NonNull ImageView imageView, @NonNull TextView descText,
      @NonNull XRefreshLayout refreshLayout, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.imageView = imageView;
    this.descText = descText;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkuRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; getRoot() must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkuRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, because attach is hard-coded to
    // false; attaching happens in the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sku_recharge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkuRechargeDetailsBinding bind(@NonNull View rootView) {
    // missing identifiers
    int missingId;
    // Each lookup writes its ID into missingId first, and a null result breaks out of the labeled
    // block with that ID still set. For example, if the RecyclerView and the constraint layout are
    // found but the title text is not, missingId holds the title text's ID and the later lookups
    // are skipped.
    missingId: {
      missingId = 2131364317;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, missingId);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = 2131366438;
      ConstraintLayout uLytTop = ViewBindings.findChildViewById(rootView, missingId);
      if (uLytTop == null) {
        break missingId;
      }

      missingId = 2131366439;
      TextView titleText = ViewBindings.findChildViewById(rootView, missingId);
      if (titleText == null) {
        break missingId;
      }

      missingId = 2131366440;
      ImageView imageView = ViewBindings.findChildViewById(rootView, missingId);
      if (imageView == null) {
        break missingId;
      }

      missingId = 2131366441;
      TextView descText = ViewBindings.findChildViewById(rootView, missingId);
      if (descText == null) {
        break missingId;
      }

      missingId = 2131366536;
      XRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, missingId);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = 2131367077;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, missingId);
      if (topBar == null) {
        break missingId;
      }

      // The cast to QMUIWindowInsetLayout assumes the layout's root has that type; any other root
      // class throws ClassCastException.
      return new ActivitySkuRechargeDetailsBinding((QMUIWindowInsetLayout) rootView, recyclerView,
          uLytTop, titleText, imageView, descText, refreshLayout, topBar);
    }
    // Reached only after a break. The numeric ID is converted to its resource name so the error
    // names the missing view.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
