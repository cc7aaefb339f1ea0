/*
 * Binds the group_chat_item_number layout to typed fields. Its children include an avatar, nested
 * containers for a number result, a number text view, an identity layout and a GameSVGAImageView.
 * Both inflate overloads route the inflated view into bind, which looks up eight children in a
 * fixed order and builds the holder only when every one is found. The first missing child ends the
 * lookups and produces a NullPointerException naming its resource, so a caller gets either a
 * complete holder or an exception.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.GameSVGAImageView;
import com.pelbemex.module.group.widget.chat.temp.CRNameIdentifierLayout;

/**
 * Fields are set once by the constructor, and callers read them in place of calling findViewById.
 */
public final class GroupChatItemNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout bgContainer;

  @NonNull
  public final FrameLayout resultContainer;

  @NonNull
  public final LinearLayout resultInnerContainer;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final CRNameIdentifierLayout identityLayout;

  @NonNull
  public final GameSVGAImageView svga;

  /**
   * Called only from bind, after each child lookup has returned non-null.
   */
  private GroupChatItemNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarIv, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout bgContainer,
      @NonNull FrameLayout resultContainer, @NonNull LinearLayout resultInnerContainer,
      @NonNull TextView numberTv, @NonNull CRNameIdentifierLayout identityLayout,
      @NonNull GameSVGAImageView svga) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.container = container;
    this.bgContainer = bgContainer;
    this.resultContainer = resultContainer;
    this.resultInnerContainer = resultInnerContainer;
    this.numberTv = numberTv;
    this.identityLayout = identityLayout;
    this.svga = svga;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatItemNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form inflates with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. When attachToParent is true, addView attaches the
    // root afterwards, and the method still returns a binding over the inflated root, not over
    // parent.
    View root = inflater.inflate(LayoutIds.group_chat_item_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatItemNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported. If both bgContainer and svga are missing, the
    // exception names gc_item_number_bg_container because it is checked first.
    missingId: {
      id = GroupViewIds.gc_item_avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a ConstraintLayout throws a
      // ClassCastException only after the avatar and container checks have passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = GroupViewIds.gc_item_number_bg_container;
      ConstraintLayout bgContainer = ViewBindings.findChildViewById(rootView, id);
      if (bgContainer == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_number_result_container;
      FrameLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_number_result_inner_container;
      LinearLayout resultInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultInnerContainer == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = GroupViewIds.item_chat_identity_layout_cil;
      CRNameIdentifierLayout identityLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityLayout == null) {
        break missingId;
      }

      id = GroupViewIds.svga;
      GameSVGAImageView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object as root.
      return new GroupChatItemNumberBinding((ConstraintLayout) rootView, avatarIv, container, root,
          bgContainer, resultContainer, resultInnerContainer, numberTv, identityLayout, svga);
    }
    // The id left by the break feeds getResourceName, which gives a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
