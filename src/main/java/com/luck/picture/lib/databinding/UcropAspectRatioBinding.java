/*
 * Wraps an aspect-ratio layout whose root is a FrameLayout with no required children. bind
 * therefore does no ID lookups; it only rejects null and casts. inflate builds the view detached,
 * optionally adds it to parent, and delegates to bind.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.LayoutResources;

public final class UcropAspectRatioBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  private UcropAspectRatioBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static UcropAspectRatioBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived LayoutParams and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcropAspectRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.ucrop_aspect_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcropAspectRatioBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else touches rootView before the cast. Casting null succeeds,
    // so without this check a null view would yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new UcropAspectRatioBinding((FrameLayout) rootView);
  }
}
