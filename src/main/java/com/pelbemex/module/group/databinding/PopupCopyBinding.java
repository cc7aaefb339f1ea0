/*
 * Binds a popup layout rooted in a ConstraintLayout, exposing the root twice along with a
 * background view, an image, a linear container and three text views. inflate builds the view
 * detached, adds it to the parent only on request, and calls bind. bind resolves the children in a
 * fixed order and casts the root partway through. The first id that resolves to no view ends the
 * call with a NullPointerException naming that id. A view of the wrong class throws
 * ClassCastException at its assignment.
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

public final class PopupCopyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class at pp_copy_bg satisfies the lookup.
   */
  @NonNull
  public final View ppCopyBg;

  /**
   * Same object as rootView, taken from the root rather than found by id, so it can never be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ppCopyDownIv;

  @NonNull
  public final LinearLayout ppCopyLl;

  @NonNull
  public final TextView ppCopyReportTv;

  @NonNull
  public final TextView ppCopyTranslateTv;

  @NonNull
  public final TextView ppCopyTv;

  private PopupCopyBinding(@NonNull ConstraintLayout rootView, @NonNull View ppCopyBg,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ppCopyDownIv,
      @NonNull LinearLayout ppCopyLl, @NonNull TextView ppCopyReportTv,
      @NonNull TextView ppCopyTranslateTv, @NonNull TextView ppCopyTv) {
    this.rootView = rootView;
    this.ppCopyBg = ppCopyBg;
    this.rootLayout = rootLayout;
    this.ppCopyDownIv = ppCopyDownIv;
    this.ppCopyLl = ppCopyLl;
    this.ppCopyReportTv = ppCopyReportTv;
    this.ppCopyTranslateTv = ppCopyTranslateTv;
    this.ppCopyTv = ppCopyTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps the layout root as the result. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(LayoutIds.popup_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCopyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below the root, not the root itself. The id is stored first so
      // a break can report it.
      id = GroupViewIds.pp_copy_bg;
      View ppCopyBg = ViewBindings.findChildViewById(rootView, id);
      if (ppCopyBg == null) {
        break missingId;
      }

      // The cast comes after the pp_copy_bg lookup. A root that is not a ConstraintLayout and also
      // lacks pp_copy_bg therefore fails with the missing-view NullPointerException, not
      // ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = GroupViewIds.pp_copy_down_iv;
      ImageView ppCopyDownIv = ViewBindings.findChildViewById(rootView, id);
      if (ppCopyDownIv == null) {
        break missingId;
      }

      id = GroupViewIds.pp_copy_ll;
      LinearLayout ppCopyLl = ViewBindings.findChildViewById(rootView, id);
      if (ppCopyLl == null) {
        break missingId;
      }

      id = GroupViewIds.pp_copy_report_tv;
      TextView ppCopyReportTv = ViewBindings.findChildViewById(rootView, id);
      if (ppCopyReportTv == null) {
        break missingId;
      }

      id = GroupViewIds.pp_copy_translate_tv;
      TextView ppCopyTranslateTv = ViewBindings.findChildViewById(rootView, id);
      if (ppCopyTranslateTv == null) {
        break missingId;
      }

      id = GroupViewIds.pp_copy_tv;
      TextView ppCopyTv = ViewBindings.findChildViewById(rootView, id);
      if (ppCopyTv == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. Arguments follow the constructor's
      // positional order, and the three TextViews could be swapped without a compile error.
      return new PopupCopyBinding((ConstraintLayout) rootView, ppCopyBg, rootLayout, ppCopyDownIv,
          ppCopyLl, ppCopyReportTv, ppCopyTranslateTv, ppCopyTv);
    }
    // Turns the failing numeric id into its resource name so the message names the layout entry
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
