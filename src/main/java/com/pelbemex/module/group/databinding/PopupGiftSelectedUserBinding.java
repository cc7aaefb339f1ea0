/*
 * Binds the gift user-picker popup layout. inflate reads LayoutIds.popup_gift_selected_user and
 * passes the root to bind, which finds the all text and the users RecyclerView by id and wraps
 * them with the root. The root LinearLayout doubles as usersContainer. bind reports the first
 * missing child by resource name instead of returning a partial binding.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public final class PopupGiftSelectedUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUIAlphaTextView allText;

  /**
   * Same object as rootView; bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final LinearLayout usersContainer;

  @NonNull
  public final RecyclerView usersList;

  private PopupGiftSelectedUserBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIAlphaTextView allText, @NonNull LinearLayout usersContainer,
      @NonNull RecyclerView usersList) {
    this.rootView = rootView;
    this.allText = allText;
    this.usersContainer = usersContainer;
    this.usersList = usersList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGiftSelectedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGiftSelectedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.popup_gift_selected_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGiftSelectedUserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is named in the error.
    int id;
    missingId: {
      id = GroupViewIds.popup_gift_selected_user_all_tv;
      QMUIAlphaTextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      // The root cast sits between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the all text was found.
      LinearLayout usersContainer = (LinearLayout) rootView;

      id = GroupViewIds.popup_gift_selected_users_rv;
      RecyclerView usersList = ViewBindings.findChildViewById(rootView, id);
      if (usersList == null) {
        break missingId;
      }

      return new PopupGiftSelectedUserBinding((LinearLayout) rootView, allText, usersContainer,
          usersList);
    }
    // id holds whichever lookup failed, for example popup_gift_selected_users_rv when only the
    // RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
