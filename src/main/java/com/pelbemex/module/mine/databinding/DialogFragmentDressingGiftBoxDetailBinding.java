/*
 * Resolves the dressing gift-box detail dialog's eleven required child views into final typed
 * fields under a ConstraintLayout root. Both inflate overloads inflate the layout detached, attach
 * it only on request, and hand the root to bind. bind searches ids in a fixed order starting with
 * bg_iv and throws a NullPointerException naming the first id it cannot find. The private
 * constructor is reached only after every lookup has succeeded.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.MineViewIds;
import com.pelbemex.module.mine.LayoutIds;

public final class DialogFragmentDressingGiftBoxDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout only after all eleven lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIv;

  /**
   * A second ConstraintLayout found by id below the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView descTv;

  @NonNull
  public final AppCompatImageView minusIv;

  /**
   * openBtn and sendBtn are plain FrameLayout containers, looked up by open_btn and send_btn.
   */
  @NonNull
  public final FrameLayout openBtn;

  @NonNull
  public final AppCompatImageView plusIv;

  @NonNull
  public final AppCompatTextView quantityValueTv;

  @NonNull
  public final RecyclerView rewardRv;

  @NonNull
  public final FrameLayout sendBtn;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Declared last but taken as the first constructor argument and looked up first, under bg_iv.
   */
  @NonNull
  public final AppCompatImageView bgIv;

  /**
   * Argument order follows bind's lookup order, not the field order, so any caller must match this
   * signature.
   */
  private DialogFragmentDressingGiftBoxDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgIv, @NonNull AppCompatImageView closeIv,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView descTv,
      @NonNull AppCompatImageView minusIv, @NonNull FrameLayout openBtn,
      @NonNull AppCompatImageView plusIv, @NonNull AppCompatTextView quantityValueTv,
      @NonNull RecyclerView rewardRv, @NonNull FrameLayout sendBtn,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.contentLayout = contentLayout;
    this.descTv = descTv;
    this.minusIv = minusIv;
    this.openBtn = openBtn;
    this.plusIv = plusIv;
    this.quantityValueTv = quantityValueTv;
    this.rewardRv = rewardRv;
    this.sendBtn = sendBtn;
    this.titleTv = titleTv;
    this.bgIv = bgIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDressingGiftBoxDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDressingGiftBoxDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the dialog root so bind searches the right
    // tree; attaching goes through addView instead and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_fragment_dressing_gift_box_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDressingGiftBoxDetailBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // A null result breaks out of this block with id left on that view; for example, with bg_iv
    // through desc_tv present but minus_iv absent, the fifth lookup fails and the message names
    // minus_iv.
    missingId: {
      id = MineViewIds.bg_iv;
      AppCompatImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = MineViewIds.close_iv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = MineViewIds.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = MineViewIds.desc_tv;
      AppCompatTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = MineViewIds.minus_iv;
      AppCompatImageView minusIv = ViewBindings.findChildViewById(rootView, id);
      if (minusIv == null) {
        break missingId;
      }

      id = MineViewIds.open_btn;
      // The lookup result is cast to FrameLayout on assignment, so a view of another type under
      // open_btn throws ClassCastException instead of the missing-view error.
      FrameLayout openBtn = ViewBindings.findChildViewById(rootView, id);
      if (openBtn == null) {
        break missingId;
      }

      id = MineViewIds.plus_iv;
      AppCompatImageView plusIv = ViewBindings.findChildViewById(rootView, id);
      if (plusIv == null) {
        break missingId;
      }

      id = MineViewIds.quantity_value_tv;
      AppCompatTextView quantityValueTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityValueTv == null) {
        break missingId;
      }

      id = MineViewIds.reward_rv;
      RecyclerView rewardRv = ViewBindings.findChildViewById(rootView, id);
      if (rewardRv == null) {
        break missingId;
      }

      id = MineViewIds.send_btn;
      FrameLayout sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = MineViewIds.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogFragmentDressingGiftBoxDetailBinding((ConstraintLayout) rootView, bgIv,
          closeIv, contentLayout, descTv, minusIv, openBtn, plusIv, quantityValueTv, rewardRv,
          sendBtn, titleTv);
    }
    // getResourceName converts the numeric id to its resource name for the message and throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
