/*
 * Binds the views of the layout LayoutIds.bottom_sheet_magic_box_rules to four typed child fields
 * plus its root ConstraintLayout. The inflate overloads build the tree and end in bind, which
 * looks up each child by its GroupViewIds value in order and throws, naming the first one absent;
 * otherwise it returns an instance from the private constructor.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.StrokeTextView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

/**
 * Instances come only from bind; their fields are final view references with no other state.
 */
public final class BottomSheetMagicBoxRulesBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageFilterView bsMagicBoxRuleBack;

  public final ImageView bsMagicBoxRuleBgVi;

  public final StrokeTextView bsMagicBoxRuleTitleTv;

  public final TextView bsMagicBoxRuleTv;

  /**
   * Stores the views in the order bind finds them, with no checks of its own.
   */
  private BottomSheetMagicBoxRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView bsMagicBoxRuleBack, @NonNull ImageView bsMagicBoxRuleBgVi,
      @NonNull StrokeTextView bsMagicBoxRuleTitleTv, @NonNull TextView bsMagicBoxRuleTv,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.bsMagicBoxRuleBack = bsMagicBoxRuleBack;
    this.bsMagicBoxRuleBgVi = bsMagicBoxRuleBgVi;
    this.bsMagicBoxRuleTitleTv = bsMagicBoxRuleTitleTv;
    this.bsMagicBoxRuleTv = bsMagicBoxRuleTv;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMagicBoxRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMagicBoxRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent without
    // adding it; parent must be non-null when attachToParent is true, because addView is then
    // called on it.
    View root = inflater.inflate(LayoutIds.bottom_sheet_magic_box_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMagicBoxRulesBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing ends the block and is reported by ID.
    int id;
    missingId: {
      // The first failing lookup fixes id: if BsMagicBoxRuleBack is found but BsMagicBoxRuleBgVi
      // is absent, the exception names BsMagicBoxRuleBgVi and the title and text lookups never
      // run.
      id = GroupViewIds.BsMagicBoxRuleBack;
      ImageFilterView bsMagicBoxRuleBack = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxRuleBack == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxRuleBgVi;
      ImageView bsMagicBoxRuleBgVi = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxRuleBgVi == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxRuleTitleTv;
      // Must be a StrokeTextView. A plain TextView with this ID fails with ClassCastException
      // instead of the missing-view exception.
      StrokeTextView bsMagicBoxRuleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxRuleTitleTv == null) {
        break missingId;
      }

      id = GroupViewIds.BsMagicBoxRuleTv;
      TextView bsMagicBoxRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (bsMagicBoxRuleTv == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException only once every child has been found.
      return new BottomSheetMagicBoxRulesBinding((ConstraintLayout) rootView, bsMagicBoxRuleBack,
          bsMagicBoxRuleBgVi, bsMagicBoxRuleTitleTv, bsMagicBoxRuleTv, (ConstraintLayout) rootView);
    }
    // getResourceName throws Resources.NotFoundException instead if id is not a resource known to
    // rootView's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
