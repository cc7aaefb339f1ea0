/*
 * Binds the send-VIP dialog layout. inflate builds the view tree from the layout resource and
 * hands its root to bind, which looks up eight required child views by ID and stores them in
 * public final fields. Callers read those fields and getRoot, and no view lookups happen after
 * construction. If any required child is absent, bind throws instead of returning a partial
 * binding.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.MineViewIds;
import com.pelbemex.module.mine.LayoutIds;

public final class SendVipDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final View itemBackground;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final TextView itemLabel;

  // itemLabel is required to be present but is not kept as a field.
  private SendVipDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button sendButton,
      @NonNull ImageView itemIcon, @NonNull ImageView userAvatar, @NonNull View itemBackground,
      @NonNull TextView itemLabel, @NonNull TextView itemName, @NonNull TextView userIdText,
      @NonNull TextView usernameText) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.itemIcon = itemIcon;
    this.userAvatar = userAvatar;
    this.itemBackground = itemBackground;
    this.itemName = itemName;
    this.userIdText = userIdText;
    this.usernameText = usernameText;
    this.itemLabel = itemLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SendVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root itself when asked, so attachToParent true needs a
    // non-null parent or parent.addView throws.
    View root = inflater.inflate(LayoutIds.send_vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendVipDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first missing view, checked in the order below.
    missingId: {
      id = MineViewIds.btnSend;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = MineViewIds.imgItemIcon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = MineViewIds.imgUserAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = MineViewIds.itemBgContainer;
      View itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      id = MineViewIds.txtItemLabel;
      TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      id = MineViewIds.txtItemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = MineViewIds.txtUserId;
      TextView userIdText = ViewBindings.findChildViewById(rootView, id);
      if (userIdText == null) {
        break missingId;
      }

      id = MineViewIds.txtUsername;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new SendVipDialogBinding((ConstraintLayout) rootView, sendButton, itemIcon, userAvatar,
          itemBackground, itemLabel, itemName, userIdText, usernameText);
    }
    // Turns the numeric ID into its resource name, so the exception names the missing view rather
    // than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
