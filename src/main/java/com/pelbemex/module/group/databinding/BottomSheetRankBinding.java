/*
 * Binds the layout LayoutIds.bottom_sheet_rank, whose root is a LinearLayout. inflate builds the
 * layout and optionally attaches it, then bind checks that the indicator, the ViewPager2 and the
 * top bar are present before creating the binding, and getRoot hands the root back to callers.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class BottomSheetRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  private BottomSheetRankBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator rankIndicatorMi, @NonNull LinearLayout rootLayout,
      @NonNull ViewPager2 rankVp2, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.bottom_sheet_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = GroupViewIds.bs_rank_indicator_mi;
      MagicIndicator rankIndicatorMi = ViewBindings.findChildViewById(rootView, id);
      if (rankIndicatorMi == null) {
        break missingId;
      }

      // Here the root cast comes after the first lookup, so a missing indicator is reported before
      // a root of the wrong type is noticed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = GroupViewIds.bs_rank_vp2;
      ViewPager2 rankVp2 = ViewBindings.findChildViewById(rootView, id);
      if (rankVp2 == null) {
        break missingId;
      }

      // This id has no bs_rank prefix, but it is searched for within this root's subtree like the
      // others.
      id = GroupViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new BottomSheetRankBinding((LinearLayout) rootView, rankIndicatorMi, rootLayout,
          rankVp2, topBar);
    }
    // id names whichever of the three lookups failed first, in the order indicator, pager, top
    // bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
