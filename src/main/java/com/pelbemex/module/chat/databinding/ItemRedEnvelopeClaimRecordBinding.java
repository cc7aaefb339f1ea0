/*
 * Binds the red-envelope claim-record item. inflate builds the view tree detached, optionally adds
 * it to the parent, then calls bind. bind looks up ten required children by id in a fixed order
 * and stops at the first one that is absent. That id is turned into a resource name for the
 * exception message. When all ten are found, the root is cast and the constructor exposes the root
 * and seven of the children as typed fields.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.module.chat.ChatResourceIds;
import com.pelbemex.module.chat.ChatLayoutIds;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemRedEnvelopeClaimRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final SVGAImageView avatarHeader;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final IdentificationLayout identificationLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Only the views assigned below are reachable from the binding. Callers reach the others through
   * getRoot() if they need them.
   */
  private ItemRedEnvelopeClaimRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout amountLayout, @NonNull TextView amountText,
      @NonNull SVGAImageView avatarHeader, @NonNull ImageView avatarImage,
      @NonNull QMUIRadiusImageView countryImage, @NonNull ImageView genderIcon,
      @NonNull IdentificationLayout identificationLayout, @NonNull TextView nameText,
      @NonNull TextView timeText, @NonNull LinearLayout userInfoLayout) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.avatarHeader = avatarHeader;
    this.avatarImage = avatarImage;
    this.genderIcon = genderIcon;
    this.identificationLayout = identificationLayout;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedEnvelopeClaimRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedEnvelopeClaimRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view manually keeps root as the layout
    // root rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(ChatLayoutIds.item_red_envelope_claim_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedEnvelopeClaimRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block past the constructor call, with id still
    // holding the failing constant. For example, if claim_record_avatar_iv is absent, the first
    // three checks pass, id is set to that constant, and control lands at the throw below.
    missingId: {
      id = ChatResourceIds.claim_record_amount_ll;
      // findChildViewById searches the views under rootView and returns null when the id is not
      // found, rather than throwing.
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = ChatResourceIds.claim_record_amount_tv;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ChatResourceIds.claim_record_avatar_header_iv;
      SVGAImageView avatarHeader = ViewBindings.findChildViewById(rootView, id);
      if (avatarHeader == null) {
        break missingId;
      }

      id = ChatResourceIds.claim_record_avatar_iv;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ChatResourceIds.claim_record_country_iv;
      QMUIRadiusImageView countryImage = ViewBindings.findChildViewById(rootView, id);
      if (countryImage == null) {
        break missingId;
      }

      id = ChatResourceIds.claim_record_gender_iv;
      ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = ChatResourceIds.claim_record_identify_ifl;
      IdentificationLayout identificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (identificationLayout == null) {
        break missingId;
      }

      id = ChatResourceIds.claim_record_name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ChatResourceIds.claim_record_time_tv;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = ChatResourceIds.claim_record_user_info_ll;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here
      // rather than the missing-view exception.
      return new ItemRedEnvelopeClaimRecordBinding((ConstraintLayout) rootView, amountLayout,
          amountText, avatarHeader, avatarImage, countryImage, genderIcon, identificationLayout,
          nameText, timeText, userInfoLayout);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException such as "Missing required view with ID:
    // <package>:id/claim_record_name_tv", and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
