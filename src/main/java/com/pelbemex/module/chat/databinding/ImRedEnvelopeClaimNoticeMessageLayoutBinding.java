/*
 * Binds the red-envelope claim notice layout, a LinearLayout root holding one required container
 * LinearLayout, and exposes both as fields. inflate produces the view and passes it to bind, which
 * throws NullPointerException if the container is absent.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.chat.ChatResourceIds;
import com.pelbemex.module.chat.ChatLayoutIds;

public final class ImRedEnvelopeClaimNoticeMessageLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  private ImRedEnvelopeClaimNoticeMessageLayoutBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout container) {
    this.root = root;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ImRedEnvelopeClaimNoticeMessageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImRedEnvelopeClaimNoticeMessageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new layout and not the parent. The
    // parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(ChatLayoutIds.im_red_envelope_claim_notice_message_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImRedEnvelopeClaimNoticeMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null container breaks out of this block with id still holding the container's ID, which
    // the error message then names.
    missingId: {
      id = ChatResourceIds.redEnvelopeClaimNoticeContainerLl;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ImRedEnvelopeClaimNoticeMessageLayoutBinding((LinearLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
