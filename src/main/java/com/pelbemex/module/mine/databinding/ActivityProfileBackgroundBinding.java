/*
 * Inflates the profile background screen and holds its inset-layout root plus four children: a
 * setting item, a refresh layout, a recycler list and a top bar. The constructor is private and
 * only bind calls it, so every instance comes from bind. Both inflate overloads end in bind. bind
 * looks up each child by ID and throws a NullPointerException naming the first one that is absent,
 * so once an instance exists none of its view fields is null.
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

import com.pelbemex.base.widget.SettingItemView;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityProfileBackgroundBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final SettingItemView acProfileBackgroundSiv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final XRefreshLayout refresh;

  /**
   * Takes refresh before rv, although the fields declare rv first. Each argument has its own view
   * type, so swapping a pair would not compile.
   */
  private ActivityProfileBackgroundBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull SettingItemView acProfileBackgroundSiv, @NonNull XRefreshLayout refresh,
      @NonNull RecyclerView rv, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.acProfileBackgroundSiv = acProfileBackgroundSiv;
    this.rv = rv;
    this.topBar = topBar;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view. The view is then added once, below, and only when asked. Passing attachToParent as
    // true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.activity_profile_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBackgroundBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // The lookups run in a fixed order and only the first absent ID is reported. If both the
    // refresh layout and the list are missing, the message names the refresh ID because it is
    // checked first.
    missingId: {
      id = MineViewIds.ac_profile_background_siv;
      SettingItemView acProfileBackgroundSiv = ViewBindings.findChildViewById(rootView, id);
      if (acProfileBackgroundSiv == null) {
        break missingId;
      }

      id = MineViewIds.refresh;
      XRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = MineViewIds.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = MineViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found. A root that is not a
      // QMUIWindowInsetLayout therefore fails with a ClassCastException rather than the
      // missing-view error.
      return new ActivityProfileBackgroundBinding((QMUIWindowInsetLayout) rootView,
          acProfileBackgroundSiv, refresh, rv, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
