/*
 * Binds the views of LayoutIds.bs_room_game_list_layout, whose root is a FrameLayout. The layout
 * holds a title, a tip text, a loading bar, a list, a selected-entry icon and name, and two action
 * rows, each with its own buttons. Both inflate overloads lead to bind. bind checks twelve child
 * ids one after another and throws on the first missing one; otherwise it passes all of them to
 * the private constructor. The fields are final and set once, so a caller can keep the binding for
 * the life of the view.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class BsMelsaLorListLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout defaultActionContainer;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView selectedIconIv;

  @NonNull
  public final TextView selectedNameTv;

  @NonNull
  public final LinearLayout switchActionContainer;

  @NonNull
  public final TextView switchConfirmBtn;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView titleTv;

  private BsMelsaLorListLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull LinearLayout container,
      @NonNull LinearLayout defaultActionContainer, @NonNull ProgressBar loadingPb,
      @NonNull RecyclerView recyclerView, @NonNull ImageView selectedIconIv,
      @NonNull TextView selectedNameTv, @NonNull LinearLayout switchActionContainer,
      @NonNull TextView switchConfirmBtn, @NonNull TextView tipsTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.container = container;
    this.defaultActionContainer = defaultActionContainer;
    this.loadingPb = loadingPb;
    this.recyclerView = recyclerView;
    this.selectedIconIv = selectedIconIv;
    this.selectedNameTv = selectedNameTv;
    this.switchActionContainer = switchActionContainer;
    this.switchConfirmBtn = switchConfirmBtn;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsMelsaLorListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must provide layout params when it adds the root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsMelsaLorListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource named here decides which view tree bind receives. bind's ids must all
    // exist in it, or every inflate call throws.
    View root = inflater.inflate(LayoutIds.bs_room_game_list_layout, parent, false);
    // attachToParent is only valid with a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsMelsaLorListLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so its value at the error path identifies the view that was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order. If several ids are missing, only the first one in this
      // order, starting with the cancel button, is reported.
      id = GroupViewIds.room_game_list_cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = GroupViewIds.room_game_list_confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = GroupViewIds.room_game_list_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Both the default and the switch action rows are required at bind time, even if only one is
      // shown at a time.
      id = GroupViewIds.room_game_list_default_action_container;
      LinearLayout defaultActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (defaultActionContainer == null) {
        break missingId;
      }

      // The ProgressBar has to be present even when nothing is loading, because every lookup is
      // mandatory.
      id = GroupViewIds.room_game_list_loading_pb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = GroupViewIds.room_game_list_rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = GroupViewIds.room_game_list_selected_icon_iv;
      ImageView selectedIconIv = ViewBindings.findChildViewById(rootView, id);
      if (selectedIconIv == null) {
        break missingId;
      }

      id = GroupViewIds.room_game_list_selected_name_tv;
      TextView selectedNameTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedNameTv == null) {
        break missingId;
      }

      id = GroupViewIds.room_game_list_switch_action_container;
      LinearLayout switchActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchActionContainer == null) {
        break missingId;
      }

      id = GroupViewIds.room_game_list_switch_confirm_btn;
      TextView switchConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchConfirmBtn == null) {
        break missingId;
      }

      id = GroupViewIds.room_game_list_tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = GroupViewIds.room_game_list_title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Casts the root without checking it; a root that is not a FrameLayout throws a
      // ClassCastException here instead of the missing-view error.
      return new BsMelsaLorListLayoutBinding((FrameLayout) rootView, cancelBtn, confirmBtn,
          container, defaultActionContainer, loadingPb, recyclerView, selectedIconIv,
          selectedNameTv, switchActionContainer, switchConfirmBtn, tipsTv, titleTv);
    }
    // getResourceName turns the int id into its package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
