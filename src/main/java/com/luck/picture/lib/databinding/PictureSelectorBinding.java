/*
 * Inflates or wraps the main selector layout, whose root doubles as the selector container, and
 * checks for its recycler list and empty-state text. bind casts the root first, then looks up both
 * children and throws NullPointerException naming the first one missing. Only the RelativeLayout
 * root is kept, exposed through rootView and getRoot.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.IdResources;
import com.luck.picture.lib.widget.RecyclerPreloadView;
import com.luck.picture.lib.LayoutResources;

public final class PictureSelectorBinding implements ViewBinding {
  /**
   * The RelativeLayout root, which is also passed to the constructor as the selector layout.
   */
  @NonNull
  public final RelativeLayout rootView;

  private PictureSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout selectorLayout, @NonNull RecyclerPreloadView recyclerView,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only; attaching is a separate addView call, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static PictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.picture_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups break out on the first null, leaving id on the missing view's id.
    missingId: {
      // The root is taken as the selector layout because findChildViewById searches only children;
      // this cast runs before any lookup, so a root of another class throws ClassCastException
      // before any missing child can be reported.
      RelativeLayout selectorLayout = (RelativeLayout) rootView;

      id = IdResources.picture_recycler;
      RecyclerPreloadView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = IdResources.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Both lookups succeeded, so the root is passed both as rootView and as the selector layout.
      return new PictureSelectorBinding((RelativeLayout) rootView, selectorLayout, recyclerView,
          tvEmpty);
    }
    // Converts the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
