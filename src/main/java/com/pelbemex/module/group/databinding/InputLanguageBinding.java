/*
 * Binds an already-inflated input_language layout by checking seventeen required child views in a
 * fixed order, and keeps the root and the view stored as selectClose. The class offers only bind,
 * so the caller must inflate the layout and pass in its root. The lookups run one after another
 * inside a labelled block. Any null exits the block with id still set to the failing lookup, and
 * the code after the block turns that id into a resource name for the exception. A pass in which
 * every view is found constructs the binding with all of them.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class InputLanguageBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final View selectClose;

  private InputLanguageBinding(@NonNull View root, @NonNull FrameLayout bsTranslateAr,
      @NonNull ImageView bsTranslateArSelected, @NonNull TextView bsTranslateArTv,
      @NonNull TextView bsTranslateClose,
      @NonNull QMUIAlphaImageButton bsTranslateDialogClose,
      @NonNull FrameLayout bsTranslateEn, @NonNull ImageView bsTranslateEnSelected,
      @NonNull TextView bsTranslateEnTv, @NonNull FrameLayout bsTranslateJp,
      @NonNull ImageView bsTranslateJpSelected, @NonNull TextView bsTranslateJpTv,
      @NonNull View bsTranslateSelectClose, @NonNull TextView bsTranslateTips,
      @NonNull FrameLayout bsTranslateZh, @NonNull ImageView bsTranslateZhSelected,
      @NonNull TextView bsTranslateZhTv, @NonNull LinearLayout ppInputLanguageContainer) {
    this.root = root;
    // The field name differs from the parameter; the value is the bs_translate_select_close view.
    this.selectClose = bsTranslateSelectClose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same rootView object that was passed to bind.
    return root;
  }

  @NonNull
  public static InputLanguageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the first missing view.
    int id;
    // The label shares its name with the String declared after the block. Java keeps labels and
    // variables in separate namespaces, so both compile.
    missingId: {
      id = GroupViewIds.bs_translate_ar;
      // Lookups run in the order listed, so when several views are missing the exception names the
      // earliest one, starting with bs_translate_ar.
      FrameLayout bsTranslateAr = ViewBindings.findChildViewById(rootView, id);
      if (bsTranslateAr == null) {
        break missingId;
      }

      id = GroupViewIds.bs_translate_ar_selected;
      ImageView bsTranslateArSelected = ViewBindings.findChildViewById(rootView, id);
      if (bsTranslateArSelected == null) {
        break missingId;
      }

      id = GroupViewIds.bs_translate_ar_tv;
      TextView bsTranslateArTv = ViewBindings.findChildViewById(rootView, id);
      if (bsTranslateArTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_translate_close;
      TextView bsTranslateClose = ViewBindings.findChildViewById(rootView, id);
      if (bsTranslateClose == null) {
        break missingId;
      }

      id = GroupViewIds.bs_translate_dialog_close;
      // The variable's type fixes the generic result of findChildViewById, so a view of another
      // class at this id fails with ClassCastException here rather than returning null.
      QMUIAlphaImageButton bsTranslateDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (bsTranslateDialogClose == null) {
        break missingId;
      }

      id = GroupViewIds.bs_translate_en;
      FrameLayout bsTranslateEn = ViewBindings.findChildViewById(rootView, id);
      if (bsTranslateEn == null) {
        break missingId;
      }

      id = GroupViewIds.bs_translate_en_selected;
      ImageView bsTranslateEnSelected = ViewBindings.findChildViewById(rootView, id);
      if (bsTranslateEnSelected == null) {
        break missingId;
      }

      id = GroupViewIds.bs_translate_en_tv;
      TextView bsTranslateEnTv = ViewBindings.findChildViewById(rootView, id);
      if (bsTranslateEnTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_translate_jp;
      FrameLayout bsTranslateJp = ViewBindings.findChildViewById(rootView, id);
      if (bsTranslateJp == null) {
        break missingId;
      }

      id = GroupViewIds.bs_translate_jp_selected;
      ImageView bsTranslateJpSelected = ViewBindings.findChildViewById(rootView, id);
      if (bsTranslateJpSelected == null) {
        break missingId;
      }

      id = GroupViewIds.bs_translate_jp_tv;
      TextView bsTranslateJpTv = ViewBindings.findChildViewById(rootView, id);
      if (bsTranslateJpTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_translate_select_close;
      // Typed as View, so this check tests only that the id is present, not the widget class.
      View bsTranslateSelectClose = ViewBindings.findChildViewById(rootView, id);
      if (bsTranslateSelectClose == null) {
        break missingId;
      }

      id = GroupViewIds.bs_translate_tips;
      TextView bsTranslateTips = ViewBindings.findChildViewById(rootView, id);
      if (bsTranslateTips == null) {
        break missingId;
      }

      id = GroupViewIds.bs_translate_zh;
      FrameLayout bsTranslateZh = ViewBindings.findChildViewById(rootView, id);
      if (bsTranslateZh == null) {
        break missingId;
      }

      id = GroupViewIds.bs_translate_zh_selected;
      ImageView bsTranslateZhSelected = ViewBindings.findChildViewById(rootView, id);
      if (bsTranslateZhSelected == null) {
        break missingId;
      }

      id = GroupViewIds.bs_translate_zh_tv;
      TextView bsTranslateZhTv = ViewBindings.findChildViewById(rootView, id);
      if (bsTranslateZhTv == null) {
        break missingId;
      }

      id = GroupViewIds.pp_input_language_container;
      // This is the last lookup; the binding is built only after it succeeds.
      LinearLayout ppInputLanguageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ppInputLanguageContainer == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many of them share a type
      // (FrameLayout, ImageView, TextView), so swapping two would still compile.
      return new InputLanguageBinding(rootView, bsTranslateAr, bsTranslateArSelected,
          bsTranslateArTv, bsTranslateClose, bsTranslateDialogClose, bsTranslateEn,
          bsTranslateEnSelected, bsTranslateEnTv, bsTranslateJp, bsTranslateJpSelected,
          bsTranslateJpTv, bsTranslateSelectClose, bsTranslateTips, bsTranslateZh,
          bsTranslateZhSelected, bsTranslateZhTv, ppInputLanguageContainer);
    }
    // id holds whichever lookup broke out. If bs_translate_zh_tv were the only missing view, the
    // message would name that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
