/*
 * Binds the title screen's layout to typed fields for a background view, a RecyclerView, an
 * XRefreshLayout and the top bar. inflate builds the tree and forwards its root to bind. bind
 * looks up the four children by id and throws a NullPointerException naming the first one absent;
 * otherwise it returns an object of final references.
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

import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * @Description 应用称号
 */
public final class ActivityAppTitleBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final View acAppMedalBgVi;

  @NonNull
  public final RecyclerView fgAppTitleRv;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final XRefreshLayout refresh;

  /**
   * The parameter order differs from the field declaration order: refresh comes before topBar
   * here. bind passes its arguments in this same order.
   */
  private ActivityAppTitleBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull View acAppMedalBgVi, @NonNull RecyclerView fgAppTitleRv,
      @NonNull XRefreshLayout refresh, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.acAppMedalBgVi = acAppMedalBgVi;
    this.fgAppTitleRv = fgAppTitleRv;
    this.topBar = topBar;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns the layout root bind expects; the parent
    // only supplies LayoutParams.
    View root = inflater.inflate(LayoutIds.activity_app_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppTitleBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first null. For example, with refresh absent, id is left at
    // MineViewIds.refresh and topBar is never searched.
    missingId: {
      id = MineViewIds.ac_app_medal_bg_vi;
      View acAppMedalBgVi = ViewBindings.findChildViewById(rootView, id);
      if (acAppMedalBgVi == null) {
        break missingId;
      }

      id = MineViewIds.fgAppTitleRv;
      RecyclerView fgAppTitleRv = ViewBindings.findChildViewById(rootView, id);
      if (fgAppTitleRv == null) {
        break missingId;
      }

      id = MineViewIds.refresh;
      XRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = MineViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast requires the root to be a QMUIWindowInsetLayout, or it throws ClassCastException.
      return new ActivityAppTitleBinding((QMUIWindowInsetLayout) rootView, acAppMedalBgVi,
          fgAppTitleRv, refresh, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
