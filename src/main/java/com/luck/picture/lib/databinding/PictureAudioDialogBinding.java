/*
 * Binds the audio dialog: a seek bar, its RelativeLayout container, and six text views named for
 * status, time, total, play/pause, quit and stop. inflate() builds the tree, and bind() checks the
 * eight children one after another, returning a binding only when every lookup succeeds. A missing
 * child ends the chain at once, so later children are not looked up and the thrown message names
 * just that first failure.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.IdResources;
import com.luck.picture.lib.LayoutResources;

public final class PictureAudioDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  private PictureAudioDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar musicSeekBar, @NonNull RelativeLayout rlSeekBar,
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
  public static PictureAudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params here; the root comes back unattached.
    View root = inflater.inflate(LayoutResources.picture_audio_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureAudioDialogBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed check jump to the same error path without nested ifs. id is
    // reassigned before each lookup, so it always matches the check that broke out.
    missingId: {
      id = IdResources.musicSeekBar;
      SeekBar musicSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (musicSeekBar == null) {
        break missingId;
      }

      id = IdResources.rlSeekBar;
      RelativeLayout rlSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rlSeekBar == null) {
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

      // rlSeekBar is a separate child found by id, not the root, even though both are
      // RelativeLayouts.
      return new PictureAudioDialogBinding((RelativeLayout) rootView, musicSeekBar, rlSeekBar,
          tvMusicStatus, tvMusicTime, tvMusicTotal, tvPlayPause, tvQuit, tvStop);
    }
    // Example: with musicSeekBar and rlSeekBar present but tv_musicStatus absent, the third check
    // breaks out, id holds that id, and the exception names tv_musicStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
