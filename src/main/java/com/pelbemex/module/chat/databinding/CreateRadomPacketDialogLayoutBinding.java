/*
 * View binding for the dialog that creates a random packet. bind finds fifteen required child
 * views under a ConstraintLayout root and passes them, plus the root, to the private constructor.
 * If a view is missing it throws NullPointerException with the resource name of the first one
 * absent. The two inflate overloads create ChatLayoutIds.create_radom_packet_dialog_layout and
 * then go through bind, so every way of getting an instance applies the same checks. The fields
 * expose the amount and blessing inputs, the cover preview controls, the return tip, the title
 * container, the bottom image and the send button.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.StrokeTextView;
import com.pelbemex.module.chat.ChatLayoutIds;
import com.pelbemex.module.chat.ChatResourceIds;

public final class CreateRadomPacketDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final FrameLayout blessContainer;

  @NonNull
  public final TextView blessCountTextView;

  @NonNull
  public final EditText blessEditText;

  @NonNull
  public final ImageView coverArrowImageView;

  @NonNull
  public final TextView coverLabelTextView;

  @NonNull
  public final ImageView coverPreviewImageView;

  @NonNull
  public final ImageView refreshImageView;

  @NonNull
  public final TextView returnTipTextView;

  /**
   * Not filled by a lookup: bind assigns the root view itself here, so titleContainer and rootView
   * are the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final ImageView bottomImageView;

  /**
   * Typed as StrokeTextView, so the view with id red_send_btn must be that class or a subclass.
   * Otherwise the generic lookup's result fails with ClassCastException when it is assigned.
   */
  @NonNull
  public final StrokeTextView sendButton;

  /**
   * Takes the fifteen looked-up views plus the root-derived titleContainer, in bind's lookup
   * order. Because it is private, it only ever receives views that bind has already null-checked.
   */
  private CreateRadomPacketDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coinImageView, @NonNull TextView amountTextView,
      @NonNull FrameLayout blessContainer, @NonNull TextView blessCountTextView,
      @NonNull EditText blessEditText, @NonNull TextView blessLabelTextView,
      @NonNull ImageView coverArrowImageView, @NonNull TextView coverLabelTextView,
      @NonNull ImageView coverPreviewImageView, @NonNull ImageView refreshImageView,
      @NonNull TextView returnTipTextView, @NonNull TextView titleTextView,
      @NonNull ConstraintLayout titleContainer, @NonNull ImageView bottomImageView,
      @NonNull ImageView topImageView, @NonNull StrokeTextView sendButton) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.blessContainer = blessContainer;
    this.blessCountTextView = blessCountTextView;
    this.blessEditText = blessEditText;
    this.coverArrowImageView = coverArrowImageView;
    this.coverLabelTextView = coverLabelTextView;
    this.coverPreviewImageView = coverPreviewImageView;
    this.refreshImageView = refreshImageView;
    this.returnTipTextView = returnTipTextView;
    this.titleContainer = titleContainer;
    this.bottomImageView = bottomImageView;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateRadomPacketDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateRadomPacketDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up layout params for that
    // parent; attachToParent then decides whether the separate addView runs.
    View root = inflater.inflate(ChatLayoutIds.create_radom_packet_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateRadomPacketDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Example: if random_bless_et is absent, id holds that id at the break. The message names
      // random_bless_et, and the ten views after it are never searched.
      id = ChatResourceIds.random_amount_coin_iv;
      ImageView coinImageView = ViewBindings.findChildViewById(rootView, id);
      if (coinImageView == null) {
        break missingId;
      }

      id = ChatResourceIds.random_amount_tv;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = ChatResourceIds.random_bless_container_fl;
      FrameLayout blessContainer = ViewBindings.findChildViewById(rootView, id);
      if (blessContainer == null) {
        break missingId;
      }

      id = ChatResourceIds.random_bless_count_tv;
      TextView blessCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (blessCountTextView == null) {
        break missingId;
      }

      id = ChatResourceIds.random_bless_et;
      // The generic lookup casts to the assigned type, so each id must match a view of that class.
      // An EditText at random_bless_et passes, but a plain TextView there would throw
      // ClassCastException rather than the missing-view exception.
      EditText blessEditText = ViewBindings.findChildViewById(rootView, id);
      if (blessEditText == null) {
        break missingId;
      }

      id = ChatResourceIds.random_bless_label_tv;
      TextView blessLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (blessLabelTextView == null) {
        break missingId;
      }

      id = ChatResourceIds.random_cover_arrow_iv;
      ImageView coverArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverArrowImageView == null) {
        break missingId;
      }

      id = ChatResourceIds.random_cover_label_tv;
      TextView coverLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (coverLabelTextView == null) {
        break missingId;
      }

      id = ChatResourceIds.random_cover_preview_iv;
      ImageView coverPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverPreviewImageView == null) {
        break missingId;
      }

      id = ChatResourceIds.random_refresh_iv;
      ImageView refreshImageView = ViewBindings.findChildViewById(rootView, id);
      if (refreshImageView == null) {
        break missingId;
      }

      id = ChatResourceIds.random_return_tip_tv;
      TextView returnTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (returnTipTextView == null) {
        break missingId;
      }

      id = ChatResourceIds.random_title_tv;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast here instead of looked up, so this step cannot take the missing-view
      // path. id still holds random_title_tv, but the next lookup overwrites it before it could be
      // reported.
      ConstraintLayout titleContainer = (ConstraintLayout) rootView;

      id = ChatResourceIds.red_not_open_packet_bottom_iv;
      ImageView bottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomImageView == null) {
        break missingId;
      }

      id = ChatResourceIds.red_not_open_packet_top_iv;
      ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      // Final lookup; after it succeeds, all fifteen required views are known to be present.
      id = ChatResourceIds.red_send_btn;
      StrokeTextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout a second time here, under the same ClassCastException
      // rule as for titleContainer.
      return new CreateRadomPacketDialogLayoutBinding((ConstraintLayout) rootView, coinImageView,
          amountTextView, blessContainer, blessCountTextView, blessEditText, blessLabelTextView,
          coverArrowImageView, coverLabelTextView, coverPreviewImageView, refreshImageView,
          returnTipTextView, titleTextView, titleContainer, bottomImageView, topImageView,
          sendButton);
    }
    // Only a break lands here, so id names the first absent view in lookup order, and
    // getResourceName turns it into its full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
