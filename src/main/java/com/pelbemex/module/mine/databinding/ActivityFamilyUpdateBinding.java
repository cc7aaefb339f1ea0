/*
 * Binds the views of one inflated layout to final typed fields: an AppInputView, an EditText, a
 * TextView and a QMUITopBarLayout under a QMUIWindowInsetLayout root. inflate inflates without
 * attaching, adds the root to the parent only when asked, and passes it to bind. bind looks up the
 * four children in order and throws a NullPointerException naming the first id it cannot find;
 * when all are present it casts the root and builds the binding.
 */
package com.pelbemex.module.mine.databinding;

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
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityFamilyUpdateBinding implements ViewBinding {
  @NonNull public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final AppInputView containerView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textLengthTv;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityFamilyUpdateBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull AppInputView containerView, @NonNull EditText editText,
      @NonNull TextView textLengthTv, @NonNull QMUITopBarLayout topBar) {
    this.containerView = containerView;
    this.editText = editText;
    this.textLengthTv = textLengthTv;
    this.topBar = topBar;
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root for bind; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(LayoutIds.activity_family_update, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is updated before every lookup so the error below reports the view that was missing,
      // for example ac_family_update_text_et when the EditText is absent.
      id = MineViewIds.ac_family_update_container;
      AppInputView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = MineViewIds.ac_family_update_text_et;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = MineViewIds.ac_family_update_text_length_tv;
      TextView textLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (textLengthTv == null) {
        break missingId;
      }

      id = MineViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast runs after all four lookups succeed; a root that is not a QMUIWindowInsetLayout
      // throws ClassCastException instead of the missing-id error.
      return new ActivityFamilyUpdateBinding((QMUIWindowInsetLayout) rootView, containerView,
          editText, textLengthTv, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
