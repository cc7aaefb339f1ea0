/*
 * Gives typed access to the views of the activity_group_announcement_update layout. Both inflate
 * methods end in bind, which looks up four required children by id in a fixed order and casts the
 * root to QMUIWindowInsetLayout. If any lookup fails, the first missing id is reported by resource
 * name in a NullPointerException and no instance is built.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.AppInputView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityGroupAnnouncementUpdateBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView lengthText;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Receives every view bind found, but only the root, input, length text and top bar are stored
   * in fields.
   */
  private ActivityGroupAnnouncementUpdateBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull AppInputView inputContainer, @NonNull EditText input, @NonNull TextView lengthText,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.input = input;
    this.lengthText = lengthText;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupAnnouncementUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupAnnouncementUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root; parent shapes the root's layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_group_announcement_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupAnnouncementUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this block goes to the throw below, with id set to the view that could not be
    // found.
    missingId: {
      // The input container must be present for bind to succeed; it is checked first, so it is
      // named if it and later views are both missing.
      id = GroupViewIds.ac_group_announcement_update_input_container;
      AppInputView inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_announcement_update_input_text_et;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_announcement_update_length_tv;
      TextView lengthText = ViewBindings.findChildViewById(rootView, id);
      if (lengthText == null) {
        break missingId;
      }

      id = GroupViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a QMUIWindowInsetLayout.
      return new ActivityGroupAnnouncementUpdateBinding((QMUIWindowInsetLayout) rootView,
          inputContainer, input, lengthText, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
