/*
 * Wraps the gift chat item layout in a view binding that gives callers typed access to its avatar,
 * content, identity, lucky gift and sub content views. inflate builds the view tree from
 * LayoutIds.group_chat_item_gift and passes it to bind. bind looks up each required child by ID
 * and hands them all to the private constructor. Because bind is the only way to get an instance,
 * every field of a binding refers to a view that was found. If any child is absent, bind throws an
 * exception that names that child's resource. Callers that already hold an inflated view can call
 * bind directly.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.base.widget.NicknameTextView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.chat.temp.CRNameIdentifierLayout;

public final class GroupChatItemGiftBinding implements ViewBinding {
  /**
   * The root of the inflated tree, which getRoot returns. It is the same object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView contextText;

  @NonNull
  public final IdentificationLayout identification;

  @NonNull
  public final ImageView luckyGiftAvatar;

  @NonNull
  public final NicknameTextView luckyGiftName;

  @NonNull
  public final View subContentBg;

  @NonNull
  public final ConstraintLayout subContentContainer;

  @NonNull
  public final TextView subContentGiftCountText;

  @NonNull
  public final ImageView subContentGiftImage;

  @NonNull
  public final TextView subContentSendNicknameText;

  @NonNull
  public final TextView subCountText;

  @NonNull
  public final ImageView subGiftImage;

  @NonNull
  public final CRNameIdentifierLayout identityLayout;

  @NonNull
  public final ConstraintLayout luckyGiftLayout;

  private GroupChatItemGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull FrameLayout contentContainer, @NonNull TextView contextText,
      @NonNull ConstraintLayout gcItemGiftItemRoot, @NonNull IdentificationLayout identification,
      @NonNull ImageView luckyGiftAvatar, @NonNull NicknameTextView luckyGiftName,
      @NonNull View subContentBg, @NonNull ConstraintLayout subContentContainer,
      @NonNull TextView subContentGiftCountText, @NonNull ImageView subContentGiftImage,
      @NonNull TextView subContentSendNicknameText, @NonNull TextView subCountText,
      @NonNull ImageView subGiftImage, @NonNull CRNameIdentifierLayout identityLayout,
      @NonNull ConstraintLayout luckyGiftLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contentContainer = contentContainer;
    this.contextText = contextText;
    this.identification = identification;
    this.luckyGiftAvatar = luckyGiftAvatar;
    this.luckyGiftName = luckyGiftName;
    this.subContentBg = subContentBg;
    this.subContentContainer = subContentContainer;
    this.subContentGiftCountText = subContentGiftCountText;
    this.subContentGiftImage = subContentGiftImage;
    this.subContentSendNicknameText = subContentSendNicknameText;
    this.subCountText = subCountText;
    this.subGiftImage = subGiftImage;
    this.identityLayout = identityLayout;
    this.luckyGiftLayout = luckyGiftLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // XML layout size attributes are ignored until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false still gives the root layout parameters
    // generated by that parent. The view is then added by hand only when asked. With
    // attachToParent true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.group_chat_item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatItemGiftBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so when the labeled block is left early it names the
    // child that was missing.
    int id;
    // Each lookup breaks out of this block on null, and the return inside runs only if every
    // lookup succeeds. Reaching the code after the block therefore means a view was missing.
    // Lookups run in the order written, so the first absent view is the one reported. For example,
    // if avatar is found but the content container is not, the message names
    // gc_item_content_container.
    missingId: {
      id = GroupViewIds.gc_item_avatar_iv;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the root is not a ViewGroup.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = GroupViewIds.gcItemContextTv;
      TextView contextText = ViewBindings.findChildViewById(rootView, id);
      if (contextText == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is a ViewGroup of another type passes
      // the first three lookups and then fails here with ClassCastException.
      ConstraintLayout gcItemGiftItemRoot = (ConstraintLayout) rootView;

      id = GroupViewIds.gcItemIdentification;
      IdentificationLayout identification = ViewBindings.findChildViewById(rootView, id);
      if (identification == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_lucky_gift_avatar_iv;
      ImageView luckyGiftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (luckyGiftAvatar == null) {
        break missingId;
      }

      id = GroupViewIds.gcItemLuckyGiftNameNtv;
      NicknameTextView luckyGiftName = ViewBindings.findChildViewById(rootView, id);
      if (luckyGiftName == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_sub_content_bg_vi;
      View subContentBg = ViewBindings.findChildViewById(rootView, id);
      if (subContentBg == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_sub_content_container;
      ConstraintLayout subContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (subContentContainer == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_sub_content_gift_count_tv;
      TextView subContentGiftCountText = ViewBindings.findChildViewById(rootView, id);
      if (subContentGiftCountText == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_sub_content_gift_iv;
      ImageView subContentGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (subContentGiftImage == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_sub_content_send_nickname_tv;
      TextView subContentSendNicknameText = ViewBindings.findChildViewById(rootView, id);
      if (subContentSendNicknameText == null) {
        break missingId;
      }

      id = GroupViewIds.gcItemSubCountTv;
      TextView subCountText = ViewBindings.findChildViewById(rootView, id);
      if (subCountText == null) {
        break missingId;
      }

      id = GroupViewIds.gcItemSubGiftIv;
      ImageView subGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (subGiftImage == null) {
        break missingId;
      }

      id = GroupViewIds.item_chat_identity_layout_cil;
      CRNameIdentifierLayout identityLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityLayout == null) {
        break missingId;
      }

      id = GroupViewIds.itemGiftLuckyCl;
      ConstraintLayout luckyGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (luckyGiftLayout == null) {
        break missingId;
      }

      return new GroupChatItemGiftBinding((ConstraintLayout) rootView, avatar, contentContainer,
          contextText, gcItemGiftItemRoot, identification, luckyGiftAvatar, luckyGiftName,
          subContentBg, subContentContainer, subContentGiftCountText, subContentGiftImage,
          subContentSendNicknameText, subCountText, subGiftImage, identityLayout, luckyGiftLayout);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. It is thrown as
    // a NullPointerException so that the failure names the absent layout child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
