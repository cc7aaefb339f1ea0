/*
 * Binds an inflated input_test layout: bind finds eleven required children by id in a fixed order
 * and throws an exception naming the first absent one. Of the views passed to the constructor, the
 * root and five children are kept in public fields for callers. The binding holds no state beyond
 * these view references and does no inflating of its own, so the caller passes in an
 * already-inflated root.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class InputTestBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final View ppInputClose;

  @NonNull
  public final QMUIAlphaImageButton ppInputImageIb;

  @NonNull
  public final LinearLayout ppInputRootContainer;

  @NonNull
  public final QMUIAlphaImageButton ppInputTextIb;

  /**
   * The parameters follow the same alphabetical id order that bind uses for its lookups.
   */
  private InputTestBinding(@NonNull View root, @NonNull EditText edInput,
      @NonNull ConstraintLayout ppImageRootContainer,
      @NonNull QMUIAlphaImageButton ppInputBroadcastIb, @NonNull View ppInputClose,
      @NonNull QMUIAlphaImageButton ppInputImageIb, @NonNull LinearLayout ppInputRootContainer,
      @NonNull QMUIAlphaImageButton ppInputTextIb,
      @NonNull LinearLayout ppInputTranslateContainer, @NonNull TextView ppInputTranslateContent,
      @NonNull TextView ppInputTranslateTips, @NonNull TextView ppInputTranslateUse) {
    this.root = root;
    this.edInput = edInput;
    this.ppInputClose = ppInputClose;
    this.ppInputImageIb = ppInputImageIb;
    this.ppInputRootContainer = ppInputRootContainer;
    this.ppInputTextIb = ppInputTextIb;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static InputTestBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the first missing view.
    int id;
    missingId: {
      id = GroupViewIds.ed_input;
      // The first lookup; if several views are missing, the exception names ed_input before any
      // later one.
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = GroupViewIds.pp_image_root_container;
      ConstraintLayout ppImageRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (ppImageRootContainer == null) {
        break missingId;
      }

      id = GroupViewIds.pp_input_broadcast_ib;
      QMUIAlphaImageButton ppInputBroadcastIb = ViewBindings.findChildViewById(rootView, id);
      if (ppInputBroadcastIb == null) {
        break missingId;
      }

      id = GroupViewIds.pp_input_close;
      // Typed as View, so this check tests only that the id is present.
      View ppInputClose = ViewBindings.findChildViewById(rootView, id);
      if (ppInputClose == null) {
        break missingId;
      }

      id = GroupViewIds.pp_input_image_ib;
      QMUIAlphaImageButton ppInputImageIb = ViewBindings.findChildViewById(rootView, id);
      if (ppInputImageIb == null) {
        break missingId;
      }

      id = GroupViewIds.pp_input_root_container;
      // Found among the children by id, so this step can fail like any other.
      LinearLayout ppInputRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (ppInputRootContainer == null) {
        break missingId;
      }

      id = GroupViewIds.pp_input_text_ib;
      QMUIAlphaImageButton ppInputTextIb = ViewBindings.findChildViewById(rootView, id);
      if (ppInputTextIb == null) {
        break missingId;
      }

      id = GroupViewIds.pp_input_translate_container;
      // The translate views from here on are checked but not kept in fields after construction.
      LinearLayout ppInputTranslateContainer = ViewBindings.findChildViewById(rootView, id);
      if (ppInputTranslateContainer == null) {
        break missingId;
      }

      id = GroupViewIds.pp_input_translate_content;
      TextView ppInputTranslateContent = ViewBindings.findChildViewById(rootView, id);
      if (ppInputTranslateContent == null) {
        break missingId;
      }

      id = GroupViewIds.pp_input_translate_tips;
      TextView ppInputTranslateTips = ViewBindings.findChildViewById(rootView, id);
      if (ppInputTranslateTips == null) {
        break missingId;
      }

      id = GroupViewIds.pp_input_translate_use;
      // This is the last lookup; the binding is built only when all eleven lookups succeed.
      TextView ppInputTranslateUse = ViewBindings.findChildViewById(rootView, id);
      if (ppInputTranslateUse == null) {
        break missingId;
      }

      // Argument order must match the constructor. Several arguments share a type, so a swap would
      // still compile and store the wrong view.
      return new InputTestBinding(rootView, edInput, ppImageRootContainer, ppInputBroadcastIb,
          ppInputClose, ppInputImageIb, ppInputRootContainer, ppInputTextIb,
          ppInputTranslateContainer, ppInputTranslateContent, ppInputTranslateTips,
          ppInputTranslateUse);
    }
    // id still holds the failing lookup. For example, a missing pp_input_translate_use leaves id
    // at that value, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
