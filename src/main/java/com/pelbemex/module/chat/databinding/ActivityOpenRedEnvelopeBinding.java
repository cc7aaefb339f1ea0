/*
 * Binds the red envelope opening layout, a FrameLayout root, and exposes only that root. Both
 * inflate overloads end in bind. bind first requires a child with the container id, throwing with
 * its name when it is absent, then casts the root.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.chat.ChatLayoutIds;
import com.pelbemex.module.chat.ChatResourceIds;

public final class ActivityOpenRedEnvelopeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  private ActivityOpenRedEnvelopeBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout container) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOpenRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. parent only sets layout params, and attaching is the
    // optional addView below.
    View root = inflater.inflate(ChatLayoutIds.activity_open_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenRedEnvelopeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss can report its resource name.
    int id;
    // With only one lookup, breaking out of this block can only mean container was missing, so the
    // message always names container.
    missingId: {
      id = ChatResourceIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ActivityOpenRedEnvelopeBinding((FrameLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
