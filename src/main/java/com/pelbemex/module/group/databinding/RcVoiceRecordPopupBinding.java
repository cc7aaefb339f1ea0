/*
 * Binds the voice recording popup layout, a FrameLayout root containing a state image, a state
 * text and a timer. inflate reads LayoutIds.rc_voice_record_popup and passes the root to bind.
 * bind checks the three children by id and returns a binding that exposes the root through
 * rootView and getRoot.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class RcVoiceRecordPopupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private RcVoiceRecordPopupBinding(@NonNull FrameLayout rootView, @NonNull ImageView stateImage,
      @NonNull TextView stateText, @NonNull TextView timer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RcVoiceRecordPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcVoiceRecordPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below attaches it and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.rc_voice_record_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcVoiceRecordPopupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is named in the error.
    int id;
    missingId: {
      // Children are checked image, then text, then timer; the first null stops the search with id
      // left at that view's id.
      id = GroupViewIds.rc_audio_state_image;
      ImageView stateImage = ViewBindings.findChildViewById(rootView, id);
      if (stateImage == null) {
        break missingId;
      }

      id = GroupViewIds.rc_audio_state_text;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = GroupViewIds.rc_audio_timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all three lookups succeed, so a wrong root type
      // throws ClassCastException.
      return new RcVoiceRecordPopupBinding((FrameLayout) rootView, stateImage, stateText, timer);
    }
    // For example, a layout with the state image and text but no timer reaches here with id at
    // rc_audio_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
