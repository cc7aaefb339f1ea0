/*
 * Inflates one profile background list item, whose root is a square alpha frame layout, and holds
 * three image views and a text view from it. Callers reach bind either directly on an existing
 * view or through the inflate overloads. bind resolves each child by ID in a fixed order before
 * calling the private constructor, so a returned binding always has all four children. The first
 * missing ID aborts binding with a NullPointerException that carries that ID's resource name.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.SquareQMUIAlphaFrameLayout;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class ActivityProfileBackgroundItemBinding implements ViewBinding {
  @NonNull
  public final SquareQMUIAlphaFrameLayout rootView;

  @NonNull
  public final ImageView profileBackgroundIv;

  @NonNull
  public final ImageView profileBackgroundUseIv;

  @NonNull
  public final ImageView profileBackgroundUseMarkIv;

  @NonNull
  public final TextView profileBackgroundUseTextTv;

  /**
   * The three ImageView parameters share a type, so swapping two of them still compiles but would
   * wire the wrong view to a field. Arguments must stay in the order the fields are declared.
   */
  private ActivityProfileBackgroundItemBinding(@NonNull SquareQMUIAlphaFrameLayout rootView,
      @NonNull ImageView profileBackgroundIv, @NonNull ImageView profileBackgroundUseIv,
      @NonNull ImageView profileBackgroundUseMarkIv,
      @NonNull TextView profileBackgroundUseTextTv) {
    this.rootView = rootView;
    this.profileBackgroundIv = profileBackgroundIv;
    this.profileBackgroundUseIv = profileBackgroundUseIv;
    this.profileBackgroundUseMarkIv = profileBackgroundUseMarkIv;
    this.profileBackgroundUseTextTv = profileBackgroundUseTextTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBackgroundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBackgroundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets matching layout params.
    // Attachment is left to the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_profile_background_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBackgroundItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // The ID checks follow field order. If the item lacks both the use mark and the use text
    // views, the error names the use mark ID, because that check comes first.
    missingId: {
      id = MineViewIds.profile_background_iv;
      ImageView profileBackgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (profileBackgroundIv == null) {
        break missingId;
      }

      id = MineViewIds.profile_background_use_iv;
      ImageView profileBackgroundUseIv = ViewBindings.findChildViewById(rootView, id);
      if (profileBackgroundUseIv == null) {
        break missingId;
      }

      id = MineViewIds.profile_background_use_mark_iv;
      ImageView profileBackgroundUseMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (profileBackgroundUseMarkIv == null) {
        break missingId;
      }

      id = MineViewIds.profile_background_use_text_tv;
      TextView profileBackgroundUseTextTv = ViewBindings.findChildViewById(rootView, id);
      if (profileBackgroundUseTextTv == null) {
        break missingId;
      }

      // The cast to SquareQMUIAlphaFrameLayout happens last. A root of another type fails with a
      // ClassCastException only after every child lookup has succeeded.
      return new ActivityProfileBackgroundItemBinding((SquareQMUIAlphaFrameLayout) rootView,
          profileBackgroundIv, profileBackgroundUseIv, profileBackgroundUseMarkIv,
          profileBackgroundUseTextTv);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the ID
    // even across modules.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
