/*
 * Binds the group name edit screen: a top bar, an input container, the text field inside it and a
 * length label. `inflate` builds the tree from `LayoutIds.activity_group_name_update` and passes
 * the root to `bind`. `bind` resolves four children in order and casts the root to
 * `QMUIWindowInsetLayout` when constructing. It exposes the text field, length label and top bar
 * as final fields. A missing child raises a `NullPointerException` naming the first absent id.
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

public final class ActivityGroupNameUpdateBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  /**
   * The `EditText` is bound by its own id, separately from the container lookup in `bind`.
   */
  @NonNull
  public final EditText acGroupNameUpdateInputTextEt;

  /**
   * Typed as `TextView`, so the length element may be any `TextView` subclass.
   */
  @NonNull
  public final TextView acGroupNameUpdateLengthTv;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityGroupNameUpdateBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull AppInputView acGroupNameUpdateInputContainer,
      @NonNull EditText acGroupNameUpdateInputTextEt,
      @NonNull TextView acGroupNameUpdateLengthTv, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.acGroupNameUpdateInputTextEt = acGroupNameUpdateInputTextEt;
    this.acGroupNameUpdateLengthTv = acGroupNameUpdateLengthTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNameUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNameUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` contributes only layout params here. Attaching happens below, and only when
    // requested.
    View root = inflater.inflate(LayoutIds.activity_group_name_update, parent, false);
    // A null `parent` with `attachToParent` set to true throws `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNameUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id leaves the block and is reported.
    int id;
    missingId: {
      // The input container is required: its absence ends binding even if the text field itself is
      // present.
      id = GroupViewIds.ac_group_name_update_input_container;
      AppInputView acGroupNameUpdateInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (acGroupNameUpdateInputContainer == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_name_update_input_text_et;
      EditText acGroupNameUpdateInputTextEt = ViewBindings.findChildViewById(rootView, id);
      if (acGroupNameUpdateInputTextEt == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_name_update_length_tv;
      TextView acGroupNameUpdateLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (acGroupNameUpdateLengthTv == null) {
        break missingId;
      }

      // Checked last, so a layout missing both the length label and the top bar reports only the
      // length label.
      id = GroupViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // A root that is not a `QMUIWindowInsetLayout` throws `ClassCastException` here, after all
      // four lookups succeed.
      return new ActivityGroupNameUpdateBinding((QMUIWindowInsetLayout) rootView,
          acGroupNameUpdateInputContainer, acGroupNameUpdateInputTextEt, acGroupNameUpdateLengthTv,
          topBar);
    }
    // `id` is left at the failed lookup. For example, a missing top bar yields the resource name
    // of `GroupViewIds.topBar` in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
