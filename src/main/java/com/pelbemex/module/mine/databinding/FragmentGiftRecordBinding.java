/*
 * Binds the fragment_gift_record layout, whose root must itself be an XRefreshLayout holding a
 * RecyclerView with id ac_data_rv. bind finds that list, casts the root and builds the instance;
 * the refresh layout is the root, not a looked-up child.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class FragmentGiftRecordBinding implements ViewBinding {
  @NonNull
  public final XRefreshLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  /**
   * root and refreshLayout end up pointing to the same XRefreshLayout, because bind passes
   * rootView and its cast copy as the first and last arguments.
   */
  private FragmentGiftRecordBinding(@NonNull XRefreshLayout rootView,
      @NonNull RecyclerView acDataRv, @NonNull XRefreshLayout root) {
    this.root = rootView;
    this.recyclerView = acDataRv;
    this.refreshLayout = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_gift_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftRecordBinding bind(@NonNull View rootView) {
    int id;
    // Only ac_data_rv is looked up, so the block can be left early only with id set to that value.
    missingId: {
      id = MineViewIds.ac_data_rv;
      RecyclerView acDataRv = ViewBindings.findChildViewById(rootView, id);
      if (acDataRv == null) {
        break missingId;
      }

      // The refresh layout needs no id lookup and so cannot be missing, but this cast throws
      // ClassCastException if the layout's root is another type.
      XRefreshLayout root = (XRefreshLayout) rootView;

      return new FragmentGiftRecordBinding((XRefreshLayout) rootView, acDataRv, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
