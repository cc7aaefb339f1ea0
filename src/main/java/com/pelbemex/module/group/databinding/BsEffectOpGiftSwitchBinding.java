/*
 * Binds the bs_effect_op_gift_switch layout, a back image, a title and three rows each with text
 * and a switch, to typed fields. inflate builds the tree and calls bind. bind checks each required
 * child in a fixed order and throws on the first one that is absent. Otherwise it passes every
 * found view to the private constructor, which sets the final fields once.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * An instance is tied to one inflated view tree and never changes after construction.
 */
public final class BsEffectOpGiftSwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as AppCompatImageView, so the layout must declare that class (or a subclass) for the
   * cast in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView backImage;

  /**
   * This is the root view itself, assigned by bind, not a nested child, so it is the same object
   * as rootView.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final SwitchButton firstSwitch;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final SwitchButton secondSwitch;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final LinearLayout thirdContainer;

  /**
   * A plain View with no cast in bind, so any view class carrying that id is accepted.
   */
  @NonNull
  public final View thirdLine;

  @NonNull
  public final SwitchButton thirdSwitch;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView titleText;

  /**
   * Called only from bind once every lookup is non-null; the first and second row containers
   * arrive here but are not assigned to any field.
   */
  private BsEffectOpGiftSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backImage, @NonNull LinearLayout contentContainer,
      @NonNull LinearLayout firstContainer, @NonNull SwitchButton firstSwitch,
      @NonNull TextView firstText, @NonNull LinearLayout secondContainer,
      @NonNull SwitchButton secondSwitch, @NonNull TextView secondText,
      @NonNull LinearLayout thirdContainer, @NonNull View thirdLine,
      @NonNull SwitchButton thirdSwitch, @NonNull TextView thirdText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.contentContainer = contentContainer;
    this.firstSwitch = firstSwitch;
    this.firstText = firstText;
    this.secondSwitch = secondSwitch;
    this.secondText = secondText;
    this.thirdContainer = thirdContainer;
    this.thirdLine = thirdLine;
    this.thirdSwitch = thirdSwitch;
    this.thirdText = thirdText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsEffectOpGiftSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsEffectOpGiftSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attach stays false; attachToParent true requires a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(LayoutIds.bs_effect_op_gift_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child throws even when the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the casts for contentContainer and the constructor
   * argument throw ClassCastException.
   */
  @NonNull
  public static BsEffectOpGiftSwitchBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup, so on break it identifies the first absent view and no later
      // lookup runs.
      id = GroupViewIds.bs_effect_op_gift_switch_back_iv;
      AppCompatImageView backImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // Taken from the root directly, so this step cannot fail and does not touch id.
      LinearLayout contentContainer = (LinearLayout) rootView;

      // The row containers must exist for bind to succeed, even though only the third one is kept
      // in a field.
      id = GroupViewIds.bs_effect_op_gift_switch_first_container;
      LinearLayout firstContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_effect_op_gift_switch_first_sb;
      SwitchButton firstSwitch = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = GroupViewIds.bs_effect_op_gift_switch_first_tv;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = GroupViewIds.bs_effect_op_gift_switch_second_container;
      LinearLayout secondContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_effect_op_gift_switch_second_sb;
      SwitchButton secondSwitch = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = GroupViewIds.bs_effect_op_gift_switch_second_tv;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = GroupViewIds.bs_effect_op_gift_switch_third_container;
      LinearLayout thirdContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_effect_op_gift_switch_third_line;
      View thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      id = GroupViewIds.bs_effect_op_gift_switch_third_sb;
      SwitchButton thirdSwitch = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (thirdSwitch == null) {
        break missingId;
      }

      id = GroupViewIds.bs_effect_op_gift_switch_third_tv;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The title is checked last, so if it and any row view are both missing, the error names the
      // row view.
      id = GroupViewIds.bs_effect_op_gift_switch_title_tv;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new BsEffectOpGiftSwitchBinding((LinearLayout) rootView, backImage, contentContainer,
          firstContainer, firstSwitch, firstText, secondContainer, secondSwitch, secondText,
          thirdContainer, thirdLine, thirdSwitch, thirdText, titleText);
    }
    // Turns the numeric id into its package:type/entry name, so the message shows the layout's id
    // name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
