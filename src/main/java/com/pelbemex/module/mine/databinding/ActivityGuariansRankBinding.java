/*
 * Binds the views of one inflated layout to final typed fields: a MagicIndicator, a ViewPager2, an
 * ImageView and a QMUITopBarLayout under a QMUIWindowInsetLayout2 root. Both inflate overloads
 * lead to bind, which looks up the children by id in a fixed order. It throws a
 * NullPointerException naming the first id not found, and otherwise casts the root and builds the
 * binding.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityGuariansRankBinding implements ViewBinding {
  @NonNull public final QMUIWindowInsetLayout2 rootView;

  @NonNull public final MagicIndicator indicator;

  @NonNull public final ViewPager2 rankPager;

  @NonNull public final ImageView bgIv;

  @NonNull public final QMUITopBarLayout topBar;

  private ActivityGuariansRankBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull MagicIndicator indicator, @NonNull ViewPager2 rankPager, @NonNull ImageView bgIv,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rankPager = rankPager;
    this.bgIv = bgIv;
    this.topBar = topBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuariansRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuariansRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the new root for bind; the optional parent only
    // supplies layout params, and attaching is done by hand next.
    View root = inflater.inflate(LayoutIds.activity_guarians_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuariansRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id tracks the view being looked up so the error path can name it; if only the top bar is
      // missing, the first three lookups succeed and the message names topBar.
      id = MineViewIds.ac_app_rank_indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = MineViewIds.ac_app_rank_vp2;
      ViewPager2 rankPager = ViewBindings.findChildViewById(rootView, id);
      if (rankPager == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = MineViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root cast runs after all four children are found; a root of another type throws
      // ClassCastException rather than the missing-id error.
      return new ActivityGuariansRankBinding((QMUIWindowInsetLayout2) rootView, indicator,
          rankPager, bgIv, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
