/*
 * Holds typed references to the views of the activity_area layout, so callers do not need repeated
 * findViewById lookups. Callers either inflate the layout, which then calls bind on the new root,
 * or call bind directly on a root that is already inflated. bind finds each required child by id
 * in a fixed order. It builds the binding only when all five are found; otherwise it throws with
 * the resource name of the first id it could not find. getRoot hands the root back to the caller
 * to show or to add to a container.
 */
package com.pelbemex.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.AppInputView;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.login.LayoutIds;
import com.pelbemex.module.login.LoginIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityAreaBinding implements ViewBinding {
  /**
   * Layout root. bind casts the given view to this type, so a root of any other class fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final AppInputView acAreaInputContainer;

  @NonNull
  public final EditText acAreaInputEt;

  @NonNull
  public final RecyclerView acAreaRv;

  @NonNull
  public final XRefreshLayout refresh;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityAreaBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull AppInputView acAreaInputContainer, @NonNull EditText acAreaInputEt,
      @NonNull RecyclerView acAreaRv, @NonNull XRefreshLayout refresh,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.acAreaInputContainer = acAreaInputContainer;
    this.acAreaInputEt = acAreaInputEt;
    this.acAreaRv = acAreaRv;
    this.refresh = refresh;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, and attaching
    // separately means the method always returns a binding for the inflated root itself. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(LayoutIds.activity_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves it on the first missing view and
    // the message after the block names that view. For example, if ac_area_rv is absent, the first
    // two lookups succeed and ac_area_rv is reported.
    missingId: {
      id = LoginIds.ac_area_input_container;
      AppInputView acAreaInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (acAreaInputContainer == null) {
        break missingId;
      }

      id = LoginIds.ac_area_input_et;
      EditText acAreaInputEt = ViewBindings.findChildViewById(rootView, id);
      if (acAreaInputEt == null) {
        break missingId;
      }

      id = LoginIds.ac_area_rv;
      RecyclerView acAreaRv = ViewBindings.findChildViewById(rootView, id);
      if (acAreaRv == null) {
        break missingId;
      }

      id = LoginIds.refresh;
      XRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = LoginIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityAreaBinding((QMUIWindowInsetLayout) rootView, acAreaInputContainer,
          acAreaInputEt, acAreaRv, refresh, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
