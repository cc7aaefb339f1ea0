/*
 * Binds the big-image layout, a FrameLayout root holding a ProgressBar and a PhotoView, to typed
 * fields. inflate creates the tree and forwards its root to bind. bind finds both children by id
 * and only then builds the binding; a missing child ends in a NullPointerException that names its
 * resource.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

import io.rong.imkit.picture.photoview.PhotoView;

/**
 * @Description 大图
 */
public final class ActivityBigImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final PhotoView photoView;

  private ActivityBigImageBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbLoading,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root; the parent, when given, only
    // shapes LayoutParams.
    View root = inflater.inflate(LayoutIds.activity_big_image, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigImageBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // pbLoading is checked first, so if both children are absent the error names pbLoading's id.
    missingId: {
      id = MineViewIds.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = MineViewIds.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // This root must be a FrameLayout, or the cast throws a ClassCastException.
      return new ActivityBigImageBinding((FrameLayout) rootView, pbLoading, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
