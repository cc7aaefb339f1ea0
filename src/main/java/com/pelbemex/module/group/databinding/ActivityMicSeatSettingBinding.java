/*
 * Inflates the mic seat setting layout and exposes its required child views as typed, final
 * fields. Inflation always ends in bind. Bind finds each view under the root by id in a fixed
 * order and throws, naming the first missing id, if any is absent. Most fields are named
 * differently from the ids that fill them, so the id used in bind, not the field name, decides
 * which view a field holds. The root must be a QMUIWindowInsetLayout2, which getRoot returns.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityMicSeatSettingBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final Button micSeatButton;

  /**
   * Filled from the acMicSeatLL id. The view with that id must be a ConstraintLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout micSeatContainer;

  @NonNull
  public final View micSeatMaskView;

  @NonNull
  public final TextView micSeatNumTv;

  @NonNull
  public final RadioGroup micSeatRadioGroup;

  @NonNull
  public final HorizontalScrollView micSeatRgScrollView;

  @NonNull
  public final RecyclerView micSeatRecyclerView;

  @NonNull
  public final QMUIRoundButton micSeatResetButton;

  @NonNull
  public final TextView micSeatTitleTv;

  @NonNull
  public final TextView micSeatUseTipTv;

  @NonNull
  public final View micSeatView;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Called only from bind once every lookup has succeeded. rootLayout is the same object as
   * rootView, cast a second time in bind.
   */
  private ActivityMicSeatSettingBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull Button micSeatButton, @NonNull ConstraintLayout micSeatContainer,
      @NonNull View micSeatMaskView, @NonNull TextView micSeatNumTv,
      @NonNull RadioGroup micSeatRadioGroup, @NonNull HorizontalScrollView micSeatRgScrollView,
      @NonNull RecyclerView micSeatRecyclerView, @NonNull QMUIRoundButton micSeatResetButton,
      @NonNull TextView micSeatTitleTv, @NonNull TextView micSeatUseTipTv, @NonNull View micSeatView,
      @NonNull QMUIWindowInsetLayout2 rootLayout, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.micSeatButton = micSeatButton;
    this.micSeatContainer = micSeatContainer;
    this.micSeatMaskView = micSeatMaskView;
    this.micSeatNumTv = micSeatNumTv;
    this.micSeatRadioGroup = micSeatRadioGroup;
    this.micSeatRgScrollView = micSeatRgScrollView;
    this.micSeatRecyclerView = micSeatRecyclerView;
    this.micSeatResetButton = micSeatResetButton;
    this.micSeatTitleTv = micSeatTitleTv;
    this.micSeatUseTipTv = micSeatUseTipTv;
    this.micSeatView = micSeatView;
    this.topBar = topBar;
  }

  /**
   * Returns the QMUIWindowInsetLayout2 root that bind received.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicSeatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicSeatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params, while attachToRoot false
    // leaves the adding to the step below.
    View root = inflater.inflate(LayoutIds.activity_mic_seat_setting, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the written order and stop at the first failure. If acMicSeatRV and
   * acMicSeatReset are both missing, the message names acMicSeatRV.
   */
  @NonNull
  public static ActivityMicSeatSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Every break follows an assignment to id, so the throw below always reports the id that was
    // not found.
    missingId: {
      // Every id before topBar carries the ac prefix and differs from its field, for example
      // acMicSeatRG fills micSeatRadioGroup and acMicSeatRV fills micSeatRecyclerView.
      id = GroupViewIds.acMicSeatButton;
      Button micSeatButton = ViewBindings.findChildViewById(rootView, id);
      if (micSeatButton == null) {
        break missingId;
      }

      id = GroupViewIds.acMicSeatLL;
      ConstraintLayout micSeatContainer = ViewBindings.findChildViewById(rootView, id);
      if (micSeatContainer == null) {
        break missingId;
      }

      id = GroupViewIds.acMicSeatMaskView;
      View micSeatMaskView = ViewBindings.findChildViewById(rootView, id);
      if (micSeatMaskView == null) {
        break missingId;
      }

      id = GroupViewIds.acMicSeatNumTV;
      TextView micSeatNumTv = ViewBindings.findChildViewById(rootView, id);
      if (micSeatNumTv == null) {
        break missingId;
      }

      id = GroupViewIds.acMicSeatRG;
      RadioGroup micSeatRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (micSeatRadioGroup == null) {
        break missingId;
      }

      id = GroupViewIds.acMicSeatRGScrollView;
      HorizontalScrollView micSeatRgScrollView = ViewBindings.findChildViewById(rootView, id);
      if (micSeatRgScrollView == null) {
        break missingId;
      }

      id = GroupViewIds.acMicSeatRV;
      RecyclerView micSeatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (micSeatRecyclerView == null) {
        break missingId;
      }

      id = GroupViewIds.acMicSeatReset;
      QMUIRoundButton micSeatResetButton = ViewBindings.findChildViewById(rootView, id);
      if (micSeatResetButton == null) {
        break missingId;
      }

      id = GroupViewIds.acMicSeatTitle;
      TextView micSeatTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (micSeatTitleTv == null) {
        break missingId;
      }

      id = GroupViewIds.acMicSeatUseTipTV;
      TextView micSeatUseTipTv = ViewBindings.findChildViewById(rootView, id);
      if (micSeatUseTipTv == null) {
        break missingId;
      }

      id = GroupViewIds.acMicSeatView;
      View micSeatView = ViewBindings.findChildViewById(rootView, id);
      if (micSeatView == null) {
        break missingId;
      }

      // The root cast comes before the topBar lookup. A root of another type therefore throws
      // ClassCastException even when topBar is also missing, and no id message is produced.
      QMUIWindowInsetLayout2 rootLayout = (QMUIWindowInsetLayout2) rootView;

      id = GroupViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityMicSeatSettingBinding((QMUIWindowInsetLayout2) rootView, micSeatButton,
          micSeatContainer, micSeatMaskView, micSeatNumTv, micSeatRadioGroup, micSeatRgScrollView,
          micSeatRecyclerView, micSeatResetButton, micSeatTitleTv, micSeatUseTipTv, micSeatView,
          rootLayout, topBar);
    }
    // getResourceName converts the int id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
