/*
 * Binds the official room activity fragment layout: a LinearLayout root containing a ViewPager2, a
 * publish TextView and a TabLayout. inflate builds the view and delegates to bind, which finds the
 * three children in a fixed order and passes them to the private constructor. Only the root is
 * kept in a field, so callers reach the children through getRoot or their own lookups.
 */
package com.almefen.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.almefen.module.moment.LayoutResources;
import com.almefen.module.moment.MomentResourceIds;

public final class RoomOfficialActivityFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  private RoomOfficialActivityFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 fgRoomVp2, @NonNull TextView roomActivityPublishTv,
      @NonNull TabLayout tabRoomActivities) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomOfficialActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomOfficialActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.room_official_activity_fragment, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomOfficialActivityFragmentBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first child view that is missing.
    int id;
    // The checks run pager, publish text, then tabs, and the first missing one ends the search. If
    // both the text and the tabs are absent, only the text id is reported.
    missingId: {
      id = MomentResourceIds.fg_room_vp2;
      ViewPager2 fgRoomVp2 = ViewBindings.findChildViewById(rootView, id);
      if (fgRoomVp2 == null) {
        break missingId;
      }

      id = MomentResourceIds.roomActivityPublishTv;
      TextView roomActivityPublishTv = ViewBindings.findChildViewById(rootView, id);
      if (roomActivityPublishTv == null) {
        break missingId;
      }

      id = MomentResourceIds.tab_room_activities;
      TabLayout tabRoomActivities = ViewBindings.findChildViewById(rootView, id);
      if (tabRoomActivities == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is given a view that is not a
      // LinearLayout.
      return new RoomOfficialActivityFragmentBinding((LinearLayout) rootView, fgRoomVp2,
          roomActivityPublishTv, tabRoomActivities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
