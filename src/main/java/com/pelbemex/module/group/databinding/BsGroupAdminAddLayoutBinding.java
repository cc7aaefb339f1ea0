/*
 * Binds the group admin add layout's views to typed fields. Both inflate overloads inflate the
 * layout and hand the root to bind. bind casts the root to LinearLayout, then finds five required
 * children by id in a fixed order. It throws a NullPointerException naming the first id it cannot
 * find, so a returned binding has every field set from a found view. The root is exposed both as
 * rootView and as bsGroupAdminLayout.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.AppInputView;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class BsGroupAdminAddLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bsGroupAdminLayout;

  @NonNull
  public final XRefreshLayout candidateRefresh;

  @NonNull
  public final RecyclerView candidateRv;

  @NonNull
  public final TextView remainingTv;

  @NonNull
  public final AppInputView searchContainer;

  @NonNull
  public final EditText searchEt;

  /**
   * Only bind calls this, and it passes the same root object for rootView and bsGroupAdminLayout.
   */
  private BsGroupAdminAddLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bsGroupAdminLayout, @NonNull XRefreshLayout candidateRefresh,
      @NonNull RecyclerView candidateRv, @NonNull TextView remainingTv,
      @NonNull AppInputView searchContainer, @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.bsGroupAdminLayout = bsGroupAdminLayout;
    this.candidateRefresh = candidateRefresh;
    this.candidateRv = candidateRv;
    this.remainingTv = remainingTv;
    this.searchContainer = searchContainer;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsGroupAdminAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsGroupAdminAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its LayoutParams type without the view being added; the add below happens
    // only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.bs_group_admin_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsGroupAdminAddLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out to the throw below, leaving id set to the view that was missing.
    // The return inside is reached only when all five views are found. If remaining_tv and
    // search_et are both absent, only group_admin_remaining_tv is reported, because it is checked
    // first.
    missingId: {
      // The cast comes first, so a non-LinearLayout root fails with ClassCastException before any
      // child is looked up.
      LinearLayout bsGroupAdminLayout = (LinearLayout) rootView;

      id = GroupViewIds.group_admin_candidate_refresh;
      // Lookups search the root's descendants but not the root, which is why the root is taken by
      // cast above.
      XRefreshLayout candidateRefresh = ViewBindings.findChildViewById(rootView, id);
      if (candidateRefresh == null) {
        break missingId;
      }

      id = GroupViewIds.group_admin_candidate_rv;
      RecyclerView candidateRv = ViewBindings.findChildViewById(rootView, id);
      if (candidateRv == null) {
        break missingId;
      }

      id = GroupViewIds.group_admin_remaining_tv;
      TextView remainingTv = ViewBindings.findChildViewById(rootView, id);
      if (remainingTv == null) {
        break missingId;
      }

      id = GroupViewIds.group_admin_search_container;
      AppInputView searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = GroupViewIds.group_admin_search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      // The same root is passed as both rootView and bsGroupAdminLayout.
      return new BsGroupAdminAddLayoutBinding((LinearLayout) rootView, bsGroupAdminLayout,
          candidateRefresh, candidateRv, remainingTv, searchContainer, searchEt);
    }
    // Reached only through a break; converts the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
