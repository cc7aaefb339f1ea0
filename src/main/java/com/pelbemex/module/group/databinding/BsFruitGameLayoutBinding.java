/*
 * Binds LayoutIds.bs_fruit_game_layout, a ConstraintLayout root with two FrameLayout containers
 * and a group of state views for failure and loading. The inflate overloads produce the tree and
 * pass it to bind. bind looks up ten children in order and casts the root to ConstraintLayout
 * partway through that sequence. It returns a binding whose fields reference the containers and
 * state views, or throws a NullPointerException naming the first missing id.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.pelbemex.base.widget.EmptyLinearLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

/**
 * Fields are final and set once by the private constructor, so a binding stays tied to the tree
 * bind was given.
 */
public final class BsFruitGameLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fruitContainer;

  @NonNull
  public final FrameLayout gameContainer;

  @NonNull
  public final View stateBgView;

  /**
   * Found by id below the root, so this is a nested ConstraintLayout distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout stateContainer;

  @NonNull
  public final LinearLayout stateFailContainer;

  /**
   * Declared as the project's CustomQMUIAlphaButton; a view with this id of another class makes
   * bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CustomQMUIAlphaButton stateFailReload;

  @NonNull
  public final LinearLayout stateLoadingContainer;

  @NonNull
  public final ProgressBar stateLoadingProgress;

  @NonNull
  public final TextView stateLoadingText;

  private BsFruitGameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fruitContainer, @NonNull FrameLayout gameContainer,
      @NonNull ConstraintLayout gameContainer1, @NonNull View stateBgView,
      @NonNull ConstraintLayout stateContainer, @NonNull LinearLayout stateFailContainer,
      @NonNull EmptyLinearLayout stateFailLayout, @NonNull CustomQMUIAlphaButton stateFailReload,
      @NonNull LinearLayout stateLoadingContainer, @NonNull ProgressBar stateLoadingProgress,
      @NonNull TextView stateLoadingText) {
    this.rootView = rootView;
    this.fruitContainer = fruitContainer;
    this.gameContainer = gameContainer;
    this.stateBgView = stateBgView;
    this.stateContainer = stateContainer;
    this.stateFailContainer = stateFailContainer;
    this.stateFailReload = stateFailReload;
    this.stateLoadingContainer = stateLoadingContainer;
    this.stateLoadingProgress = stateLoadingProgress;
    this.stateLoadingText = stateLoadingText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsFruitGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied; the three-argument form
    // with the real container keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsFruitGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself; a non-null parent only
    // shapes its layout params before addView attaches it.
    View root = inflater.inflate(LayoutIds.bs_fruit_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsFruitGameLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = GroupViewIds.bs_fruit_container;
      FrameLayout fruitContainer = ViewBindings.findChildViewById(rootView, id);
      if (fruitContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_fruit_game_layout_container;
      // Two distinct FrameLayouts are required, bs_fruit_container and
      // bs_fruit_game_layout_container; if both are missing the message names bs_fruit_container,
      // since it is checked first.
      FrameLayout gameContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameContainer == null) {
        break missingId;
      }

      // This cast runs after the two container lookups but before the state lookups, so a root
      // that is not a ConstraintLayout throws ClassCastException here even when a later child is
      // also missing, while a missing fruit or game container is still reported first.
      ConstraintLayout gameContainer1 = (ConstraintLayout) rootView;

      id = GroupViewIds.bs_fruit_game_layout_state_bg_vi;
      View stateBgView = ViewBindings.findChildViewById(rootView, id);
      if (stateBgView == null) {
        break missingId;
      }

      id = GroupViewIds.bs_fruit_game_layout_state_container;
      ConstraintLayout stateContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_fruit_game_layout_state_fail_container;
      LinearLayout stateFailContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateFailContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_fruit_game_layout_state_fail_ll;
      // Must resolve to an EmptyLinearLayout; if it is absent bind stops here and the message
      // names bs_fruit_game_layout_state_fail_ll.
      EmptyLinearLayout stateFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateFailLayout == null) {
        break missingId;
      }

      id = GroupViewIds.bs_fruit_game_layout_state_fail_reload;
      CustomQMUIAlphaButton stateFailReload = ViewBindings.findChildViewById(rootView, id);
      if (stateFailReload == null) {
        break missingId;
      }

      id = GroupViewIds.bs_fruit_game_layout_state_loading_container;
      LinearLayout stateLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateLoadingContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_fruit_game_layout_state_loading_progressbar;
      // The loading views are checked last; with both the progress bar and its text missing, the
      // message names the progressbar id.
      ProgressBar stateLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (stateLoadingProgress == null) {
        break missingId;
      }

      id = GroupViewIds.bs_fruit_game_layout_state_loading_tv;
      TextView stateLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (stateLoadingText == null) {
        break missingId;
      }

      // Reached only after all ten lookups have returned non-null views.
      return new BsFruitGameLayoutBinding((ConstraintLayout) rootView, fruitContainer, gameContainer,
          gameContainer1, stateBgView, stateContainer, stateFailContainer, stateFailLayout,
          stateFailReload, stateLoadingContainer, stateLoadingProgress, stateLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends with the package:type/entry name of the first id that had no
    // matching view under rootView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
