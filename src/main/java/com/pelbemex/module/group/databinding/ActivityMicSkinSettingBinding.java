/*
 * Inflates the mic skin setting layout and binds its two required children, the skin list and the
 * top bar, as final fields. Inflation always ends in bind, which looks up both by id and either
 * builds the binding or throws naming the missing id. The root must be a QMUIWindowInsetLayout,
 * and getRoot returns it.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityMicSkinSettingBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final RecyclerView skinRecyclerView;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityMicSkinSettingBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull RecyclerView skinRecyclerView, @NonNull QMUIWindowInsetLayout rootLayout,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.skinRecyclerView = skinRecyclerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicSkinSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicSkinSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params still come from parent. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds.activity_mic_skin_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicSkinSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id tracks the lookup in progress. ac_mic_skin_rv is checked before topBar, so if both are
    // absent the error names ac_mic_skin_rv.
    missingId: {
      id = GroupViewIds.ac_mic_skin_rv;
      RecyclerView skinRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (skinRecyclerView == null) {
        break missingId;
      }

      // The cast precedes the topBar lookup, so a wrong root type throws ClassCastException even
      // if topBar is missing.
      QMUIWindowInsetLayout rootLayout = (QMUIWindowInsetLayout) rootView;

      id = GroupViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityMicSkinSettingBinding((QMUIWindowInsetLayout) rootView, skinRecyclerView,
          rootLayout, topBar);
    }
    // getResourceName gives the package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
