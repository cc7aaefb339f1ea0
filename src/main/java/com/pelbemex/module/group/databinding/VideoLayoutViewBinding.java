/*
 * Binds the video player layout. inflate builds the view tree from LayoutIds.video_layout_view and
 * hands its root to bind. bind looks up twenty-three required children by id in a fixed order,
 * then either returns a binding or throws naming the first id it could not find. The constructor
 * receives every found view but keeps only the root and the mask view as fields, so the other
 * lookups only confirm that the layout is complete. The root must be a RelativeLayout, because
 * bind casts it twice.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUILoadingView;

/**
 * Exposes only rootView and layoutMaskVi; bind checks the other children but does not keep them,
 * so code that needs them must look them up again from getRoot().
 */
public final class VideoLayoutViewBinding implements ViewBinding {
  /**
   * The inflated root, also returned by getRoot(); bind casts the passed view to RelativeLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Child found under GroupViewIds.layout_mask_vi; bind confirms it is non-null before the binding
   * exists.
   */
  @NonNull
  public final View layoutMaskVi;

  /**
   * Private, so instances come only from bind. Every argument except rootView and layoutMaskVi is
   * dropped after the call, and the argument order must match the call at the end of bind.
   */
  private VideoLayoutViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView current,
      @NonNull QMUIAlphaImageButton fullscreen, @NonNull ConstraintLayout layoutBottom,
      @NonNull View layoutMaskVi, @NonNull LinearLayout layoutTop, @NonNull QMUILoadingView loading,
      @NonNull SeekBar progress, @NonNull QMUIAlphaImageButton start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull TextView title, @NonNull TextView total, @NonNull RelativeLayout videoLayoutViewLl,
      @NonNull ImageView vlLogoYoutubeIv, @NonNull ConstraintLayout vlPauseContainerCl,
      @NonNull ImageView vlPauseIconIv, @NonNull TextView vlPauseTextTv,
      @NonNull LinearLayout voLayoutViBottomPositionLl,
      @NonNull TextView voLayoutViBottomPositionMiddleTv,
      @NonNull QMUIAlphaImageButton voLayoutViBottomSoundIb,
      @NonNull QMUIAlphaImageButton voLayoutViBottomVolumeIb,
      @NonNull QMUIAlphaImageButton voLayoutViMiddleAddIb,
      @NonNull LinearLayout voLayoutViMiddleContainer,
      @NonNull QMUIAlphaImageButton voLayoutViMiddleSubIb) {
    this.rootView = rootView;
    this.layoutMaskVi = layoutMaskVi;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built for it; attaching
    // happens separately below, so both cases reach bind by the same path.
    View root = inflater.inflate(LayoutIds.video_layout_view, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException; the view is added before bind, so a missing child still throws after
    // the root is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, not only one from inflate; findChildViewById
   * searches below the root, so the root's own id never satisfies a lookup.
   */
  @NonNull
  public static VideoLayoutViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each step stores the id before the lookup so that a break leaves exactly the value the
      // error needs; if current and the next five exist but progress does not, id still holds
      // GroupViewIds.progress when the block is left.
      id = GroupViewIds.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = GroupViewIds.fullscreen;
      QMUIAlphaImageButton fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = GroupViewIds.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = GroupViewIds.layout_mask_vi;
      View layoutMaskVi = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaskVi == null) {
        break missingId;
      }

      id = GroupViewIds.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = GroupViewIds.loading;
      QMUILoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = GroupViewIds.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = GroupViewIds.start;
      QMUIAlphaImageButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = GroupViewIds.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = GroupViewIds.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = GroupViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = GroupViewIds.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Not a lookup: the root itself fills the videoLayoutViewLl slot, so this step can never be
      // the missing id.
      RelativeLayout videoLayoutViewLl = (RelativeLayout) rootView;

      id = GroupViewIds.vl_logo_youtube_iv;
      ImageView vlLogoYoutubeIv = ViewBindings.findChildViewById(rootView, id);
      if (vlLogoYoutubeIv == null) {
        break missingId;
      }

      id = GroupViewIds.vl_pause_container_cl;
      ConstraintLayout vlPauseContainerCl = ViewBindings.findChildViewById(rootView, id);
      if (vlPauseContainerCl == null) {
        break missingId;
      }

      id = GroupViewIds.vl_pause_icon_iv;
      ImageView vlPauseIconIv = ViewBindings.findChildViewById(rootView, id);
      if (vlPauseIconIv == null) {
        break missingId;
      }

      id = GroupViewIds.vl_pause_text_tv;
      TextView vlPauseTextTv = ViewBindings.findChildViewById(rootView, id);
      if (vlPauseTextTv == null) {
        break missingId;
      }

      id = GroupViewIds.vo_layout_vi_bottom_position_ll;
      LinearLayout voLayoutViBottomPositionLl = ViewBindings.findChildViewById(rootView, id);
      if (voLayoutViBottomPositionLl == null) {
        break missingId;
      }

      id = GroupViewIds.vo_layout_vi_bottom_position_middle_tv;
      TextView voLayoutViBottomPositionMiddleTv = ViewBindings.findChildViewById(rootView, id);
      if (voLayoutViBottomPositionMiddleTv == null) {
        break missingId;
      }

      id = GroupViewIds.vo_layout_vi_bottom_sound_ib;
      QMUIAlphaImageButton voLayoutViBottomSoundIb = ViewBindings.findChildViewById(rootView, id);
      if (voLayoutViBottomSoundIb == null) {
        break missingId;
      }

      id = GroupViewIds.vo_layout_vi_bottom_volume_ib;
      QMUIAlphaImageButton voLayoutViBottomVolumeIb = ViewBindings.findChildViewById(rootView, id);
      if (voLayoutViBottomVolumeIb == null) {
        break missingId;
      }

      id = GroupViewIds.vo_layout_vi_middle_add_ib;
      QMUIAlphaImageButton voLayoutViMiddleAddIb = ViewBindings.findChildViewById(rootView, id);
      if (voLayoutViMiddleAddIb == null) {
        break missingId;
      }

      id = GroupViewIds.vo_layout_vi_middle_container;
      LinearLayout voLayoutViMiddleContainer = ViewBindings.findChildViewById(rootView, id);
      if (voLayoutViMiddleContainer == null) {
        break missingId;
      }

      id = GroupViewIds.vo_layout_vi_middle_sub_ib;
      QMUIAlphaImageButton voLayoutViMiddleSubIb = ViewBindings.findChildViewById(rootView, id);
      if (voLayoutViMiddleSubIb == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the arguments follow the
      // constructor's parameters position for position.
      return new VideoLayoutViewBinding((RelativeLayout) rootView, current, fullscreen, layoutBottom,
          layoutMaskVi, layoutTop, loading, progress, start, surfaceContainer, thumb, title, total,
          videoLayoutViewLl, vlLogoYoutubeIv, vlPauseContainerCl, vlPauseIconIv, vlPauseTextTv,
          voLayoutViBottomPositionLl, voLayoutViBottomPositionMiddleTv, voLayoutViBottomSoundIb,
          voLayoutViBottomVolumeIb, voLayoutViMiddleAddIb, voLayoutViMiddleContainer,
          voLayoutViMiddleSubIb);
    }
    // Turns the numeric id back into its full resource name for the message; getResourceName
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull result of bind true on every
    // return path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
