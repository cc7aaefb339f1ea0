/*
 * Binds the user store screen: inflate loads activity_user_store, and bind finds a MagicIndicator,
 * a ViewPager2 and the top bar under a QMUIWindowInsetLayout root. bind throws on the first
 * missing id, so a returned binding always holds all three views. Nothing here links the indicator
 * to the pager.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityUserStoreBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final MagicIndicator acPelbemexUserStoreIndicatorMi;

  @NonNull
  public final ViewPager2 acPelbemexUserStoreVp2;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityUserStoreBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull MagicIndicator acPelbemexUserStoreIndicatorMi, @NonNull ViewPager2 acPelbemexUserStoreVp2,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.acPelbemexUserStoreIndicatorMi = acPelbemexUserStoreIndicatorMi;
    this.acPelbemexUserStoreVp2 = acPelbemexUserStoreVp2;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater drops the root's layout_* attributes, so the caller supplies
    // layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When present, parent only supplies layout params. The explicit addView below does the
    // attaching and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_user_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserStoreBinding bind(@NonNull View rootView) {
    int id;
    // The checks run indicator, then pager, then top bar. The first null exits the block with id
    // still holding that view's id, so if only the pager is missing, its id is the one reported.
    missingId: {
      id = MineViewIds.ac_pelbemex_user_store_indicator_mi;
      MagicIndicator acPelbemexUserStoreIndicatorMi = ViewBindings.findChildViewById(rootView, id);
      if (acPelbemexUserStoreIndicatorMi == null) {
        break missingId;
      }

      id = MineViewIds.ac_pelbemex_user_store_vp2;
      ViewPager2 acPelbemexUserStoreVp2 = ViewBindings.findChildViewById(rootView, id);
      if (acPelbemexUserStoreVp2 == null) {
        break missingId;
      }

      id = MineViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a wrong root type shows up as
      // ClassCastException rather than as the missing-view error.
      return new ActivityUserStoreBinding((QMUIWindowInsetLayout) rootView,
          acPelbemexUserStoreIndicatorMi, acPelbemexUserStoreVp2, topBar);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
