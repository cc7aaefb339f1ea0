/*
 * Binds the views of one inflated layout, a LinearLayout root with a MagicIndicator, a ViewPager2
 * and a QMUITopBarLayout, to final fields. inflate inflates unattached, adds the root to the
 * parent if asked, then calls bind, which finds each child by id and throws a NullPointerException
 * naming the first missing one.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityGiftRecordBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final MagicIndicator recordIndicator;

  @NonNull public final ViewPager2 recordPager;

  @NonNull public final QMUITopBarLayout topBar;

  private ActivityGiftRecordBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator recordIndicator, @NonNull ViewPager2 recordPager,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.recordIndicator = recordIndicator;
    this.recordPager = recordPager;
    this.topBar = topBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false makes inflate return the inflated root itself, which is what bind
    // needs.
    View root = inflater.inflate(LayoutIds.activity_gift_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before each lookup lets the failure path report the missing view; if
      // recordIndicator is absent, the pager and top bar are never looked up.
      id = MineViewIds.recordIndicator;
      MagicIndicator recordIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recordIndicator == null) {
        break missingId;
      }

      id = MineViewIds.recordVp2;
      // The pager is looked up under recordVp2 but stored in the recordPager field.
      ViewPager2 recordPager = ViewBindings.findChildViewById(rootView, id);
      if (recordPager == null) {
        break missingId;
      }

      id = MineViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast happens only after all three children are found.
      return new ActivityGiftRecordBinding((LinearLayout) rootView, recordIndicator, recordPager,
          topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
