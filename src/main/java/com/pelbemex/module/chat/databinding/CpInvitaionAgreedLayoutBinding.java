/*
 * View binding for the accepted CP invitation layout. bind looks up eight required child views
 * under a ConstraintLayout root in a fixed order. At the first view that is missing it throws
 * NullPointerException with that view's resource name; otherwise it builds an instance holding the
 * views it found. Both inflate overloads create ChatLayoutIds.cp_invitaion_agreed_layout and then
 * delegate to bind, so inflating fails the same way when a child view is absent.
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

public final class CpInvitaionAgreedLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final ImageView user1ImageView;

  @NonNull
  public final ImageView user2ImageView;

  @NonNull
  public final TextView clickTipTextView;

  @NonNull
  public final ImageView loveImageView;

  /**
   * Private, so instances come only from bind, which has already null-checked every child view it
   * passes here, including resultTextView.
   */
  private CpInvitaionAgreedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImageView, @NonNull ConstraintLayout layoutContainer,
      @NonNull TextView descTextView, @NonNull ImageView user1ImageView,
      @NonNull ImageView user2ImageView, @NonNull TextView clickTipTextView,
      @NonNull ImageView loveImageView, @NonNull TextView resultTextView) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.layoutContainer = layoutContainer;
    this.descTextView = descTextView;
    this.user1ImageView = user1ImageView;
    this.user2ImageView = user2ImageView;
    this.clickTipTextView = clickTipTextView;
    this.loveImageView = loveImageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CpInvitaionAgreedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpInvitaionAgreedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root's layout_ attributes become layout
    // params for that parent. Attaching, when asked for, is done by the explicit addView below.
    // With a null parent those attributes are dropped.
    View root = inflater.inflate(ChatLayoutIds.cp_invitaion_agreed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpInvitaionAgreedLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view is reported by its resource name.
    int id;
    // Example: if cpAgreedUser1Iv is absent, the three views before it were found. The block exits
    // there with id still set to cpAgreedUser1Iv, the message names that view, and the four views
    // after it are never searched.
    missingId: {
      id = ChatResourceIds.cpAgreedBgIv;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = ChatResourceIds.cpAgreedLayoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = ChatResourceIds.cpAgreedTvDesc;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = ChatResourceIds.cpAgreedUser1Iv;
      ImageView user1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (user1ImageView == null) {
        break missingId;
      }

      id = ChatResourceIds.cpAgreedUser2Iv;
      ImageView user2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (user2ImageView == null) {
        break missingId;
      }

      id = ChatResourceIds.cpClickTipTv;
      TextView clickTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (clickTipTextView == null) {
        break missingId;
      }

      id = ChatResourceIds.cpLoveIv;
      ImageView loveImageView = ViewBindings.findChildViewById(rootView, id);
      if (loveImageView == null) {
        break missingId;
      }

      // Last of the eight lookups; all of them must return non-null before an instance is created.
      id = ChatResourceIds.cpResultTv;
      TextView resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when every child view was found.
      return new CpInvitaionAgreedLayoutBinding((ConstraintLayout) rootView, bgImageView,
          layoutContainer, descTextView, user1ImageView, user2ImageView, clickTipTextView,
          loveImageView, resultTextView);
    }
    // Reached only through a break, so id is the absent view's id, and getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
