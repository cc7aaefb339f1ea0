/*
 * Binds the group game layout, whose LinearLayoutCompat root doubles as the container, and checks
 * that a text view, an indicator and a pager exist beneath it. Both inflate overloads end in bind,
 * which stops at the first missing child and reports its resource name. Only the root is kept as a
 * field.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class BsGroupGameLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Gets the container, which is the root itself, and the three checked children, but stores only
   * the root.
   */
  private BsGroupGameLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bsGroupGameContainerLl, @NonNull AppCompatTextView bsGroupGameTV,
      @NonNull MagicIndicator fgMelsaLorIndicator, @NonNull ViewPager2 melsaLorVp2) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsGroupGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsGroupGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies the root's layout params, and
    // attaching happens below on request.
    View root = inflater.inflate(LayoutIds.bs_group_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsGroupGameLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The container is the root, so it needs no lookup and cannot be missing; the cast throws
      // ClassCastException for a root of another type.
      LinearLayoutCompat bsGroupGameContainerLl = (LinearLayoutCompat) rootView;

      id = GroupViewIds.bsGroupGameTV;
      AppCompatTextView bsGroupGameTV = ViewBindings.findChildViewById(rootView, id);
      if (bsGroupGameTV == null) {
        break missingId;
      }

      // Lookups run in this order, so if several views are absent the error names the text view
      // first, then this one, then the pager.
      id = GroupViewIds.fg_room_game_indicator;
      MagicIndicator fgMelsaLorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fgMelsaLorIndicator == null) {
        break missingId;
      }

      id = GroupViewIds.room_game_vp2;
      ViewPager2 melsaLorVp2 = ViewBindings.findChildViewById(rootView, id);
      if (melsaLorVp2 == null) {
        break missingId;
      }

      return new BsGroupGameLayoutBinding((LinearLayoutCompat) rootView, bsGroupGameContainerLl,
          bsGroupGameTV, fgMelsaLorIndicator, melsaLorVp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
