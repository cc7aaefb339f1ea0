/*
 * Binds a medal item layout rooted in a QMUIWindowInsetLayout2 and exposes its icon, mark, name
 * and new-badge views. The inflate overloads build the view and delegate to bind. bind searches
 * the four children in declaration order, stops at the first one absent and throws with that id's
 * resource name. Otherwise it casts the root and builds the binding through the private
 * constructor.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class BottomSheetObtainedMedalLayoutItemBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final ImageView bsObtainedMedalItemIconIv;

  @NonNull
  public final ImageView bsObtainedMedalItemMarkIv;

  @NonNull
  public final TextView bsObtainedMedalItemNameTv;

  @NonNull
  public final ImageView bsObtainedMedalItemNewIv;

  /**
   * Every argument is a found view by the time this runs, because bind calls the constructor only
   * after all four lookups have returned non-null.
   */
  private BottomSheetObtainedMedalLayoutItemBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull ImageView bsObtainedMedalItemIconIv, @NonNull ImageView bsObtainedMedalItemMarkIv,
      @NonNull TextView bsObtainedMedalItemNameTv, @NonNull ImageView bsObtainedMedalItemNewIv) {
    this.rootView = rootView;
    this.bsObtainedMedalItemIconIv = bsObtainedMedalItemIconIv;
    this.bsObtainedMedalItemMarkIv = bsObtainedMedalItemMarkIv;
    this.bsObtainedMedalItemNameTv = bsObtainedMedalItemNameTv;
    this.bsObtainedMedalItemNewIv = bsObtainedMedalItemNewIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetObtainedMedalLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation, so parent must be
   * non-null in that case. With false, a parent only shapes the root's layout parameters.
   */
  @NonNull
  public static BottomSheetObtainedMedalLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.bottom_sheet_obtained_medal_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetObtainedMedalLayoutItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // If the mark view is absent, id holds bs_obtained_medal_item_mark_iv at the break, and the
    // name and new-badge lookups are never attempted.
    missingId: {
      id = MineViewIds.bs_obtained_medal_item_icon_iv;
      ImageView bsObtainedMedalItemIconIv = ViewBindings.findChildViewById(rootView, id);
      if (bsObtainedMedalItemIconIv == null) {
        break missingId;
      }

      id = MineViewIds.bs_obtained_medal_item_mark_iv;
      ImageView bsObtainedMedalItemMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (bsObtainedMedalItemMarkIv == null) {
        break missingId;
      }

      id = MineViewIds.bs_obtained_medal_item_name_tv;
      TextView bsObtainedMedalItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bsObtainedMedalItemNameTv == null) {
        break missingId;
      }

      id = MineViewIds.bs_obtained_medal_item_new_iv;
      ImageView bsObtainedMedalItemNewIv = ViewBindings.findChildViewById(rootView, id);
      if (bsObtainedMedalItemNewIv == null) {
        break missingId;
      }

      return new BottomSheetObtainedMedalLayoutItemBinding((QMUIWindowInsetLayout2) rootView,
          bsObtainedMedalItemIconIv, bsObtainedMedalItemMarkIv, bsObtainedMedalItemNameTv,
          bsObtainedMedalItemNewIv);
    }
    // Resolves the numeric id to its resource name, so the exception message identifies the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
