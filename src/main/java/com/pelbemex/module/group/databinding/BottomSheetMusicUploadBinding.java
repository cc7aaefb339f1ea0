/*
 * Binds the views of the layout LayoutIds.bottom_sheet_music_upload into one object, so callers
 * reach each child through a field instead of looking it up by id. inflate builds the layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up each required child in
 * a fixed order and either constructs the binding or throws, naming the first id it could not
 * find. Once built, the binding keeps its views in final fields and holds no other state, so it
 * can come from inflate or from bind on an already inflated root.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.xw.repo.BubbleSeekBar;

public final class BottomSheetMusicUploadBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is the view given to bind, cast
   * to ConstraintLayout, so a root of any other type fails in bind before any child is looked up.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each child field is final and assigned once in the constructor; the NonNull markers hold
   * because bind never constructs a binding while any lookup returned null.
   */
  @NonNull
  public final View musicBgIv;

  @NonNull
  public final QMUIAlphaImageButton musicChangeTypeIb;

  @NonNull
  public final QMUIAlphaImageButton musicCloseIb;

  @NonNull
  public final ConstraintLayout musicContainer;

  @NonNull
  public final QMUIAlphaImageButton musicMusicListIb;

  @NonNull
  public final TextView musicNameTv;

  @NonNull
  public final QMUIAlphaImageButton musicNextIb;

  @NonNull
  public final QMUIAlphaImageButton musicPreIb;

  @NonNull
  public final TextView musicProgressCurrentTv;

  @NonNull
  public final BubbleSeekBar musicProgressSb;

  @NonNull
  public final TextView musicProgressTotalTv;

  @NonNull
  public final QMUIAlphaImageButton musicSmallIb;

  @NonNull
  public final QMUIAlphaImageButton musicStateIb;

  @NonNull
  public final BubbleSeekBar musicVolumeSb;

  @NonNull
  public final CustomQMUIAlphaButton uploadBtn;

  @NonNull
  public final ConstraintLayout uploadContainer;

  @NonNull
  public final View uploadEmptyBgIv;

  @NonNull
  public final View uploadVi;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate, which
   * calls it only after every child lookup has succeeded.
   */
  private BottomSheetMusicUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull View musicBgIv,
      @NonNull QMUIAlphaImageButton musicChangeTypeIb, @NonNull QMUIAlphaImageButton musicCloseIb,
      @NonNull ConstraintLayout musicContainer, @NonNull QMUIAlphaImageButton musicMusicListIb,
      @NonNull TextView musicNameTv, @NonNull QMUIAlphaImageButton musicNextIb,
      @NonNull QMUIAlphaImageButton musicPreIb, @NonNull TextView musicProgressCurrentTv,
      @NonNull BubbleSeekBar musicProgressSb, @NonNull TextView musicProgressTotalTv,
      @NonNull QMUIAlphaImageButton musicSmallIb, @NonNull QMUIAlphaImageButton musicStateIb,
      @NonNull ImageView musicVolumeAddIb, @NonNull BubbleSeekBar musicVolumeSb,
      @NonNull ImageView musicVolumeSubIb, @NonNull CustomQMUIAlphaButton uploadBtn,
      @NonNull ConstraintLayout uploadContainer, @NonNull View uploadEmptyBgIv,
      @NonNull TextView uploadEmptyTv, @NonNull View uploadVi) {
    this.rootView = rootView;
    this.musicBgIv = musicBgIv;
    this.musicChangeTypeIb = musicChangeTypeIb;
    this.musicCloseIb = musicCloseIb;
    this.musicContainer = musicContainer;
    this.musicMusicListIb = musicMusicListIb;
    this.musicNameTv = musicNameTv;
    this.musicNextIb = musicNextIb;
    this.musicPreIb = musicPreIb;
    this.musicProgressCurrentTv = musicProgressCurrentTv;
    this.musicProgressSb = musicProgressSb;
    this.musicProgressTotalTv = musicProgressTotalTv;
    this.musicSmallIb = musicSmallIb;
    this.musicStateIb = musicStateIb;
    this.musicVolumeSb = musicVolumeSb;
    this.uploadBtn = uploadBtn;
    this.uploadContainer = uploadContainer;
    this.uploadEmptyBgIv = uploadEmptyBgIv;
    this.uploadVi = uploadVi;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the inflater has nothing to
   * build the root's LayoutParams from, so the caller must supply them when adding the view.
   */
  @NonNull
  public static BottomSheetMusicUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMusicUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create LayoutParams that match it, but attachToRoot
    // is false so inflate returns the layout root rather than the parent, which is what bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(LayoutIds.bottom_sheet_music_upload, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMusicUploadBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root that is not a ConstraintLayout throws ClassCastException
    // before any lookup; rootLayout is the same object as rootView.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Each lookup breaks out of this labeled block on a null result; only when all succeed does
    // control reach the return at the end, otherwise it falls through to the throw below.
    missingId: {
      id = GroupViewIds.bs_music_music_bg_iv;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view with that id exists.
      View musicBgIv = ViewBindings.findChildViewById(rootView, id);
      if (musicBgIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_music_music_change_type_ib;
      // The result is assigned to the declared type without a check, so a view that has this id
      // but is of another class fails here with ClassCastException rather than with the
      // missing-view error.
      QMUIAlphaImageButton musicChangeTypeIb = ViewBindings.findChildViewById(rootView, id);
      if (musicChangeTypeIb == null) {
        break missingId;
      }

      id = GroupViewIds.bs_music_music_close_ib;
      QMUIAlphaImageButton musicCloseIb = ViewBindings.findChildViewById(rootView, id);
      if (musicCloseIb == null) {
        break missingId;
      }

      id = GroupViewIds.bs_music_music_container;
      ConstraintLayout musicContainer = ViewBindings.findChildViewById(rootView, id);
      if (musicContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_music_music_music_list_ib;
      QMUIAlphaImageButton musicMusicListIb = ViewBindings.findChildViewById(rootView, id);
      if (musicMusicListIb == null) {
        break missingId;
      }

      id = GroupViewIds.bs_music_music_name_tv;
      TextView musicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (musicNameTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_music_music_next_ib;
      QMUIAlphaImageButton musicNextIb = ViewBindings.findChildViewById(rootView, id);
      if (musicNextIb == null) {
        break missingId;
      }

      id = GroupViewIds.bs_music_music_pre_ib;
      QMUIAlphaImageButton musicPreIb = ViewBindings.findChildViewById(rootView, id);
      if (musicPreIb == null) {
        break missingId;
      }

      id = GroupViewIds.bs_music_music_progress_current_tv;
      TextView musicProgressCurrentTv = ViewBindings.findChildViewById(rootView, id);
      if (musicProgressCurrentTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_music_music_progress_sb;
      BubbleSeekBar musicProgressSb = ViewBindings.findChildViewById(rootView, id);
      if (musicProgressSb == null) {
        break missingId;
      }

      id = GroupViewIds.bs_music_music_progress_total_tv;
      TextView musicProgressTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (musicProgressTotalTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_music_music_small_ib;
      QMUIAlphaImageButton musicSmallIb = ViewBindings.findChildViewById(rootView, id);
      if (musicSmallIb == null) {
        break missingId;
      }

      id = GroupViewIds.bs_music_music_state_ib;
      QMUIAlphaImageButton musicStateIb = ViewBindings.findChildViewById(rootView, id);
      if (musicStateIb == null) {
        break missingId;
      }

      id = GroupViewIds.bs_music_music_volume_add_ib;
      ImageView musicVolumeAddIb = ViewBindings.findChildViewById(rootView, id);
      if (musicVolumeAddIb == null) {
        break missingId;
      }

      id = GroupViewIds.bs_music_music_volume_sb;
      BubbleSeekBar musicVolumeSb = ViewBindings.findChildViewById(rootView, id);
      if (musicVolumeSb == null) {
        break missingId;
      }

      id = GroupViewIds.bs_music_music_volume_sub_ib;
      ImageView musicVolumeSubIb = ViewBindings.findChildViewById(rootView, id);
      if (musicVolumeSubIb == null) {
        break missingId;
      }

      id = GroupViewIds.bs_music_upload_btn;
      CustomQMUIAlphaButton uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = GroupViewIds.bs_music_upload_container;
      ConstraintLayout uploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_music_upload_empty_bg_iv;
      View uploadEmptyBgIv = ViewBindings.findChildViewById(rootView, id);
      if (uploadEmptyBgIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_music_upload_empty_tv;
      TextView uploadEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadEmptyTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_music_upload_vi;
      View uploadVi = ViewBindings.findChildViewById(rootView, id);
      if (uploadVi == null) {
        break missingId;
      }

      // Reaching this line means every lookup in the block returned a view.
      return new BottomSheetMusicUploadBinding((ConstraintLayout) rootView, rootLayout, musicBgIv,
          musicChangeTypeIb, musicCloseIb, musicContainer, musicMusicListIb, musicNameTv,
          musicNextIb, musicPreIb, musicProgressCurrentTv, musicProgressSb, musicProgressTotalTv,
          musicSmallIb, musicStateIb, musicVolumeAddIb, musicVolumeSb, musicVolumeSubIb, uploadBtn,
          uploadContainer, uploadEmptyBgIv, uploadEmptyTv, uploadVi);
    }
    // For example, if the volume seek bar is absent, the earlier lookups succeed, id still holds
    // GroupViewIds.bs_music_music_volume_sb, and getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a mismatched layout fails here with
    // the first absent id instead of at a later null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
