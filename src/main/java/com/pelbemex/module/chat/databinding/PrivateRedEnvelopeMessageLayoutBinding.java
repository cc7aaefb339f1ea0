/*
 * Binds the private red-envelope message layout. inflate builds the view and delegates to bind.
 * bind requires four children found by id plus a ConstraintLayout root. The root is exposed both
 * as rootView and as contentLayout. Lookups stop at the first absent id, and that id's resource
 * name is reported in a NullPointerException.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.cache.widget.redpacket.RedEnvelopeSkinResourceView;
import com.pelbemex.module.chat.ChatResourceIds;
import com.pelbemex.module.chat.ChatLayoutIds;

public final class PrivateRedEnvelopeMessageLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RedEnvelopeSkinResourceView backgroundView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  private PrivateRedEnvelopeMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RedEnvelopeSkinResourceView backgroundView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView coverImage,
      @NonNull TextView statusText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateRedEnvelopeMessageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and its layout params from the layout
    // file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateRedEnvelopeMessageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added manually when requested. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(ChatLayoutIds.private_red_envelope_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateRedEnvelopeMessageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing child breaks out of this block past the constructor call while id still holds its
    // constant. For example, if privateRedEnvelopeStatusTv is absent, the background and cover
    // checks pass and the exception names that id.
    missingId: {
      id = ChatResourceIds.privateRedEnvelopeBg;
      // findChildViewById returns null rather than throwing, which lets the null check choose the
      // failure path.
      RedEnvelopeSkinResourceView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // The content layout is the root itself, so id is not changed. A non-ConstraintLayout root
      // throws ClassCastException here instead of the missing-view exception.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ChatResourceIds.privateRedEnvelopeCoverIv;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = ChatResourceIds.privateRedEnvelopeStatusTv;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ChatResourceIds.privateRedEnvelopeTitleTv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView and contentLayout refer to the same view.
      return new PrivateRedEnvelopeMessageLayoutBinding((ConstraintLayout) rootView,
          backgroundView, contentLayout, coverImage, statusText, titleText);
    }
    // Resolves the failing numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
