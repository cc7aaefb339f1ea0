/*
 * Binds the luck reward recorder dialog layout. inflate builds
 * LayoutIds.luck_reward_recorder_dialog_fragment and hands its root to bind. bind requires a
 * RecyclerView, two ImageViews and a TextView under their GroupViewIds ids and throws on the first
 * one missing. The root must be a ConstraintLayout and is the only view kept.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class LuckRewardRecorderDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private LuckRewardRecorderDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView luckRecorderRecyclerView, @NonNull ImageView luckyRecorderBack,
      @NonNull ImageView luckyRecorderBg, @NonNull TextView luckyRecorderTop) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckRewardRecorderDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent but attaching through addView keeps the layout's root as bind's input while
   * still giving it parent-based layout params. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LuckRewardRecorderDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.luck_reward_recorder_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckRewardRecorderDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups are checked in this order. If the recycler view and the back image are both
      // absent, the message names luck_recorder_recycler_view.
      id = GroupViewIds.luck_recorder_recycler_view;
      RecyclerView luckRecorderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (luckRecorderRecyclerView == null) {
        break missingId;
      }

      id = GroupViewIds.lucky_recorder_back;
      ImageView luckyRecorderBack = ViewBindings.findChildViewById(rootView, id);
      if (luckyRecorderBack == null) {
        break missingId;
      }

      id = GroupViewIds.lucky_recorder_bg;
      ImageView luckyRecorderBg = ViewBindings.findChildViewById(rootView, id);
      if (luckyRecorderBg == null) {
        break missingId;
      }

      id = GroupViewIds.lucky_recorder_top;
      TextView luckyRecorderTop = ViewBindings.findChildViewById(rootView, id);
      if (luckyRecorderTop == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a missing child is reported before
      // any ClassCastException for a wrong root type.
      return new LuckRewardRecorderDialogFragmentBinding((ConstraintLayout) rootView,
          luckRecorderRecyclerView, luckyRecorderBack, luckyRecorderBg, luckyRecorderTop);
    }
    // getResourceName gives the "package:id/entry" name of the failing id, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
