/*
 * Holds typed references to the views of the dialog_received_gift_help_layout layout: the root
 * ConstraintLayout, also exposed as contentContainer, an OK button and a content text. Either
 * inflate overload builds the tree and hands its root to bind. bind looks up the button and text
 * with the same MineViewIds constants the nobility help binding uses, and throws a
 * NullPointerException naming the first id not found.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogReceivedGiftHelpLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final QMUIRoundButton okButton;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Parameter order differs from field order. bind passes root, container, button and then text,
   * and the two ConstraintLayout arguments are the same object.
   */
  private DialogReceivedGiftHelpLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull QMUIRoundButton okButton,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.okButton = okButton;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceivedGiftHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceivedGiftHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(LayoutIds.dialog_received_gift_help_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceivedGiftHelpLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before both lookups, so a root of the wrong type throws ClassCastException
      // before any missing-view check.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = MineViewIds.dialogContentOkBtn;
      QMUIRoundButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = MineViewIds.dialogContentTv;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new DialogReceivedGiftHelpLayoutBinding((ConstraintLayout) rootView,
          contentContainer, okButton, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
