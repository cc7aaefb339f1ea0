/*
 * Inflates or wraps the audio player layout and checks that its seek bar and six text controls are
 * present. Both inflate overloads end in bind, which looks up the seven children in order and
 * throws NullPointerException for the first one absent. Only the FrameLayout root is kept, exposed
 * through rootView and getRoot.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.IdResources;
import com.luck.picture.lib.LayoutResources;

public final class PicturePlayAudioBinding implements ViewBinding {
  /**
   * Root of the player layout; bind casts the given view to FrameLayout, so any other root class
   * fails there.
   */
  @NonNull
  public final FrameLayout rootView;

  private PicturePlayAudioBinding(@NonNull FrameLayout rootView, @NonNull SeekBar musicSeekBar,
      @NonNull TextView tvMusicStatus, @NonNull TextView tvMusicTime,
      @NonNull TextView tvMusicTotal, @NonNull TextView tvPlayPause, @NonNull TextView tvQuit,
      @NonNull TextView tvStop) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PicturePlayAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent for layout params only; addView then attaches the view, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static PicturePlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.picture_play_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicturePlayAudioBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it already holds the id to report.
    int id;
    // Breaking out of this block skips the return and goes to the error path; the order of the
    // lookups decides which id is reported when several are missing.
    missingId: {
      id = IdResources.musicSeekBar;
      SeekBar musicSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (musicSeekBar == null) {
        break missingId;
      }

      id = IdResources.tv_musicStatus;
      TextView tvMusicStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicStatus == null) {
        break missingId;
      }

      id = IdResources.tv_musicTime;
      TextView tvMusicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTime == null) {
        break missingId;
      }

      id = IdResources.tv_musicTotal;
      TextView tvMusicTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTotal == null) {
        break missingId;
      }

      id = IdResources.tv_PlayPause;
      TextView tvPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayPause == null) {
        break missingId;
      }

      id = IdResources.tv_Quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = IdResources.tv_Stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      // All seven children were found; only the cast of the root can still fail.
      return new PicturePlayAudioBinding((FrameLayout) rootView, musicSeekBar, tvMusicStatus,
          tvMusicTime, tvMusicTotal, tvPlayPause, tvQuit, tvStop);
    }
    // Maps the missing id to its package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
