/*
 * Gives typed access to the views of the activity_sku_details layout: a window-inset root, five
 * SettingItemView rows and a top bar. Both inflate overloads end in bind, and bind can also be
 * called on a root that is already inflated. bind finds each child by ID in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names it. As a
 * result, every field of a binding that is returned is non-null.
 */
package com.pelbemex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.SettingItemView;
import com.pelbemex.app.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivitySkuDetailsBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final SettingItemView settingItem1;

  @NonNull
  public final SettingItemView settingItem2;

  @NonNull
  public final SettingItemView settingItem3;

  @NonNull
  public final SettingItemView settingItem4;

  @NonNull
  public final SettingItemView settingItem5;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivitySkuDetailsBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull SettingItemView settingItem1, @NonNull SettingItemView settingItem2,
      @NonNull SettingItemView settingItem3, @NonNull SettingItemView settingItem4,
      @NonNull SettingItemView settingItem5, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.settingItem1 = settingItem1;
    this.settingItem2 = settingItem2;
    this.settingItem3 = settingItem3;
    this.settingItem4 = settingItem4;
    this.settingItem5 = settingItem5;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached; the
    // caller has to add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so that it creates layout params for the root;
    // attaching is left to the explicit addView below. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_sku_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkuDetailsBinding bind(@NonNull View rootView) {
    // missing identifiers
    int missingId;
    // Each lookup stores its ID in missingId before searching, so a break out of this labeled
    // block leaves the ID of the first view not found. For example, if the four rows resolve but
    // the fifth does not, missingId holds the fifth lookup's ID when the exception is built.
    missingId: {
      missingId = 2131362497;
      SettingItemView settingItem1 = ViewBindings.findChildViewById(rootView, missingId);
      if (settingItem1 == null) {
        break missingId;
      }

      missingId = 2131362498;
      SettingItemView settingItem2 = ViewBindings.findChildViewById(rootView, missingId);
      if (settingItem2 == null) {
        break missingId;
      }

      missingId = 2131362499;
      SettingItemView settingItem3 = ViewBindings.findChildViewById(rootView, missingId);
      if (settingItem3 == null) {
        break missingId;
      }

      missingId = 2131362500;
      SettingItemView settingItem4 = ViewBindings.findChildViewById(rootView, missingId);
      if (settingItem4 == null) {
        break missingId;
      }

      missingId = 2131366684;
      SettingItemView settingItem5 = ViewBindings.findChildViewById(rootView, missingId);
      if (settingItem5 == null) {
        break missingId;
      }

      missingId = 2131367077;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, missingId);
      if (topBar == null) {
        break missingId;
      }

      // The layout's root must be a QMUIWindowInsetLayout; any other root type makes this cast
      // throw ClassCastException.
      return new ActivitySkuDetailsBinding((QMUIWindowInsetLayout) rootView, settingItem1,
          settingItem2, settingItem3, settingItem4, settingItem5, topBar);
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
