/*
 * Binds the gift-box open-result dialog's five required child views to final typed fields under a
 * ConstraintLayout root. Inflation always ends in bind, which looks each id up below the root in a
 * fixed order and throws on the first one missing, so a returned binding has no null fields.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class DialogFragmentDressingGiftBoxOpenResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id dialog_card_cl; bind keeps it in a local named dialogCardCl
   * before passing it here.
   */
  @NonNull
  public final ConstraintLayout dialogCardLayout;

  /**
   * okBtn is a text view and okBtnBgIv a separate image found under ok_btn_bg_iv; the binding does
   * not link them.
   */
  @NonNull
  public final AppCompatTextView okBtn;

  @NonNull
  public final AppCompatImageView okBtnBgIv;

  @NonNull
  public final RecyclerView rewardRv;

  @NonNull
  public final AppCompatTextView titleTv;

  private DialogFragmentDressingGiftBoxOpenResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogCardLayout, @NonNull AppCompatTextView okBtn,
      @NonNull AppCompatImageView okBtnBgIv, @NonNull RecyclerView rewardRv,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.dialogCardLayout = dialogCardLayout;
    this.okBtn = okBtn;
    this.okBtnBgIv = okBtnBgIv;
    this.rewardRv = rewardRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDressingGiftBoxOpenResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDressingGiftBoxOpenResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the dialog root itself, so bind searches that tree; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.dialog_fragment_dressing_gift_box_open_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDressingGiftBoxOpenResultBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = MineViewIds.dialog_card_cl;
      ConstraintLayout dialogCardCl = ViewBindings.findChildViewById(rootView, id);
      if (dialogCardCl == null) {
        break missingId;
      }

      id = MineViewIds.ok_btn;
      AppCompatTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = MineViewIds.ok_btn_bg_iv;
      AppCompatImageView okBtnBgIv = ViewBindings.findChildViewById(rootView, id);
      if (okBtnBgIv == null) {
        break missingId;
      }

      // reward_rv and title_tv are also used by the gift-box detail binding; each lookup searches
      // only below the rootView passed in, so views of one dialog never resolve into the other.
      id = MineViewIds.reward_rv;
      RecyclerView rewardRv = ViewBindings.findChildViewById(rootView, id);
      if (rewardRv == null) {
        break missingId;
      }

      id = MineViewIds.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast rejects a root that is not a
      // ConstraintLayout.
      return new DialogFragmentDressingGiftBoxOpenResultBinding((ConstraintLayout) rootView,
          dialogCardCl, okBtn, okBtnBgIv, rewardRv, titleTv);
    }
    // A missing id lands here, for example ok_btn_bg_iv when the earlier two were found, and
    // getResourceName supplies its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
