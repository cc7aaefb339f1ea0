/*
 * Gives typed access to the views of the lucky bag password dialog: the avatar and bag images,
 * close button, countdown, password input and send button. inflate creates the layout from
 * LayoutIds.dialog_lucky_bag_password and delegates to bind, which resolves nineteen required ids
 * one after another under the root. The first id that cannot be found ends the lookups and raises
 * a NullPointerException carrying that id's resource name, so no half-filled instance is ever
 * built. Once constructed, the object only hands out the views it resolved; it keeps no other
 * state.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.pelbemex.base.widget.AppInputView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

/**
 * Instances come only from bind, whether a caller invokes it directly or through inflate, because
 * the constructor is private.
 */
public final class DialogLuckyBagPasswordBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so this layout's root element must be
   * one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarBgImageView;

  @NonNull
  public final ImageView avatarHeaderImageView;

  @NonNull
  public final ImageView avatarHeaderLightImageView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final ConstraintLayout bagContainer;

  @NonNull
  public final TextView bagInfoTipsTextView;

  @NonNull
  public final ImageView bagImageView;

  @NonNull
  public final ImageView bagPosImageView;

  @NonNull
  public final QMUIAlphaImageButton closeButton;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * bind requires this view to be a CountdownView from the cn.iwgang library; a view of another
   * class under the same id fails at the lookup.
   */
  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final LinearLayout countdownContainer;

  /**
   * AppInputView is a widget from this project's base module, and bind requires that exact type
   * under luckyPasswordInputContainer.
   */
  @NonNull
  public final AppInputView inputContainer;

  /**
   * This is resolved by its own id under the root, independently of inputContainer, so the two are
   * tied together only by the layout file.
   */
  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final Button sendButton;

  /**
   * The parameter order here must match the argument list in the final call of bind, since several
   * neighbouring parameters share a type and a swap would still compile.
   */
  private DialogLuckyBagPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarBgImageView, @NonNull ImageView avatarHeaderImageView,
      @NonNull ImageView avatarHeaderLightImageView, @NonNull ImageView avatarImageView,
      @NonNull ConstraintLayout bagContainer, @NonNull TextView bagInfoTipsTextView,
      @NonNull ImageView bagImageView, @NonNull ImageView bagPosImageView,
      @NonNull QMUIAlphaImageButton closeButton, @NonNull ConstraintLayout contentContainer,
      @NonNull CountdownView countdownView, @NonNull LinearLayout countdownContainer,
      @NonNull TextView countdownPrefixTextView, @NonNull AppInputView inputContainer,
      @NonNull EditText inputEditText, @NonNull TextView nameTextView,
      @NonNull LinearLayout passwordContainer, @NonNull TextView passwordTextView,
      @NonNull Button sendButton) {
    this.rootView = rootView;
    this.avatarBgImageView = avatarBgImageView;
    this.avatarHeaderImageView = avatarHeaderImageView;
    this.avatarHeaderLightImageView = avatarHeaderLightImageView;
    this.avatarImageView = avatarImageView;
    this.bagContainer = bagContainer;
    this.bagInfoTipsTextView = bagInfoTipsTextView;
    this.bagImageView = bagImageView;
    this.bagPosImageView = bagPosImageView;
    this.closeButton = closeButton;
    this.contentContainer = contentContainer;
    this.countdownView = countdownView;
    this.countdownContainer = countdownContainer;
    this.inputContainer = inputContainer;
    this.inputEditText = inputEditText;
    this.nameTextView = nameTextView;
    this.passwordContainer = passwordContainer;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyBagPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and the caller must
    // attach it, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyBagPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false makes the call return the layout root rather
    // than the parent, which bind then casts; parent is used only for layout params.
    View root = inflater.inflate(LayoutIds.dialog_lucky_bag_password, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyBagPasswordBinding bind(@NonNull View rootView) {
    // After any break, this still holds the id whose lookup returned null, which the code after
    // the block uses to build the error message.
    int id;
    // The lookups run in a fixed order, so when several views are missing, only the first one in
    // this order is reported.
    missingId: {
      id = GroupViewIds.luckyPasswordAvatarBgIv;
      ImageView avatarBgImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarBgImageView == null) {
        break missingId;
      }

      id = GroupViewIds.luckyPasswordAvatarHeaderIv;
      ImageView avatarHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarHeaderImageView == null) {
        break missingId;
      }

      id = GroupViewIds.luckyPasswordAvatarHeaderLightIv;
      ImageView avatarHeaderLightImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarHeaderLightImageView == null) {
        break missingId;
      }

      id = GroupViewIds.luckyPasswordAvatarIv;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = GroupViewIds.luckyPasswordBagContainer;
      ConstraintLayout bagContainer = ViewBindings.findChildViewById(rootView, id);
      if (bagContainer == null) {
        break missingId;
      }

      id = GroupViewIds.luckyPasswordBagInfoTipsTv;
      TextView bagInfoTipsTextView = ViewBindings.findChildViewById(rootView, id);
      if (bagInfoTipsTextView == null) {
        break missingId;
      }

      id = GroupViewIds.luckyPasswordBagIv;
      ImageView bagImageView = ViewBindings.findChildViewById(rootView, id);
      if (bagImageView == null) {
        break missingId;
      }

      id = GroupViewIds.luckyPasswordBagPosIv;
      ImageView bagPosImageView = ViewBindings.findChildViewById(rootView, id);
      if (bagPosImageView == null) {
        break missingId;
      }

      id = GroupViewIds.luckyPasswordCloseIb;
      QMUIAlphaImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = GroupViewIds.luckyPasswordContentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = GroupViewIds.luckyPasswordCountdownCV;
      // The generic lookup casts at this assignment, so a view of the wrong class under this id
      // throws ClassCastException rather than reaching the break.
      CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = GroupViewIds.luckyPasswordCountdownContainer;
      LinearLayout countdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (countdownContainer == null) {
        break missingId;
      }

      id = GroupViewIds.luckyPasswordCountdownPrefixTv;
      TextView countdownPrefixTextView = ViewBindings.findChildViewById(rootView, id);
      if (countdownPrefixTextView == null) {
        break missingId;
      }

      id = GroupViewIds.luckyPasswordInputContainer;
      AppInputView inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = GroupViewIds.luckyPasswordInputEt;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = GroupViewIds.luckyPasswordNameTv;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = GroupViewIds.luckyPasswordPwdContainer;
      LinearLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = GroupViewIds.luckyPasswordPwdTv;
      TextView passwordTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextView == null) {
        break missingId;
      }

      id = GroupViewIds.luckyPasswordSendBtn;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // This cast succeeds only when the inflated root is a ConstraintLayout; otherwise
      // ClassCastException is thrown here after all nineteen lookups have passed.
      return new DialogLuckyBagPasswordBinding((ConstraintLayout) rootView, avatarBgImageView,
          avatarHeaderImageView, avatarHeaderLightImageView, avatarImageView, bagContainer,
          bagInfoTipsTextView, bagImageView, bagPosImageView, closeButton, contentContainer,
          countdownView, countdownContainer, countdownPrefixTextView, inputContainer, inputEditText,
          nameTextView, passwordContainer, passwordTextView, sendButton);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources;
    // otherwise a missing luckyPasswordSendBtn, for instance, yields a message ending in its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
