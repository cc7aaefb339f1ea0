/*
 * Binds the family invite message layout to typed fields, so callers reach its icons, progress
 * bar, texts and accept and reject views without repeated lookups. There are two ways in: inflate
 * builds the tree from ChatLayoutIds.im_family_new_invite_message_layout and hands it to bind, or
 * bind is called directly on a tree that already exists. bind resolves each child by its
 * ChatResourceIds id under the given root. It constructs the binding only after every lookup has
 * succeeded, so a returned binding holds no null view. A tree that lacks any listed id ends in a
 * NullPointerException naming that id, and no binding is returned.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.chat.ChatLayoutIds;
import com.pelbemex.module.chat.ChatResourceIds;

public final class ImFamilyNewInviteMessageLayoutBinding implements ViewBinding {
  /**
   * The root of the bound tree, a ConstraintLayout; getRoot returns it, and it is the view a
   * caller attaches or displays.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView customFamilyIcon;

  @NonNull
  public final ImageView customFamilyIconHeadress;

  @NonNull
  public final ImageView customFamilyIconSeal;

  @NonNull
  public final ProgressBar customFamilyInviteLoading;

  @NonNull
  public final TextView customFamilyInviteResultTv;

  @NonNull
  public final TextView customFamilyNameTv;

  @NonNull
  public final TextView customFamilyReject;

  @NonNull
  public final TextView customFamilyShareDesc;

  @NonNull
  public final ImageView customFamilyShareLayoutLogourlIv;

  @NonNull
  public final TextView customFamilySure;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ImFamilyNewInviteMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customFamilyIcon, @NonNull ImageView customFamilyIconHeadress,
      @NonNull ImageView customFamilyIconSeal, @NonNull ProgressBar customFamilyInviteLoading,
      @NonNull TextView customFamilyInviteResultTv, @NonNull TextView customFamilyNameTv,
      @NonNull TextView customFamilyReject, @NonNull TextView customFamilyShareDesc,
      @NonNull ConstraintLayout customFamilyShareLayoutDataContainer,
      @NonNull ImageView customFamilyShareLayoutLogourlIv, @NonNull TextView customFamilySure,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.customFamilyIcon = customFamilyIcon;
    this.customFamilyIconHeadress = customFamilyIconHeadress;
    this.customFamilyIconSeal = customFamilyIconSeal;
    this.customFamilyInviteLoading = customFamilyInviteLoading;
    this.customFamilyInviteResultTv = customFamilyInviteResultTv;
    this.customFamilyNameTv = customFamilyNameTv;
    this.customFamilyReject = customFamilyReject;
    this.customFamilyShareDesc = customFamilyShareDesc;
    this.customFamilyShareLayoutLogourlIv = customFamilyShareLayoutLogourlIv;
    this.customFamilySure = customFamilySure;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFamilyNewInviteMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFamilyNewInviteMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asks to attach, so inflate returns the inflated root
    // itself rather than the parent. The explicit addView below then does the attaching, and bind
    // always receives the layout's own root. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(ChatLayoutIds.im_family_new_invite_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFamilyNewInviteMessageLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported below.
    int id;
    // The success path returns from inside this block, so falling out of it by break is the only
    // way to reach the error code after it; at that point id holds the lookup that failed.
    missingId: {
      id = ChatResourceIds.custom_family_icon;
      ImageView customFamilyIcon = ViewBindings.findChildViewById(rootView, id);
      if (customFamilyIcon == null) {
        break missingId;
      }

      id = ChatResourceIds.custom_family_icon_headdress;
      ImageView customFamilyIconHeadress = ViewBindings.findChildViewById(rootView, id);
      if (customFamilyIconHeadress == null) {
        break missingId;
      }

      id = ChatResourceIds.custom_family_icon_seal;
      ImageView customFamilyIconSeal = ViewBindings.findChildViewById(rootView, id);
      if (customFamilyIconSeal == null) {
        break missingId;
      }

      id = ChatResourceIds.custom_family_invite_loading;
      ProgressBar customFamilyInviteLoading = ViewBindings.findChildViewById(rootView, id);
      if (customFamilyInviteLoading == null) {
        break missingId;
      }

      id = ChatResourceIds.custom_family_invite_result_tv;
      TextView customFamilyInviteResultTv = ViewBindings.findChildViewById(rootView, id);
      if (customFamilyInviteResultTv == null) {
        break missingId;
      }

      id = ChatResourceIds.custom_family_name_tv;
      TextView customFamilyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (customFamilyNameTv == null) {
        break missingId;
      }

      id = ChatResourceIds.custom_family_reject;
      TextView customFamilyReject = ViewBindings.findChildViewById(rootView, id);
      if (customFamilyReject == null) {
        break missingId;
      }

      id = ChatResourceIds.custom_family_share_desc;
      TextView customFamilyShareDesc = ViewBindings.findChildViewById(rootView, id);
      if (customFamilyShareDesc == null) {
        break missingId;
      }

      id = ChatResourceIds.custom_family_share_layout_data_container;
      ConstraintLayout customFamilyShareLayoutDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (customFamilyShareLayoutDataContainer == null) {
        break missingId;
      }

      id = ChatResourceIds.custom_family_share_layout_logourl_iv;
      ImageView customFamilyShareLayoutLogourlIv = ViewBindings.findChildViewById(rootView, id);
      if (customFamilyShareLayoutLogourlIv == null) {
        break missingId;
      }

      id = ChatResourceIds.custom_family_sure;
      TextView customFamilySure = ViewBindings.findChildViewById(rootView, id);
      if (customFamilySure == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has passed, so a missing child is reported
      // before a wrong root type would be.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ImFamilyNewInviteMessageLayoutBinding((ConstraintLayout) rootView, customFamilyIcon,
          customFamilyIconHeadress, customFamilyIconSeal, customFamilyInviteLoading,
          customFamilyInviteResultTv, customFamilyNameTv, customFamilyReject, customFamilyShareDesc,
          customFamilyShareLayoutDataContainer, customFamilyShareLayoutLogourlIv, customFamilySure,
          root);
    }
    // getResourceName turns the failed numeric id into its package:type/entry form for the
    // message; it throws Resources.NotFoundException instead if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding surfaces as this exception rather than as a
    // binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
