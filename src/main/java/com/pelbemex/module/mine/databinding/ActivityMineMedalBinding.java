/*
 * Binds the medal screen layout to typed view references. inflate loads the layout unattached, can
 * add it to a parent, then calls bind. bind looks up six views in a fixed order: background,
 * container, mark icon, recycler view, tips text and top bar. It builds the binding only when all
 * six are found. The first one missing stops the search and becomes the name in the thrown
 * NullPointerException. The root is cast to QMUIWindowInsetLayout and exposed through getRoot.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityMineMedalBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  /**
   * Held as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ImageView markIcon;

  @NonNull
  public final RecyclerView medalRv;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tipsText;

  private ActivityMineMedalBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull View background, @NonNull LinearLayout container, @NonNull ImageView markIcon,
      @NonNull RecyclerView medalRv, @NonNull TextView tipsText,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.background = background;
    this.markIcon = markIcon;
    this.medalRv = medalRv;
    this.topBar = topBar;
    this.container = container;
    this.tipsText = tipsText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so that it returns the layout root rather than parent. Attaching is done
    // separately, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_mine_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMedalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order below. If both the container and the tips text are absent, the
      // error names the container, because it is checked earlier.
      id = MineViewIds.ac_mine_medal_bg_vi;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = MineViewIds.ac_mine_medal_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = MineViewIds.ac_mine_medal_mark_iv;
      ImageView markIcon = ViewBindings.findChildViewById(rootView, id);
      if (markIcon == null) {
        break missingId;
      }

      id = MineViewIds.ac_mine_medal_rv;
      RecyclerView medalRv = ViewBindings.findChildViewById(rootView, id);
      if (medalRv == null) {
        break missingId;
      }

      id = MineViewIds.ac_mine_medal_tips_tv;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = MineViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The constructor takes its arguments in a different order from the field declarations:
      // background, container, markIcon, medalRv, tipsText, topBar. Arguments must follow that
      // signature.
      return new ActivityMineMedalBinding((QMUIWindowInsetLayout) rootView, background, container,
          markIcon, medalRv, tipsText, topBar);
    }
    // Only reached through a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
