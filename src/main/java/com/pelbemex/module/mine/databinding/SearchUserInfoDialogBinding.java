/*
 * Binds the search_user_info_dialog layout and exposes its search button, id input, clear icon and
 * error text as public final fields. inflate builds the tree and calls bind. bind finds the four
 * children by id in field order, casts the root to ConstraintLayout, and builds the binding. If a
 * child is missing, it throws a NullPointerException carrying that child's resource name instead.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class SearchUserInfoDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSearch;

  /**
   * The field names edit_send_id and search_error_tv match their view ids, while bind's locals use
   * camel case; both refer to the same views.
   */
  @NonNull
  public final EditText edit_send_id;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView search_error_tv;

  private SearchUserInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSearch, @NonNull EditText edit_send_id, @NonNull ImageView ivClear,
      @NonNull TextView search_error_tv) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edit_send_id = edit_send_id;
    this.ivClear = ivClear;
    this.search_error_tv = search_error_tv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchUserInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchUserInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the dialog's own root. If attachToParent is true, parent must
    // be non-null for the addView call.
    View root = inflater.inflate(LayoutIds.search_user_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchUserInfoDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // The root is cast only in the constructor call, after all four lookups. So a missing child is
    // reported before a wrong root type would surface as ClassCastException.
    missingId: {
      id = MineViewIds.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = MineViewIds.edit_send_id;
      EditText editSendId = ViewBindings.findChildViewById(rootView, id);
      if (editSendId == null) {
        break missingId;
      }

      id = MineViewIds.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = MineViewIds.search_error_tv;
      TextView searchErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (searchErrorTv == null) {
        break missingId;
      }

      return new SearchUserInfoDialogBinding((ConstraintLayout) rootView, btnSearch, editSendId,
          ivClear, searchErrorTv);
    }
    // With btnSearch present but edit_send_id absent, id is edit_send_id at the break and the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
