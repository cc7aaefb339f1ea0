/*
 * Holds the views of dialog_app_password_input under a ConstraintLayout root: a title TextView, an
 * EditText, an AppInputView container, two divider views, and cancel and confirm
 * QMUIAlphaTextViews. inflate creates the layout and hands its root to bind. bind resolves each of
 * the seven children by id and fails fast with a NullPointerException naming the first missing
 * one. The resulting holder only exposes views; it sets no text, listeners or input behaviour.
 */
package com.pelbemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.LayoutIds;
import com.pelbemex.base.ViewIds;
import com.pelbemex.base.widget.AppInputView;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public final class DialogAppPasswordInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIAlphaTextView cancelTv;

  @NonNull
  public final QMUIAlphaTextView confirmTv;

  @NonNull
  public final AppInputView inputContainer;

  @NonNull
  public final View dividerView;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters follow bind's lookup order. The two QMUIAlphaTextView arguments, and likewise the
   * two View arguments, could be swapped without a compile error, so keep the call in bind aligned
   * with this order.
   */
  private DialogAppPasswordInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIAlphaTextView cancelTv, @NonNull QMUIAlphaTextView confirmTv,
      @NonNull AppInputView inputContainer, @NonNull View dividerView, @NonNull EditText passwordEt,
      @NonNull View middleDivider, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.inputContainer = inputContainer;
    this.dividerView = dividerView;
    this.passwordEt = passwordEt;
    this.middleDivider = middleDivider;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root's layout_ attributes are not applied until it is added
    // to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and addView below does the attaching. That step
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_app_password_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppPasswordInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labeled block: each missing view breaks out with id still set to its resource, skipping the
    // constructor.
    missingId: {
      id = ViewIds.dg_app_password_input_cancel_tv;
      QMUIAlphaTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = ViewIds.dg_app_password_input_confirm_tv;
      QMUIAlphaTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // The container and the EditText are each searched for from rootView. The EditText may
      // therefore sit inside the container or beside it, as long as both are below the root.
      id = ViewIds.dg_app_password_input_container;
      AppInputView inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = ViewIds.dg_app_password_input_divider_vi;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.dg_app_password_input_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = ViewIds.dg_app_password_input_middle_divider_vi;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = ViewIds.dg_app_password_input_title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown.
      return new DialogAppPasswordInputBinding((ConstraintLayout) rootView, cancelTv, confirmTv,
          inputContainer, dividerView, passwordEt, middleDivider, titleTv);
    }
    // Example: without the confirm view, lookups stop at the second step, id equals
    // ViewIds.dg_app_password_input_confirm_tv, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
