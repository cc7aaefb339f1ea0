/*
 * Binds the family-share message layout, whose root is a ConstraintLayout. bind looks up seven
 * child views by ID, including QMUI frame and constraint containers, and raises
 * NullPointerException naming the first one missing. The binding is built only after all seven are
 * found. The root and four of the children are kept as public final fields.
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

import com.pelbemex.module.chat.ChatResourceIds;
import com.pelbemex.module.chat.ChatLayoutIds;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class ImShareFamilyMessageLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView familyIdText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView levelIcon;

  private ImShareFamilyMessageLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull QMUIFrameLayout dataContainer, @NonNull TextView familyIdText,
      @NonNull TextView inviteTitleText, @NonNull ImageView logoImage, @NonNull TextView nameText,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView levelIcon,
      @NonNull QMUIConstraintLayout shadowContainer) {
    this.root = root;
    this.familyIdText = familyIdText;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.levelIcon = levelIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ImShareFamilyMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Two-step inflation: the parent supplies LayoutParams, but attachToRoot false makes inflate
   * return the layout's own root, which bind needs.
   */
  @NonNull
  public static ImShareFamilyMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ChatLayoutIds.im_share_family_message_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImShareFamilyMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the ID of the
    // view that could not be found.
    missingId: {
      id = ChatResourceIds.custom_family_share_layout_data_container;
      // findChildViewById is generic, so the QMUIFrameLayout type is fixed by this declaration. A
      // view of another type with this ID throws ClassCastException here, before the null check.
      QMUIFrameLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = ChatResourceIds.custom_family_share_layout_family_id_tv;
      TextView familyIdText = ViewBindings.findChildViewById(rootView, id);
      if (familyIdText == null) {
        break missingId;
      }

      id = ChatResourceIds.custom_family_share_layout_invite_title_tv;
      TextView inviteTitleText = ViewBindings.findChildViewById(rootView, id);
      if (inviteTitleText == null) {
        break missingId;
      }

      id = ChatResourceIds.custom_family_share_layout_logourl_iv;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ChatResourceIds.custom_family_share_layout_name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast sits partway through the lookups. A root that is not a ConstraintLayout therefore
      // throws ClassCastException only after the first five children have been found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ChatResourceIds.familyShareLvIv;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = ChatResourceIds.shadowContainer;
      // This is the last required lookup. If it fails, the error names shadowContainer.
      QMUIConstraintLayout shadowContainer = ViewBindings.findChildViewById(rootView, id);
      if (shadowContainer == null) {
        break missingId;
      }

      return new ImShareFamilyMessageLayoutBinding((ConstraintLayout) rootView, dataContainer,
          familyIdText, inviteTitleText, logoImage, nameText, rootLayout, levelIcon, shadowContainer);
    }
    // Converts the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
