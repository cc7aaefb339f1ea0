/*
 * Holds typed references to the views of the dialog_nobility_help_layout layout so callers can
 * reach them without their own lookups. Either inflate overload creates the view tree and hands
 * its root to bind. bind looks up the OK button, content text and tip text by id, and throws a
 * NullPointerException naming the first id it cannot find. The root view is also exposed as
 * contentContainer, so both fields point at one object.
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

public final class DialogNobilityHelpLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton dialogContentOkBtn;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView dialogContentTv;

  @NonNull
  public final TextView dialogTipTv;

  private DialogNobilityHelpLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull QMUIRoundButton dialogContentOkBtn,
      @NonNull TextView dialogContentTv, @NonNull TextView dialogTipTv) {
    this.rootView = rootView;
    this.dialogContentOkBtn = dialogContentOkBtn;
    this.contentContainer = contentContainer;
    this.dialogContentTv = dialogContentTv;
    this.dialogTipTv = dialogTipTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNobilityHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNobilityHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Adding is done explicitly below, so when attachToParent is true the
    // parent must not be null or addView fails.
    View root = inflater.inflate(LayoutIds.dialog_nobility_help_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNobilityHelpLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = MineViewIds.dialogContentOkBtn;
      QMUIRoundButton dialogContentOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentOkBtn == null) {
        break missingId;
      }

      id = MineViewIds.dialogContentTv;
      TextView dialogContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentTv == null) {
        break missingId;
      }

      id = MineViewIds.dialogTipTv;
      TextView dialogTipTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTipTv == null) {
        break missingId;
      }

      return new DialogNobilityHelpLayoutBinding((ConstraintLayout) rootView, contentContainer,
          dialogContentOkBtn, dialogContentTv, dialogTipTv);
    }
    // Reached only by a break. For example, if the button is found but the content text is not, id
    // is dialogContentTv and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
