/*
 * View binding for the CP invitation layout. bind checks three child views under a
 * ConstraintLayout root and throws NullPointerException naming the first one that is missing. The
 * inflate overloads create ChatLayoutIds.cp_invitaion_layout and then delegate to bind. The
 * resulting instance exposes the root, the background image, the click tip, the title text and a
 * content layout field.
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

import com.pelbemex.module.chat.ChatLayoutIds;
import com.pelbemex.module.chat.ChatResourceIds;

public final class CpInvitaionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final TextView clickTipTextView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleTextView;

  private CpInvitaionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImageView, @NonNull TextView clickTipTextView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.clickTipTextView = clickTipTextView;
    this.contentLayout = contentLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CpInvitaionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpInvitaionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching happens separately
    // below, and only when attachToParent is true.
    View root = inflater.inflate(ChatLayoutIds.cp_invitaion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpInvitaionLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Lookups run background, click tip, then title. If cpBgIv is absent the block exits at
      // once, so the error names cpBgIv even when the other two are also absent.
      id = ChatResourceIds.cpBgIv;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = ChatResourceIds.cpClickTipTv;
      TextView clickTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (clickTipTextView == null) {
        break missingId;
      }

      // Not a lookup: this is the root itself cast to ConstraintLayout, so contentLayout and
      // rootView refer to the same view and this step can never take the missing-view path. id
      // still holds cpClickTipTv at this point.
      ConstraintLayout contentLayout1 = (ConstraintLayout) rootView;

      id = ChatResourceIds.cpTitleTv;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new CpInvitaionLayoutBinding((ConstraintLayout) rootView, bgImageView,
          clickTipTextView, contentLayout1, titleTextView);
    }
    // Reachable only by break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
