/*
 * Binds the LayoutIds.bs_finger_records layout: the inflate overloads create its view tree and
 * pass it to bind. bind looks up four required children in order, then returns a binding holding
 * them with the root, or throws a NullPointerException naming the first id it could not find.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.FingerTitleView;

public final class BsFingerRecordsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final FingerTitleView title;

  /**
   * Bound from the id data_rv, and refreshLayout from refresh, not from ids with the bs_finger
   * prefix used by the other two children.
   */
  @NonNull
  public final RecyclerView dataRecycler;

  @NonNull
  public final XRefreshLayout refreshLayout;

  private BsFingerRecordsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
      @NonNull FingerTitleView title, @NonNull RecyclerView dataRecycler,
      @NonNull XRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.title = title;
    this.dataRecycler = dataRecycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsFingerRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsFingerRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned root is the layout itself; parent only
    // contributes layout params, and attaching is done by addView below.
    View root = inflater.inflate(LayoutIds.bs_finger_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsFingerRecordsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // bs_finger_bg_vi and bs_finger_title are the same ids the other finger bindings look up;
      // since findChildViewById searches only this rootView's subtree, sharing them across layouts
      // does not mix views between bindings.
      id = GroupViewIds.bs_finger_bg_vi;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = GroupViewIds.bs_finger_title;
      FingerTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = GroupViewIds.data_rv;
      RecyclerView dataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dataRecycler == null) {
        break missingId;
      }

      id = GroupViewIds.refresh;
      XRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root cast comes last, so a
      // wrongly typed root is noticed only after the children are found.
      return new BsFingerRecordsBinding((ConstraintLayout) rootView, bgImage, title, dataRecycler,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
