/*
 * Binds the views of the fruit game layout to typed final fields so callers reach them without
 * their own id lookups. Both inflate overloads inflate the layout resource and pass the resulting
 * view to bind. bind finds eleven required children by id in a fixed order, stops at the first one
 * that is absent, and throws with that id's resource name. Only when every lookup succeeds does it
 * call the private constructor, so each field of a returned binding comes from a found view. The
 * layout's root must be a ConstraintLayout, because bind casts it rather than searching for it.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.pelbemex.base.widget.EmptyLinearLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class BsFruitGameLayoutNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fruitContainer;

  @NonNull
  public final LinearLayoutCompat gameLayout;

  @NonNull
  public final View stateBg;

  @NonNull
  public final ConstraintLayout stateContainer;

  @NonNull
  public final LinearLayout stateFailContainer;

  @NonNull
  public final CustomQMUIAlphaButton stateFailReload;

  @NonNull
  public final LinearLayout stateLoading;

  @NonNull
  public final ProgressBar stateLoadingProgressbar;

  @NonNull
  public final TextView stateLoadingTv;

  @NonNull
  public final RecyclerView bsFruitGameRV;

  /**
   * Only bind calls this, and it passes the same cast root object as both rootView and
   * bsFruitGameLayout.
   */
  private BsFruitGameLayoutNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fruitContainer, @NonNull LinearLayoutCompat gameLayout,
      @NonNull ConstraintLayout bsFruitGameLayout, @NonNull View stateBg,
      @NonNull ConstraintLayout stateContainer, @NonNull LinearLayout stateFailContainer,
      @NonNull EmptyLinearLayout stateFailLl, @NonNull CustomQMUIAlphaButton stateFailReload,
      @NonNull LinearLayout stateLoading, @NonNull ProgressBar stateLoadingProgressbar,
      @NonNull TextView stateLoadingTv, @NonNull RecyclerView bsFruitGameRV) {
    this.rootView = rootView;
    this.fruitContainer = fruitContainer;
    this.gameLayout = gameLayout;
    this.stateBg = stateBg;
    this.stateContainer = stateContainer;
    this.stateFailContainer = stateFailContainer;
    this.stateFailReload = stateFailReload;
    this.stateLoading = stateLoading;
    this.stateLoadingProgressbar = stateLoadingProgressbar;
    this.stateLoadingTv = stateLoadingTv;
    this.bsFruitGameRV = bsFruitGameRV;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsFruitGameLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsFruitGameLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build LayoutParams suited to
    // the parent's type without adding the view; the add happens below only when requested, so the
    // view is never added twice.
    View root = inflater.inflate(LayoutIds.bs_fruit_game_layout_new, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsFruitGameLayoutNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw at its end, so the return inside
    // is reached only when all checks pass and id then holds exactly the missing view's id.
    // Because checks stop at the first gap, only one missing view is ever reported: if both the
    // loading text view and bsFruitGameRV are absent, the message names
    // bs_fruit_game_layout_state_loading_tv.
    missingId: {
      id = GroupViewIds.bs_fruit_container;
      // ViewBindings.findChildViewById searches the root's children and their descendants but
      // never matches the root itself, which is why the root is obtained by cast further down.
      FrameLayout fruitContainer = ViewBindings.findChildViewById(rootView, id);
      if (fruitContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_fruit_game_layout_container;
      LinearLayoutCompat gameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout; this happens
      // only after the first two lookups have already succeeded.
      ConstraintLayout bsFruitGameLayout = (ConstraintLayout) rootView;

      id = GroupViewIds.bs_fruit_game_layout_state_bg_vi;
      View stateBg = ViewBindings.findChildViewById(rootView, id);
      if (stateBg == null) {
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
      EmptyLinearLayout stateFailLl = ViewBindings.findChildViewById(rootView, id);
      if (stateFailLl == null) {
        break missingId;
      }

      id = GroupViewIds.bs_fruit_game_layout_state_fail_reload;
      CustomQMUIAlphaButton stateFailReload = ViewBindings.findChildViewById(rootView, id);
      if (stateFailReload == null) {
        break missingId;
      }

      id = GroupViewIds.bs_fruit_game_layout_state_loading_container;
      LinearLayout stateLoading = ViewBindings.findChildViewById(rootView, id);
      if (stateLoading == null) {
        break missingId;
      }

      id = GroupViewIds.bs_fruit_game_layout_state_loading_progressbar;
      ProgressBar stateLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (stateLoadingProgressbar == null) {
        break missingId;
      }

      id = GroupViewIds.bs_fruit_game_layout_state_loading_tv;
      TextView stateLoadingTv = ViewBindings.findChildViewById(rootView, id);
      if (stateLoadingTv == null) {
        break missingId;
      }

      id = GroupViewIds.bsFruitGameRV;
      RecyclerView bsFruitGameRV = ViewBindings.findChildViewById(rootView, id);
      if (bsFruitGameRV == null) {
        break missingId;
      }

      // The same cast root fills both the rootView and the bsFruitGameLayout parameters.
      return new BsFruitGameLayoutNewBinding(bsFruitGameLayout, fruitContainer,
          gameLayout, bsFruitGameLayout, stateBg, stateContainer, stateFailContainer,
          stateFailLl, stateFailReload, stateLoading, stateLoadingProgressbar, stateLoadingTv,
          bsFruitGameRV);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // "package:type/entry" form so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
