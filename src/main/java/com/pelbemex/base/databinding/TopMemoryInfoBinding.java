/*
 * Inflates or wraps the top memory-info layout and confirms that its two TextViews, tabCPUTextTv
 * and tabMemoryTextTv, are present before building the binding. Both inflate overloads pass
 * through bind, so a layout missing either view fails at creation, with the first missing id
 * named. Only the root ConstraintLayout is kept as a field.
 */
package com.pelbemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.LayoutIds;
import com.pelbemex.base.ViewIds;

public final class TopMemoryInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Requires both TextViews, which proves bind found them, but stores only rootView.
   */
  private TopMemoryInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tabCPUTextTv,
      @NonNull TextView tabMemoryTextTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TopMemoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so root layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopMemoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout's own root. Attaching happens by hand
    // next.
    View root = inflater.inflate(LayoutIds.top_memory_info, parent, false);
    // A true attachToParent needs a non-null parent. The one-argument overload passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopMemoryInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // tabCPUTextTv is checked before tabMemoryTextTv, so if both are missing, tabCPUTextTv is
    // named.
    missingId: {
      id = ViewIds.tabCPUTextTv;
      TextView tabCPUTextTv = ViewBindings.findChildViewById(rootView, id);
      if (tabCPUTextTv == null) {
        break missingId;
      }

      id = ViewIds.tabMemoryTextTv;
      TextView tabMemoryTextTv = ViewBindings.findChildViewById(rootView, id);
      if (tabMemoryTextTv == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only after both lookups pass. A root of another type throws
      // ClassCastException here.
      return new TopMemoryInfoBinding((ConstraintLayout) rootView, tabCPUTextTv, tabMemoryTextTv);
    }
    // id still holds the id whose lookup returned null when the block was broken out of.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
