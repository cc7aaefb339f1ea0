/*
 * Binds LayoutIds.bs_finger_rules, whose root must be a ConstraintLayout. Both inflate overloads
 * feed the inflated root to bind. bind requires six children, found in a fixed order, and throws a
 * NullPointerException naming the first one missing. When all are found it builds the binding from
 * them together with the root.
 */
package com.pelbemex.module.group.databinding;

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

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.FingerTitleView;

/**
 * Fields are final and assigned once in the private constructor, which only bind calls after its
 * null checks.
 */
public final class BsFingerRulesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final LinearLayout rulesContainer;

  @NonNull
  public final TextView ruleThreeText;

  @NonNull
  public final TextView ruleTwoText;

  @NonNull
  public final FingerTitleView title;

  private BsFingerRulesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
      @NonNull LinearLayout rulesContainer, @NonNull TextView ruleOneText,
      @NonNull TextView ruleThreeText, @NonNull TextView ruleTwoText, @NonNull FingerTitleView title) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.rulesContainer = rulesContainer;
    this.ruleThreeText = ruleThreeText;
    this.ruleTwoText = ruleTwoText;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsFingerRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into layout params; pass the
    // target container through the other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsFingerRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so the inflated root, not parent, is what gets bound;
    // attaching is done separately below.
    View root = inflater.inflate(LayoutIds.bs_finger_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsFingerRulesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = GroupViewIds.bs_finger_bg_vi;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = GroupViewIds.bs_finger_rules_container;
      LinearLayout rulesContainer = ViewBindings.findChildViewById(rootView, id);
      if (rulesContainer == null) {
        break missingId;
      }

      // bs_finger_rules_one_tv is required like the others, so bind throws when it is absent even
      // if every other rule view exists.
      id = GroupViewIds.bs_finger_rules_one_tv;
      TextView ruleOneText = ViewBindings.findChildViewById(rootView, id);
      if (ruleOneText == null) {
        break missingId;
      }

      // Lookup order is one, three, two rather than numeric; it decides the reported id when more
      // than one rule text is missing, e.g. with both three and two absent the message names
      // bs_finger_rules_three_tv.
      id = GroupViewIds.bs_finger_rules_three_tv;
      TextView ruleThreeText = ViewBindings.findChildViewById(rootView, id);
      if (ruleThreeText == null) {
        break missingId;
      }

      id = GroupViewIds.bs_finger_rules_two_tv;
      TextView ruleTwoText = ViewBindings.findChildViewById(rootView, id);
      if (ruleTwoText == null) {
        break missingId;
      }

      id = GroupViewIds.bs_finger_title;
      FingerTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all six lookups have passed.
      return new BsFingerRulesBinding((ConstraintLayout) rootView, bgImage, rulesContainer,
          ruleOneText, ruleThreeText, ruleTwoText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the last id tried, so it points straight at
    // the layout entry that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
