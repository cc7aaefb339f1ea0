/*
 * Binds the official-event fragment layout, whose root is an XRefreshLayout holding a
 * RecyclerView. inflate creates the layout and hands it to bind, which requires the RecyclerView
 * to be present and otherwise throws a NullPointerException naming its ID; only the root is kept
 * as a field.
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

public final class ActivityOfficialEventFragmentBinding implements ViewBinding {
  @NonNull
  public final XRefreshLayout rootView;

  private ActivityOfficialEventFragmentBinding(@NonNull XRefreshLayout rootView,
      @NonNull RecyclerView fgGroupExploreEventsRv, @NonNull XRefreshLayout fgGroupExploreEventsSro) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficialEventFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficialEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself comes back for bind; the parent only supplies
    // layout params, and attaching is done with addView when asked.
    View root = inflater.inflate(LayoutResources.activity_official_event_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficialEventFragmentBinding bind(@NonNull View rootView) {
    // Looks up the required child view; a missing one is reported by its ID.
    int id;
    missingId: {
      id = MomentResourceIds.fgGroupExploreEventsRv;
      RecyclerView fgGroupExploreEventsRv = ViewBindings.findChildViewById(rootView, id);
      if (fgGroupExploreEventsRv == null) {
        break missingId;
      }

      // The refresh layout is the root itself, not a child, so it is taken by cast instead of
      // lookup; a root of another type throws ClassCastException here.
      XRefreshLayout fgGroupExploreEventsSro = (XRefreshLayout) rootView;

      return new ActivityOfficialEventFragmentBinding((XRefreshLayout) rootView,
          fgGroupExploreEventsRv, fgGroupExploreEventsSro);
    }
    // Turns the ID that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
