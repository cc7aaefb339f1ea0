/*
 * Binds a small volume layout from LayoutIds.video_layout_volume. inflate builds the tree and
 * passes its root to bind, which requires a SeekBar child and a LinearLayout child by id and
 * throws with the name of the first missing id. Only the root, which must be a LinearLayout, is
 * kept as a field.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class VideoLayoutVolumeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The seek bar, the content view and the root alias are accepted only to match bind's checks;
   * none of them is stored.
   */
  private VideoLayoutVolumeBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar pelbemexVolumeProgressSb, @NonNull LinearLayout content,
      @NonNull LinearLayout videoLayoutVolumeLl) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, then attaches by hand below; that step needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.video_layout_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutVolumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // pelbemex_volume_progress_sb is checked before content, so if both are missing the message
    // names pelbemex_volume_progress_sb.
    missingId: {
      id = GroupViewIds.pelbemex_volume_progress_sb;
      SeekBar pelbemexVolumeProgressSb = ViewBindings.findChildViewById(rootView, id);
      if (pelbemexVolumeProgressSb == null) {
        break missingId;
      }

      id = GroupViewIds.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root itself fills this slot, so no lookup can fail here; a root that is not a
      // LinearLayout throws ClassCastException instead.
      LinearLayout videoLayoutVolumeLl = (LinearLayout) rootView;

      return new VideoLayoutVolumeBinding((LinearLayout) rootView, pelbemexVolumeProgressSb, content,
          videoLayoutVolumeLl);
    }
    // Reached only after a break, with id holding the first missing child, for example
    // GroupViewIds.content when only the seek bar was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
