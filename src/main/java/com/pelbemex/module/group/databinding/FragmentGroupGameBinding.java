/*
 * Binds the game layout, whose root is a LinearLayoutCompat. bind confirms that the two
 * RecyclerViews and the XRefreshLayout exist before it builds the binding, and it throws on the
 * first one it can't find. Because the constructor is private, inflate and bind are the only ways
 * to get an instance. Both inflate overloads end in bind, so inflated views pass the same checks
 * as existing ones.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class FragmentGroupGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * Receives every view that bind looked up, all already known to be non-null. It stores root.
   */
  private FragmentGroupGameBinding(@NonNull LinearLayoutCompat root,
      @NonNull RecyclerView fgGroupGameDataRv, @NonNull RecyclerView fgGroupGameTypeRV,
      @NonNull LinearLayoutCompat rootView, @NonNull XRefreshLayout refresh) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGroupGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_group_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupGameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id. For
    // example, if fgGroupGameDataRv is found but fgGroupGameTypeRV is absent, id equals
    // GroupViewIds.fgGroupGameTypeRV, and the code after the block puts its resource name in the
    // exception message.
    missingId: {
      id = GroupViewIds.fgGroupGameDataRv;
      RecyclerView fgGroupGameDataRv = ViewBindings.findChildViewById(rootView, id);
      if (fgGroupGameDataRv == null) {
        break missingId;
      }

      id = GroupViewIds.fgGroupGameTypeRV;
      RecyclerView fgGroupGameTypeRV = ViewBindings.findChildViewById(rootView, id);
      if (fgGroupGameTypeRV == null) {
        break missingId;
      }

      // The cast runs before the refresh lookup. A root that is not a LinearLayoutCompat therefore
      // throws ClassCastException here, even if refresh is also missing.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;
      id = GroupViewIds.refresh;
      XRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new FragmentGroupGameBinding((LinearLayoutCompat) rootView, fgGroupGameDataRv,
          fgGroupGameTypeRV, rootView_, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
