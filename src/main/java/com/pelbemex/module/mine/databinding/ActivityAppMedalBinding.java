/*
 * Binds the medal screen layout to typed fields: a pager with its indicator, a mark image, and a
 * user area with title views. Both inflate overloads end in bind. bind looks up eleven required
 * children by id in a fixed order, stops at the first missing one, and reports it as a
 * NullPointerException carrying the resource name. Only when all eleven are found does it cast the
 * root to QMUIWindowInsetLayout and build the binding, so callers can use every field without null
 * checks.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.mine.MineViewIds;
import com.pelbemex.module.mine.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityAppMedalBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  /**
   * Typed only as View, so callers get just the base View API on this child. The same holds for
   * userMineContainerBackground.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final View userMineContainerBackground;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView markImage;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final ConstraintLayout userContainer;

  @NonNull
  public final LinearLayout userMineContainer;

  @NonNull
  public final QMUIAlphaTextView userMineTitle;

  @NonNull
  public final QMUIRoundButton appMineTitleButton;

  /**
   * Parameter order differs from the field order: userMineContainerBackground follows
   * userMineContainer, and topBar comes last. Several parameters share a type, such as two Views
   * and two LinearLayouts, so a swapped argument would still compile and bind the wrong view.
   */
  private ActivityAppMedalBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull View backgroundView, @NonNull LinearLayout container,
      @NonNull MagicIndicator indicator, @NonNull ImageView markImage,
      @NonNull ViewPager2 pager, @NonNull ConstraintLayout userContainer,
      @NonNull LinearLayout userMineContainer, @NonNull View userMineContainerBackground,
      @NonNull QMUIAlphaTextView userMineTitle, @NonNull QMUIRoundButton appMineTitleButton,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.userMineContainerBackground = userMineContainerBackground;
    this.container = container;
    this.indicator = indicator;
    this.markImage = markImage;
    this.pager = pager;
    this.topBar = topBar;
    this.userContainer = userContainer;
    this.userMineContainer = userMineContainer;
    this.userMineTitle = userMineTitle;
    this.appMineTitleButton = appMineTitleButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done by the explicit addView below.
    // Passing true with a null parent fails there with NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_app_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppMedalBinding bind(@NonNull View rootView) {
    // Records the id currently being checked, so the message after the block names the failing
    // view.
    int id;
    // Each failed lookup leaves the block through break. For example, if the pager is missing, id
    // holds MineViewIds.ac_app_medal_pager_vp2 and the six later views are never searched.
    missingId: {
      id = MineViewIds.ac_app_medal_bg_vi;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = MineViewIds.ac_app_medal_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = MineViewIds.ac_app_medal_indicator_mi;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = MineViewIds.ac_app_medal_mark_iv;
      ImageView markImage = ViewBindings.findChildViewById(rootView, id);
      if (markImage == null) {
        break missingId;
      }

      id = MineViewIds.ac_app_medal_pager_vp2;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = MineViewIds.ac_app_medal_user_container;
      ConstraintLayout userContainer = ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }

      id = MineViewIds.ac_app_medal_user_mine_container;
      LinearLayout userMineContainer = ViewBindings.findChildViewById(rootView, id);
      if (userMineContainer == null) {
        break missingId;
      }

      id = MineViewIds.ac_app_medal_user_mine_container_bg_vi;
      View userMineContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (userMineContainerBackground == null) {
        break missingId;
      }

      id = MineViewIds.ac_app_medal_user_mine_tv;
      QMUIAlphaTextView userMineTitle = ViewBindings.findChildViewById(rootView, id);
      if (userMineTitle == null) {
        break missingId;
      }

      // This id lacks the ac_app_medal_ prefix used by the other medal views, but it is checked in
      // the same way.
      id = MineViewIds.appMineTitle;
      QMUIRoundButton appMineTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (appMineTitleButton == null) {
        break missingId;
      }

      // The shared MineViewIds.topBar id is looked up last, just as in the account and privacy
      // bindings.
      id = MineViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the field order. The root cast
      // throws ClassCastException if the layout root is any other type.
      return new ActivityAppMedalBinding((QMUIWindowInsetLayout) rootView, backgroundView, container,
          indicator, markImage, pager, userContainer, userMineContainer, userMineContainerBackground,
          userMineTitle, appMineTitleButton, topBar);
    }
    // Reached only after a break. It converts the recorded id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
