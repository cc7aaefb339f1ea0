/*
 * Binds the room activities fragment layout, whose root is an XRefreshLayout holding a
 * RecyclerView. inflate creates the layout and hands it to bind, which checks for the one required
 * child and throws with its resource name if it is absent. Only the root is exposed, through a
 * field and getRoot.
 */
package com.almefen.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.almefen.module.moment.LayoutResources;
import com.almefen.module.moment.MomentResourceIds;

public final class RoomActivitiesFragmentBinding implements ViewBinding {
  @NonNull
  public final XRefreshLayout rootView;

  private RoomActivitiesFragmentBinding(@NonNull XRefreshLayout rootView,
      @NonNull RecyclerView fgGroupExploreTradingRv,
      @NonNull XRefreshLayout fgGroupExploreTradingSrl) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomActivitiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomActivitiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching, when asked for, happens on the next
    // lines.
    View root = inflater.inflate(LayoutResources.room_activities_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomActivitiesFragmentBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first child view that is missing.
    int id;
    missingId: {
      id = MomentResourceIds.fg_group_explore_trading_rv;
      RecyclerView fgGroupExploreTradingRv = ViewBindings.findChildViewById(rootView, id);
      if (fgGroupExploreTradingRv == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so it is cast rather than looked up by id, and a
      // root of any other type throws ClassCastException.
      XRefreshLayout refreshLayout = (XRefreshLayout) rootView;

      return new RoomActivitiesFragmentBinding(refreshLayout,
          fgGroupExploreTradingRv, refreshLayout);
    }
    // Reached only by a break, when the RecyclerView id is not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
