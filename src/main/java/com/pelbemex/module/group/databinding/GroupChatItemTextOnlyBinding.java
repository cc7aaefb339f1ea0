/*
 * Binds a chat row whose root is a FrameLayout holding one required TextView. bind casts the root,
 * checks that the text view exists and builds the binding, and it throws a NullPointerException
 * with the ID's resource name if the view is absent. inflate builds the row from its layout and
 * always finishes through bind.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class GroupChatItemTextOnlyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * root and rootView are the same view, passed twice from bind.
   */
  private GroupChatItemTextOnlyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root,
      @NonNull TextView onlyText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatItemTextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatItemTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.group_chat_item_text_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatItemTextOnlyBinding bind(@NonNull View rootView) {
    // The cast runs before the text lookup, so a root of another type fails with
    // ClassCastException rather than a missing-view error.
    FrameLayout root = (FrameLayout) rootView;

    int id = GroupViewIds.gc_item_text_only_tv;
    TextView onlyText = ViewBindings.findChildViewById(rootView, id);
    if (onlyText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new GroupChatItemTextOnlyBinding((FrameLayout) rootView, root, onlyText);
  }
}
