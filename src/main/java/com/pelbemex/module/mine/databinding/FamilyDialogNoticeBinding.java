/*
 * Wraps the views of the family_dialog_notice layout: a button, an edit field, a close image and
 * two text views, with the root reused as container. Either inflate overload inflates the layout
 * detached, optionally adds it to the parent, and hands the root to bind. bind checks btnEdit,
 * etContent, ivClose, tvCount and tvTitle in that order and stops at the first ID it cannot find,
 * throwing NullPointerException with that ID's resource name. Only a root where all five exist
 * yields an instance.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class FamilyDialogNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private FamilyDialogNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEdit,
      @NonNull ConstraintLayout container, @NonNull EditText etContent, @NonNull ImageView ivClose,
      @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.container = container;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyDialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyDialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflation and attachment separate; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(LayoutIds.family_dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyDialogNoticeBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported: if both etContent and tvTitle are absent,
    // the search stops at etContent and the message names it alone.
    missingId: {
      id = MineViewIds.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      // The root doubles as container; a root that is not a ConstraintLayout makes this cast throw
      // ClassCastException before the remaining lookups.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = MineViewIds.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = MineViewIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = MineViewIds.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = MineViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor argument order must match its parameter list exactly, since several
      // arguments share the TextView type and a swap would still compile.
      return new FamilyDialogNoticeBinding((ConstraintLayout) rootView, btnEdit, container, etContent,
          ivClose, tvCount, tvTitle);
    }
    // Reached only by a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
