/*
 * Gives typed access to the two required children of the activity_change_service layout, a
 * RecyclerView and a QMUI top bar, under a LinearLayout root. Both inflate overloads end in bind,
 * which finds each child by id and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.pelbemex.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.login.LayoutIds;
import com.pelbemex.module.login.LoginIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityChangeServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView acServiceRv;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityChangeServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView acServiceRv, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.acServiceRv = acServiceRv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards only if asked, so bind always
    // receives the layout root. A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(LayoutIds.activity_change_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = LoginIds.ac_service_rv;
      RecyclerView acServiceRv = ViewBindings.findChildViewById(rootView, id);
      if (acServiceRv == null) {
        break missingId;
      }

      id = LoginIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityChangeServiceBinding((LinearLayout) rootView, acServiceRv, topBar);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into its full
    // resource name for the message. An id unknown to the resources would raise
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
