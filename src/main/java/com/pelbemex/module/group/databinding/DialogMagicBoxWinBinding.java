/*
 * Holds typed references to the magic box win dialog's views, among them the background and box
 * images, the confirm button and a RecyclerView for records along with its background views.
 * Callers get an instance from inflate, which builds LayoutIds.dialog_magic_box_win, or from bind
 * on an existing root. bind resolves seven ids in a fixed order, and a null result at any step
 * skips construction and throws NullPointerException naming that id, so a returned binding never
 * has a missing view.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class DialogMagicBoxWinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout recordBgLayout;

  /**
   * This is typed as a plain View, so any view class under dialogMagicBoxRecordBGVi satisfies the
   * lookup.
   */
  @NonNull
  public final View recordBgView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final ImageView boxImageView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RecyclerView recordRecyclerView;

  @NonNull
  public final ImageView tipImageView;

  private DialogMagicBoxWinBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout recordBgLayout, @NonNull View recordBgView,
      @NonNull ImageView bgImageView, @NonNull ImageView boxImageView, @NonNull Button confirmButton,
      @NonNull RecyclerView recordRecyclerView, @NonNull ImageView tipImageView) {
    this.rootView = rootView;
    this.recordBgLayout = recordBgLayout;
    this.recordBgView = recordBgView;
    this.bgImageView = bgImageView;
    this.boxImageView = boxImageView;
    this.confirmButton = confirmButton;
    this.recordRecyclerView = recordRecyclerView;
    this.tipImageView = tipImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMagicBoxWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMagicBoxWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false keeps its layout params while returning the inflated root,
    // which bind needs; attaching happens afterwards through addView.
    View root = inflater.inflate(LayoutIds.dialog_magic_box_win, parent, false);
    // parent must be non-null when attachToParent is true, or this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMagicBoxWinBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the throw below always reports the id of the lookup
    // that failed, not a later one.
    missingId: {
      id = GroupViewIds.dialogMagicBoxRecordBGLL;
      // The generic lookup casts at this assignment, so a view that exists under this id but is
      // not a LinearLayout throws ClassCastException instead of breaking.
      LinearLayout recordBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordBgLayout == null) {
        break missingId;
      }

      id = GroupViewIds.dialogMagicBoxRecordBGVi;
      View recordBgView = ViewBindings.findChildViewById(rootView, id);
      if (recordBgView == null) {
        break missingId;
      }

      id = GroupViewIds.dialogMagicBoxWinBgIv;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = GroupViewIds.dialogMagicBoxWinBoxIv;
      ImageView boxImageView = ViewBindings.findChildViewById(rootView, id);
      if (boxImageView == null) {
        break missingId;
      }

      id = GroupViewIds.dialogMagicBoxWinConfirmBt;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = GroupViewIds.dialogMagicBoxWinRecordRv;
      RecyclerView recordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recordRecyclerView == null) {
        break missingId;
      }

      id = GroupViewIds.dialogMagicBoxWinTipIv;
      ImageView tipImageView = ViewBindings.findChildViewById(rootView, id);
      if (tipImageView == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root passed to bind is not a
      // ConstraintLayout, even though every child was found.
      return new DialogMagicBoxWinBinding((ConstraintLayout) rootView, recordBgLayout, recordBgView,
          bgImageView, boxImageView, confirmButton, recordRecyclerView, tipImageView);
    }
    // For example, if the RecyclerView is absent, the first five lookups pass, id equals
    // GroupViewIds.dialogMagicBoxWinRecordRv, and the message ends with that name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
