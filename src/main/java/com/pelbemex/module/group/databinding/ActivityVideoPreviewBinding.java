/*
 * Holds typed references to three views of the video preview layout: its root ConstraintLayout,
 * the video player view and a SeekBar. Both inflate overloads inflate the layout resource and pass
 * the resulting tree to bind, which looks up each required child by ID and throws if any is
 * absent, so a returned instance has all three fields set. Callers use getRoot as the content view
 * and reach the player and progress bar through the public fields.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.video.PelbemexGSYVideoView;

public final class ActivityVideoPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PelbemexGSYVideoView acGroupVideoGsy;

  @NonNull
  public final SeekBar progressBar;

  // The container view is required to be present but is not kept.
  private ActivityVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout acGroupVideoContainer, @NonNull PelbemexGSYVideoView acGroupVideoGsy,
      @NonNull SeekBar progressBar) {
    this.rootView = rootView;
    this.acGroupVideoGsy = acGroupVideoGsy;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root rather than the
    // parent; attaching is then a separate addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the missing
    // view; for example, if the container is found but the video view is not, the exception names
    // ac_group_video_gsy.
    missingId: {
      id = GroupViewIds.ac_group_video_container;
      ConstraintLayout acGroupVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (acGroupVideoContainer == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_video_gsy;
      PelbemexGSYVideoView acGroupVideoGsy = ViewBindings.findChildViewById(rootView, id);
      if (acGroupVideoGsy == null) {
        break missingId;
      }

      id = GroupViewIds.progress1;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new ActivityVideoPreviewBinding((ConstraintLayout) rootView, acGroupVideoContainer,
          acGroupVideoGsy, progressBar);
    }
    // getResourceName turns the int ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
