/*
 * Gives typed access to the root of a dialog layout that must contain one FrameLayout child.
 * inflate builds the tree and passes it to bind, which requires that child under the root and
 * otherwise throws, naming its id. Only the ConstraintLayout root is kept as a field.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.chat.ChatLayoutIds;
import com.pelbemex.module.chat.ChatResourceIds;

public final class FindFriendDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private FindFriendDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout findFriendContent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FindFriendDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindFriendDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, when given, only supplies layout params; attaching happens below. parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(ChatLayoutIds.find_friend_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindFriendDialogLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = ChatResourceIds.find_friend_content;
      FrameLayout findFriendContent = ViewBindings.findChildViewById(rootView, id);
      if (findFriendContent == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a different top element type makes bind throw
      // ClassCastException rather than the missing-view error.
      return new FindFriendDialogLayoutBinding((ConstraintLayout) rootView, findFriendContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
