/*
 * Holds the views of base_bottom_dialog_fragment_layout: a content FrameLayout, an ImageView and
 * two TextViews under a ConstraintLayout root. inflate creates the layout and hands its root to
 * bind. bind looks up each child by id and builds the immutable holder. A missing child stops
 * binding with a NullPointerException naming that id, and no dirty or rebind state is kept.
 */
package com.pelbemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.LayoutIds;
import com.pelbemex.base.ViewIds;

public final class BaseBottomDialogFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomContent;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private BaseBottomDialogFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomContent, @NonNull ImageView btnLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomContent = bottomContent;
    this.btnLeft = btnLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBottomDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout_ attributes are not turned into layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBottomDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params, and attaching is
    // done separately below. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.base_bottom_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBottomDialogFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup skip the constructor and reach the error path with
    // id still holding the failing resource.
    missingId: {
      id = ViewIds.bottom_content;
      FrameLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = ViewIds.btnLeft;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = ViewIds.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BaseBottomDialogFragmentLayoutBinding((ConstraintLayout) rootView, bottomContent,
          btnLeft, tvRight, tvTitle);
    }
    // Example: if btnLeft is absent, the lookups stop at the second step, id holds ViewIds.btnLeft
    // here, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
