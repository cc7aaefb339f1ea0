/*
 * Holds typed references to the views of the family_apply_not_satisfied_dialog layout. Both
 * inflate overloads create the layout detached and pass its root to bind. bind looks up each
 * required child by ID in a fixed order and builds the instance only when every lookup succeeds;
 * otherwise it throws with the resource name of the first ID that failed. The root view is stored
 * twice, as rootView and as container.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class FamilyApplyNotSatisfiedDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout conditionsList;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private FamilyApplyNotSatisfiedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout conditionsList, @NonNull ConstraintLayout container,
      @NonNull ImageView ivClose, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.conditionsList = conditionsList;
    this.container = container;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyApplyNotSatisfiedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyApplyNotSatisfiedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout parameters;
    // attaching is then done by addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.family_apply_not_satisfied_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyApplyNotSatisfiedDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID being
    // searched, so the code after the block can name it; reaching the return means all four
    // lookups succeeded.
    missingId: {
      id = MineViewIds.conditions_list;
      // findChildViewById is generic, so a view found under this ID but of another class fails the
      // implicit cast with ClassCastException rather than returning null.
      LinearLayout conditionsList = ViewBindings.findChildViewById(rootView, id);
      if (conditionsList == null) {
        break missingId;
      }

      // container is not looked up; it is the root cast to ConstraintLayout, so a root of any
      // other type fails here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = MineViewIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = MineViewIds.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = MineViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FamilyApplyNotSatisfiedDialogBinding((ConstraintLayout) rootView, conditionsList,
          container, ivClose, tvContent, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
