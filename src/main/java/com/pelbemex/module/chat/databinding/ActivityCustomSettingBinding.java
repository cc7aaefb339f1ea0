/*
 * Binds the custom settings screen layout, whose root must be a QMUIWindowInsetLayout, exposing
 * the root, the guestTextSetting item and the top bar. Either inflate overload ends in bind. bind
 * finds guestTextSetting, casts the root, then finds the top bar, and throws naming the first id
 * it cannot resolve.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.SettingItemView;
import com.pelbemex.module.chat.ChatLayoutIds;
import com.pelbemex.module.chat.ChatResourceIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityCustomSettingBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout root;

  @NonNull
  public final SettingItemView guestTextSetting;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityCustomSettingBinding(@NonNull QMUIWindowInsetLayout root,
      @NonNull SettingItemView guestTextSetting, @NonNull QMUIWindowInsetLayout rootView,
      @NonNull QMUITopBarLayout topBar) {
    this.root = root;
    this.guestTextSetting = guestTextSetting;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCustomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView step, so parent only lends layout params during inflation.
    View root = inflater.inflate(ChatLayoutIds.activity_custom_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss can report its resource name.
    int id;
    // Each lookup writes its id before searching, so the error path after the block always reports
    // the view that was actually missing.
    missingId: {
      id = ChatResourceIds.ac_room_setting_guest_text_si;
      SettingItemView guestTextSetting = ViewBindings.findChildViewById(rootView, id);
      if (guestTextSetting == null) {
        break missingId;
      }

      // This cast runs after the first lookup, so with a wrong root type and no guestTextSetting,
      // the missing-view error comes before any ClassCastException.
      QMUIWindowInsetLayout rootView_ = (QMUIWindowInsetLayout) rootView;

      id = ChatResourceIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityCustomSettingBinding((QMUIWindowInsetLayout) rootView,
          guestTextSetting, rootView_, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
