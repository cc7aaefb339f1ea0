/*
 * Wraps the accepted-friend message layout, whose root is a LinearLayout. inflate builds
 * ChatLayoutIds.im_accept_friend_message_layout and delegates to bind, which checks that the
 * acceptFriendTv child exists before constructing the binding. getRoot returns that LinearLayout.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.chat.ChatLayoutIds;
import com.pelbemex.module.chat.ChatResourceIds;

public final class ImAcceptFriendMessageLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  private ImAcceptFriendMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptFriendTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImAcceptFriendMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ImAcceptFriendMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ChatLayoutIds.im_accept_friend_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAcceptFriendMessageLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A missing acceptFriendTv breaks out here, and the code after the block reports its resource
    // name in a NullPointerException.
    missingId: {
      id = ChatResourceIds.acceptFriendTv;
      TextView acceptFriendTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptFriendTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ImAcceptFriendMessageLayoutBinding((LinearLayout) rootView, acceptFriendTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
