/*
 * Inflates or wraps the bottom bar layout and checks that its buttons, check box and count labels
 * are all present. Both inflate overloads route through bind, which looks up eight children in
 * order and stops at the first missing one with a NullPointerException naming it. The root serves
 * both as rootView and as the bottom bar itself. The btnCheck child is kept in a public field
 * alongside the root.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.IdResources;
import com.luck.picture.lib.LayoutResources;

public final class PictureNewBottomBarBinding implements ViewBinding {
  /**
   * The RelativeLayout root, also passed to the constructor a second time as the bottom bar.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Child found by the btnCheck id, kept as a plain View so callers can attach listeners without
   * knowing its class.
   */
  @NonNull
  public final View btnCheck;

  private PictureNewBottomBarBinding(@NonNull RelativeLayout rootView, @NonNull View btnCheck,
      @NonNull CheckBox cbOriginal, @NonNull TextView check, @NonNull TextView pictureIdEditor,
      @NonNull TextView pictureIdPreview, @NonNull TextView pictureTvOk,
      @NonNull RelativeLayout bottomBar, @NonNull TextView tvMediaNum,
      @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureNewBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout params but never lets the inflater attach; addView does
   * that, and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static PictureNewBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.picture_new_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureNewBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a break leaves it on the first child that was not found.
    missingId: {
      id = IdResources.btnCheck;
      View btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = IdResources.cb_original;
      CheckBox cbOriginal = ViewBindings.findChildViewById(rootView, id);
      if (cbOriginal == null) {
        break missingId;
      }

      id = IdResources.check;
      TextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = IdResources.picture_id_editor;
      TextView pictureIdEditor = ViewBindings.findChildViewById(rootView, id);
      if (pictureIdEditor == null) {
        break missingId;
      }

      id = IdResources.picture_id_preview;
      TextView pictureIdPreview = ViewBindings.findChildViewById(rootView, id);
      if (pictureIdPreview == null) {
        break missingId;
      }

      id = IdResources.picture_tv_ok;
      TextView pictureTvOk = ViewBindings.findChildViewById(rootView, id);
      if (pictureTvOk == null) {
        break missingId;
      }

      // The root stands in for the bottom bar because ViewBindings.findChildViewById searches only
      // the root's children; this cast runs before the last two lookups, so a non-RelativeLayout
      // root throws ClassCastException before they are checked.
      RelativeLayout bottomBar = (RelativeLayout) rootView;

      id = IdResources.tv_media_num;
      TextView tvMediaNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaNum == null) {
        break missingId;
      }

      id = IdResources.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // All eight lookups succeeded, so the root is passed both as rootView and as the bottom bar.
      return new PictureNewBottomBarBinding((RelativeLayout) rootView, btnCheck, cbOriginal, check,
          pictureIdEditor, pictureIdPreview, pictureTvOk, bottomBar, tvMediaNum, tvSelected);
    }
    // Turns the failing id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
