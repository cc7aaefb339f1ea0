/*
 * Binds the views of the group_chat_item_ludo layout to typed fields, so callers reach the avatar,
 * containers, identity layout, content background, text and go image without doing their own
 * lookups. Either inflate overload creates the layout and hands the new view to bind. bind looks
 * up each required child in a fixed order and builds the holder through the private constructor.
 * bind can also be called on its own for a view already inflated from this layout. Lookups stop at
 * the first absent child and throw with that child's resource name, so a holder is only built once
 * every lookup has succeeded.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.chat.temp.CRNameIdentifierLayout;

/**
 * Every field is final and is set once by the constructor, so callers read these references
 * instead of calling findViewById again.
 */
public final class GroupChatItemLudoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ConstraintLayout clickContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CRNameIdentifierLayout identityLayout;

  @NonNull
  public final ImageView contentBgIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView goIb;

  /**
   * Only bind calls this constructor, and only after each child lookup has returned a non-null
   * view.
   */
  private GroupChatItemLudoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarIv,
      @NonNull ConstraintLayout clickContainer, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout root, @NonNull CRNameIdentifierLayout identityLayout,
      @NonNull ImageView contentBgIv, @NonNull TextView contentTv, @NonNull ImageView goIb,
      @NonNull ImageView logoIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.clickContainer = clickContainer;
    this.container = container;
    this.identityLayout = identityLayout;
    this.contentBgIv = contentBgIv;
    this.contentTv = contentTv;
    this.goIb = goIb;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatItemLudoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatItemLudoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. When attaching
    // is asked for, addView does it below, and the binding still wraps the layout's own root
    // rather than the parent.
    View root = inflater.inflate(LayoutIds.group_chat_item_ludo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatItemLudoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each null result breaks out to the throw below, with id still holding the failing lookup's
    // id. Reaching the return means all eight children were found.
    missingId: {
      id = GroupViewIds.gc_item_avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_click_container;
      ConstraintLayout clickContainer = ViewBindings.findChildViewById(rootView, id);
      if (clickContainer == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Casts the root itself, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = GroupViewIds.item_chat_identity_layout_cil;
      CRNameIdentifierLayout identityLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityLayout == null) {
        break missingId;
      }

      id = GroupViewIds.item_chat_ludo_content_bg_iv;
      ImageView contentBgIv = ViewBindings.findChildViewById(rootView, id);
      if (contentBgIv == null) {
        break missingId;
      }

      id = GroupViewIds.item_chat_ludo_content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = GroupViewIds.item_chat_ludo_go_ib;
      ImageView goIb = ViewBindings.findChildViewById(rootView, id);
      if (goIb == null) {
        break missingId;
      }

      id = GroupViewIds.item_chat_ludo_logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      return new GroupChatItemLudoBinding((ConstraintLayout) rootView, avatarIv, clickContainer,
          container, root, identityLayout, contentBgIv, contentTv, goIb, logoIv);
    }
    // getResourceName gives a name in package:type/entry form. For example, if only the go image
    // is absent, the message ends with the item_chat_ludo_go_ib entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
