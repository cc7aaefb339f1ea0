/*
 * Binds a form with three edit texts (amountEt, quantityEt, blessEt), each with a LinearLayout
 * card. The form also holds a cover card with a preview image, several TextViews for footer
 * amount, count, refund tip, error tip and send, and a bottom FrameLayout. inflate builds the
 * tree, and bind resolves fifteen children in a fixed order starting with errorTipsTv, throwing
 * with the resource name of the first absent one. The root ConstraintLayout is exposed twice, as
 * rootView and contentLayout, which hold the same object. Callers read and write the inputs and
 * labels through these fields.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.chat.ChatLayoutIds;
import com.pelbemex.module.chat.ChatResourceIds;

public final class FragmentCreateRedPacketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root instead of looking up a child. Changes made
   * through either field affect both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout amountCard;

  @NonNull
  public final AppCompatEditText amountEt;

  @NonNull
  public final LinearLayout blessCard;

  @NonNull
  public final TextView blessCountTv;

  @NonNull
  public final AppCompatEditText blessEt;

  @NonNull
  public final LinearLayout coverCard;

  @NonNull
  public final ImageView coverPreviewIv;

  @NonNull
  public final TextView footerAmountTv;

  @NonNull
  public final LinearLayout quantityCard;

  @NonNull
  public final AppCompatEditText quantityEt;

  @NonNull
  public final TextView refundTipTv;

  /**
   * Typed TextView, so a TextView or any subclass of it with this id passes bind.
   */
  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final TextView errorTipsTv;

  /**
   * Arguments are positional and several share a type: five TextView, five LinearLayout and three
   * AppCompatEditText. Swapping two of one type in bind would still compile but store the wrong
   * view.
   */
  private FragmentCreateRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTipsTv, @NonNull LinearLayout llView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout amountCard,
      @NonNull AppCompatEditText amountEt, @NonNull LinearLayout blessCard,
      @NonNull TextView blessCountTv, @NonNull AppCompatEditText blessEt,
      @NonNull FrameLayout bottomContainer, @NonNull LinearLayout coverCard,
      @NonNull ImageView coverPreviewIv, @NonNull TextView footerAmountTv,
      @NonNull LinearLayout quantityCard, @NonNull AppCompatEditText quantityEt,
      @NonNull TextView refundTipTv, @NonNull TextView sendBtn) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.amountCard = amountCard;
    this.amountEt = amountEt;
    this.blessCard = blessCard;
    this.blessCountTv = blessCountTv;
    this.blessEt = blessEt;
    this.coverCard = coverCard;
    this.coverPreviewIv = coverPreviewIv;
    this.footerAmountTv = footerAmountTv;
    this.quantityCard = quantityCard;
    this.quantityEt = quantityEt;
    this.refundTipTv = refundTipTv;
    this.sendBtn = sendBtn;
    this.errorTipsTv = errorTipsTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(ChatLayoutIds.fragment_create_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRedPacketBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // errorTipsTv is checked first, so its absence is reported ahead of every im_ prefixed view.
      id = ChatResourceIds.errorTipsTv;
      TextView errorTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTipsTv == null) {
        break missingId;
      }

      id = ChatResourceIds.im_ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root is reused as contentLayout. The cast
      // throws ClassCastException before any later child is checked if the root is not a
      // ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ChatResourceIds.im_rp_amount_card;
      LinearLayout amountCard = ViewBindings.findChildViewById(rootView, id);
      if (amountCard == null) {
        break missingId;
      }

      id = ChatResourceIds.im_rp_amount_et;
      // AppCompatEditText is required, so a plain EditText with this id throws ClassCastException
      // at this assignment rather than breaking out.
      AppCompatEditText amountEt = ViewBindings.findChildViewById(rootView, id);
      if (amountEt == null) {
        break missingId;
      }

      id = ChatResourceIds.im_rp_bless_card;
      LinearLayout blessCard = ViewBindings.findChildViewById(rootView, id);
      if (blessCard == null) {
        break missingId;
      }

      id = ChatResourceIds.im_rp_bless_count_tv;
      TextView blessCountTv = ViewBindings.findChildViewById(rootView, id);
      if (blessCountTv == null) {
        break missingId;
      }

      id = ChatResourceIds.im_rp_bless_et;
      AppCompatEditText blessEt = ViewBindings.findChildViewById(rootView, id);
      if (blessEt == null) {
        break missingId;
      }

      // The declared FrameLayout type must match too; a different container class with this id
      // fails with ClassCastException.
      id = ChatResourceIds.im_rp_bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ChatResourceIds.im_rp_cover_card;
      LinearLayout coverCard = ViewBindings.findChildViewById(rootView, id);
      if (coverCard == null) {
        break missingId;
      }

      id = ChatResourceIds.im_rp_cover_preview_iv;
      ImageView coverPreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (coverPreviewIv == null) {
        break missingId;
      }

      id = ChatResourceIds.im_rp_footer_amount_tv;
      TextView footerAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (footerAmountTv == null) {
        break missingId;
      }

      id = ChatResourceIds.im_rp_quantity_card;
      LinearLayout quantityCard = ViewBindings.findChildViewById(rootView, id);
      if (quantityCard == null) {
        break missingId;
      }

      id = ChatResourceIds.im_rp_quantity_et;
      AppCompatEditText quantityEt = ViewBindings.findChildViewById(rootView, id);
      if (quantityEt == null) {
        break missingId;
      }

      id = ChatResourceIds.im_rp_refund_tip_tv;
      TextView refundTipTv = ViewBindings.findChildViewById(rootView, id);
      if (refundTipTv == null) {
        break missingId;
      }

      id = ChatResourceIds.im_rp_send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // This cast cannot fail, because the same cast for contentLayout already succeeded. The
      // arguments follow the constructor's positional order, with errorTipsTv second.
      return new FragmentCreateRedPacketBinding((ConstraintLayout) rootView, errorTipsTv, llView,
          contentLayout, amountCard, amountEt, blessCard, blessCountTv, blessEt, bottomContainer,
          coverCard, coverPreviewIv, footerAmountTv, quantityCard, quantityEt, refundTipTv, sendBtn);
    }
    // The id of the earliest absent view in lookup order names the error. For example, a layout
    // missing both im_rp_amount_et and im_rp_send_btn reports im_rp_amount_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
