/*
 * Holds typed references to a bottom-sheet layout whose root is a QMUIWindowInsetLayout,
 * containing a background view and a RecyclerView. inflate loads the layout and passes the root to
 * bind, which must find both children before it builds the binding. bind can also wrap a view
 * inflated elsewhere.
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

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class BottomSheetObtainedMedalLayoutBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final View bsObtainedMedalBgVi;

  @NonNull
  public final RecyclerView bsObtainedMedalRv;

  private BottomSheetObtainedMedalLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull View bsObtainedMedalBgVi, @NonNull RecyclerView bsObtainedMedalRv) {
    this.rootView = rootView;
    this.bsObtainedMedalBgVi = bsObtainedMedalBgVi;
    this.bsObtainedMedalRv = bsObtainedMedalRv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetObtainedMedalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetObtainedMedalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.bottom_sheet_obtained_medal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetObtainedMedalLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Lookups run background first, then the list. A break leaves id set to the one that failed,
    // and the message below is built from it.
    missingId: {
      id = MineViewIds.bs_obtained_medal_bg_vi;
      View bsObtainedMedalBgVi = ViewBindings.findChildViewById(rootView, id);
      if (bsObtainedMedalBgVi == null) {
        break missingId;
      }

      id = MineViewIds.bs_obtained_medal_rv;
      RecyclerView bsObtainedMedalRv = ViewBindings.findChildViewById(rootView, id);
      if (bsObtainedMedalRv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a
      // QMUIWindowInsetLayout, even when both children were found.
      return new BottomSheetObtainedMedalLayoutBinding((QMUIWindowInsetLayout) rootView,
          bsObtainedMedalBgVi, bsObtainedMedalRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
