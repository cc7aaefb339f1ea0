/*
 * Wraps the custom family conversation layout, whose root must be a ConstraintLayout, as a binding
 * with no child references. Both inflate overloads end in bind, which looks up no children and
 * only checks the root before casting it.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.module.chat.ChatLayoutIds;

public final class ActivityCustomFamilyConversationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  private ActivityCustomFamilyConversationBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCustomFamilyConversationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomFamilyConversationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. A given parent only provides layout params, and addView
    // below attaches when asked.
    View root = inflater.inflate(ChatLayoutIds.activity_custom_family_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomFamilyConversationBinding bind(@NonNull View rootView) {
    // A null root gets a NullPointerException naming rootView, rather than producing a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCustomFamilyConversationBinding((ConstraintLayout) rootView);
  }
}
