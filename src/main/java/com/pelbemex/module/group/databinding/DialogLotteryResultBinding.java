/*
 * Wraps the inflated lottery result dialog layout in an object whose final fields hold its views,
 * so callers reach the buttons, images, prize list and tips text without further id lookups. There
 * are two ways in: inflate builds the layout from LayoutIds.dialog_lottery_result and passes its
 * root to bind, or a caller passes bind a view it has already inflated. bind looks up ten required
 * ids in a fixed order and stops at the first one that is absent, throwing with that id's resource
 * name. It constructs the instance only when every lookup succeeds, and the fields never change
 * after that.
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
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class DialogLotteryResultBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns, and bind casts the view it is given to this type, so
   * the layout's top element must be a ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIAlphaImageButton againButton;

  @NonNull
  public final QMUIAlphaImageButton closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView contentLightImageView;

  @NonNull
  public final ImageView prizeImageView;

  @NonNull
  public final RecyclerView prizeRecyclerView;

  @NonNull
  public final TextView tipsTextView;

  @NonNull
  public final ImageView topImageView;

  private DialogLotteryResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIAlphaImageButton againButton, @NonNull TextView againTextView,
      @NonNull QMUIAlphaImageButton closeButton, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView contentLightImageView,
      @NonNull ImageView prizeImageView, @NonNull RecyclerView prizeRecyclerView,
      @NonNull TextView tipsTextView, @NonNull ImageView topImageView) {
    this.rootView = rootView;
    this.againButton = againButton;
    this.closeButton = closeButton;
    this.container = container;
    this.contentLightImageView = contentLightImageView;
    this.prizeImageView = prizeImageView;
    this.prizeRecyclerView = prizeRecyclerView;
    this.tipsTextView = tipsTextView;
    this.topImageView = topImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attaching, because LayoutInflater.inflate with true returns the
    // parent instead of the layout root, and bind needs the root; the parent still supplies layout
    // params.
    View root = inflater.inflate(LayoutIds.dialog_lottery_result, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryResultBinding bind(@NonNull View rootView) {
    // This holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each break leaves this labeled block early and falls through to the throw below; reaching
    // the return means all ten views were found.
    missingId: {
      id = GroupViewIds.dg_lottery_result_again_ib;
      // findChildViewById is generic, so a view of another class under this id throws
      // ClassCastException at this assignment instead of taking the break.
      QMUIAlphaImageButton againButton = ViewBindings.findChildViewById(rootView, id);
      if (againButton == null) {
        break missingId;
      }

      id = GroupViewIds.dg_lottery_result_again_tv;
      TextView againTextView = ViewBindings.findChildViewById(rootView, id);
      if (againTextView == null) {
        break missingId;
      }

      id = GroupViewIds.dg_lottery_result_close_ib;
      QMUIAlphaImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = GroupViewIds.dg_lottery_result_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = GroupViewIds.dg_lottery_result_content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = GroupViewIds.dg_lottery_result_content_light_iv;
      ImageView contentLightImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentLightImageView == null) {
        break missingId;
      }

      id = GroupViewIds.dg_lottery_result_prize_iv;
      ImageView prizeImageView = ViewBindings.findChildViewById(rootView, id);
      if (prizeImageView == null) {
        break missingId;
      }

      id = GroupViewIds.dg_lottery_result_prize_rv;
      RecyclerView prizeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (prizeRecyclerView == null) {
        break missingId;
      }

      id = GroupViewIds.dg_lottery_result_tips_tv;
      TextView tipsTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipsTextView == null) {
        break missingId;
      }

      id = GroupViewIds.dg_lottery_result_top_iv;
      ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      return new DialogLotteryResultBinding((ConstraintLayout) rootView, againButton, againTextView,
          closeButton, container, contentContainer, contentLightImageView, prizeImageView,
          prizeRecyclerView, tipsTextView, topImageView);
    }
    // For example, if the first three lookups succeed and the container is absent, id still equals
    // GroupViewIds.dg_lottery_result_container, and the message ends with its name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
