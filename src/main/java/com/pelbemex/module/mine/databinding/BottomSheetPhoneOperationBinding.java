/*
 * Binds a bottom-sheet layout rooted in a ConstraintLayout that holds four text views, looked up
 * by the change, unbind, description and title ids. bind finds them in that order and throws on
 * the first one missing. On success it builds a binding that exposes the description and title
 * text views.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class BottomSheetPhoneOperationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetPhoneOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogChangeBtn, @NonNull TextView dialogUnbindBtn,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attachment.
   */
  @NonNull
  public static BottomSheetPhoneOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPhoneOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.bottom_sheet_phone_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPhoneOperationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // All four ids must resolve, including the two button ids checked first. If only the second
    // lookup fails, id is left at dialog_unbind_btn and the error names it.
    missingId: {
      id = MineViewIds.dialog_change_btn;
      TextView dialogChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangeBtn == null) {
        break missingId;
      }

      id = MineViewIds.dialog_unbind_btn;
      TextView dialogUnbindBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnbindBtn == null) {
        break missingId;
      }

      id = MineViewIds.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = MineViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the children are found, so a root of
      // another type fails with ClassCastException instead of the missing-view error.
      return new BottomSheetPhoneOperationBinding((ConstraintLayout) rootView, dialogChangeBtn,
          dialogUnbindBtn, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
