/*
 * Holds typed references to the views of an inflated layout rooted at a QMUIWindowInsetLayout,
 * including a RecyclerView, a top bar, an image view and several text views and containers.
 * inflate turns the layout resource into a view tree and passes its root to bind. bind looks up
 * each required child by id, casts the root, and only then calls the private constructor. A lookup
 * that returns null aborts binding with a NullPointerException naming that id's resource, so
 * callers get either a fully populated instance or an exception.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class BottomSheetVideoSuggestLayoutBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and also handed to the constructor as contentContainer;
   * both references point to one view.
   */
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final FrameLayout bsVideoSuggestContainer;

  @NonNull
  public final LinearLayout bsVideoSuggestContentContainer;

  @NonNull
  public final View bsVideoSuggestContentIndicatorVi;

  @NonNull
  public final TextView bsVideoSuggestLayoutAuthorTv;

  @NonNull
  public final QMUIAlphaTextView bsVideoSuggestLayoutClearTv;

  @NonNull
  public final TextView bsVideoSuggestLayoutItemAdderTv;

  @NonNull
  public final QMUIAlphaImageButton bsVideoSuggestLayoutNextIb;

  @NonNull
  public final LinearLayout bsVideoSuggestLayoutPlayContainer;

  @NonNull
  public final TextView bsVideoSuggestLayoutSizeTv;

  @NonNull
  public final ImageView bsVideoSuggestLayoutThumbIv;

  @NonNull
  public final LinearLayout bsVideoSuggestLayoutTitleContainer;

  @NonNull
  public final TextView bsVideoSuggestLayoutVideoNameTv;

  /**
   * Only the view reference is exposed; this class sets no adapter or layout manager on it, so
   * whoever uses the binding must configure them.
   */
  @NonNull
  public final RecyclerView bsVideoSuggestLayoutVideosRv;

  /**
   * Looked up last, after the root cast, so a missing top bar is reported only when every earlier
   * view was found.
   */
  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Reachable only from bind, with views that already passed the null checks; it assigns fields
   * and performs no checks of its own.
   */
  private BottomSheetVideoSuggestLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull FrameLayout bsVideoSuggestContainer,
      @NonNull LinearLayout bsVideoSuggestContentContainer,
      @NonNull View bsVideoSuggestContentIndicatorVi, @NonNull TextView bsVideoSuggestLayoutAuthorTv,
      @NonNull QMUIAlphaTextView bsVideoSuggestLayoutClearTv,
      @NonNull TextView bsVideoSuggestLayoutItemAdderTv,
      @NonNull TextView bsVideoSuggestLayoutItemPlayingNameTv,
      @NonNull LinearLayout bsVideoSuggestLayoutNameContainer,
      @NonNull QMUIAlphaImageButton bsVideoSuggestLayoutNextIb,
      @NonNull LinearLayout bsVideoSuggestLayoutPlayContainer,
      @NonNull TextView bsVideoSuggestLayoutSizeTv, @NonNull ImageView bsVideoSuggestLayoutThumbIv,
      @NonNull LinearLayout bsVideoSuggestLayoutTitleContainer,
      @NonNull TextView bsVideoSuggestLayoutVideoNameTv,
      @NonNull RecyclerView bsVideoSuggestLayoutVideosRv,
      @NonNull QMUIWindowInsetLayout contentContainer, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.bsVideoSuggestContainer = bsVideoSuggestContainer;
    this.bsVideoSuggestContentContainer = bsVideoSuggestContentContainer;
    this.bsVideoSuggestContentIndicatorVi = bsVideoSuggestContentIndicatorVi;
    this.bsVideoSuggestLayoutAuthorTv = bsVideoSuggestLayoutAuthorTv;
    this.bsVideoSuggestLayoutClearTv = bsVideoSuggestLayoutClearTv;
    this.bsVideoSuggestLayoutItemAdderTv = bsVideoSuggestLayoutItemAdderTv;
    this.bsVideoSuggestLayoutNextIb = bsVideoSuggestLayoutNextIb;
    this.bsVideoSuggestLayoutPlayContainer = bsVideoSuggestLayoutPlayContainer;
    this.bsVideoSuggestLayoutSizeTv = bsVideoSuggestLayoutSizeTv;
    this.bsVideoSuggestLayoutThumbIv = bsVideoSuggestLayoutThumbIv;
    this.bsVideoSuggestLayoutTitleContainer = bsVideoSuggestLayoutTitleContainer;
    this.bsVideoSuggestLayoutVideoNameTv = bsVideoSuggestLayoutVideoNameTv;
    this.bsVideoSuggestLayoutVideosRv = bsVideoSuggestLayoutVideosRv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVideoSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVideoSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call so the inflater returns the layout root itself.
    // Passing attachToParent through would make it return the parent, and bind would then cast and
    // search the wrong view.
    View root = inflater.inflate(LayoutIds.bottom_sheet_video_suggest_layout, parent, false);
    // Manual attach after inflation; parent must be non-null on this path or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetVideoSuggestLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Sixteen id lookups follow, each storing its id before searching so the error path can report
    // it. For example, if the author text view and the top bar are both missing, the author lookup
    // breaks first and the message names only its id.
    missingId: {
      id = GroupViewIds.bs_video_suggest_container;
      // findChildViewById checks the root's descendants. Its generic result is assigned to
      // FrameLayout, so a view of a different class under this id throws ClassCastException
      // instead of reaching the null check.
      FrameLayout bsVideoSuggestContainer = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoSuggestContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_video_suggest_content_container;
      LinearLayout bsVideoSuggestContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoSuggestContentContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_video_suggest_content_indicator_vi;
      View bsVideoSuggestContentIndicatorVi = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoSuggestContentIndicatorVi == null) {
        break missingId;
      }

      id = GroupViewIds.bs_video_suggest_layout_author_tv;
      TextView bsVideoSuggestLayoutAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoSuggestLayoutAuthorTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_video_suggest_layout_clear_tv;
      // The view under this id must be a QMUIAlphaTextView or a subclass of it; a plain TextView
      // here fails the implicit cast.
      QMUIAlphaTextView bsVideoSuggestLayoutClearTv = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoSuggestLayoutClearTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_video_suggest_layout_item_adder_tv;
      TextView bsVideoSuggestLayoutItemAdderTv = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoSuggestLayoutItemAdderTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_video_suggest_layout_item_playing_name_tv;
      TextView bsVideoSuggestLayoutItemPlayingNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoSuggestLayoutItemPlayingNameTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_video_suggest_layout_name_container;
      LinearLayout bsVideoSuggestLayoutNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoSuggestLayoutNameContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_video_suggest_layout_next_ib;
      QMUIAlphaImageButton bsVideoSuggestLayoutNextIb = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoSuggestLayoutNextIb == null) {
        break missingId;
      }

      id = GroupViewIds.bs_video_suggest_layout_play_container;
      LinearLayout bsVideoSuggestLayoutPlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoSuggestLayoutPlayContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_video_suggest_layout_size_tv;
      TextView bsVideoSuggestLayoutSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoSuggestLayoutSizeTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_video_suggest_layout_thumb_iv;
      ImageView bsVideoSuggestLayoutThumbIv = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoSuggestLayoutThumbIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_video_suggest_layout_title_container;
      LinearLayout bsVideoSuggestLayoutTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoSuggestLayoutTitleContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_video_suggest_layout_video_name_tv;
      TextView bsVideoSuggestLayoutVideoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoSuggestLayoutVideoNameTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_video_suggest_layout_videos_rv;
      RecyclerView bsVideoSuggestLayoutVideosRv = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoSuggestLayoutVideosRv == null) {
        break missingId;
      }

      // The root doubles as the content container. This cast sits between lookups but does not
      // touch id, so a failure surfaces as ClassCastException, not as the missing-view message.
      QMUIWindowInsetLayout contentContainer = (QMUIWindowInsetLayout) rootView;

      id = GroupViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Every argument is non-null at this point; the root is cast once more for the rootView
      // parameter.
      return new BottomSheetVideoSuggestLayoutBinding((QMUIWindowInsetLayout) rootView,
          bsVideoSuggestContainer, bsVideoSuggestContentContainer, bsVideoSuggestContentIndicatorVi,
          bsVideoSuggestLayoutAuthorTv, bsVideoSuggestLayoutClearTv, bsVideoSuggestLayoutItemAdderTv,
          bsVideoSuggestLayoutItemPlayingNameTv, bsVideoSuggestLayoutNameContainer,
          bsVideoSuggestLayoutNextIb, bsVideoSuggestLayoutPlayContainer, bsVideoSuggestLayoutSizeTv,
          bsVideoSuggestLayoutThumbIv, bsVideoSuggestLayoutTitleContainer,
          bsVideoSuggestLayoutVideoNameTv, bsVideoSuggestLayoutVideosRv, contentContainer, topBar);
    }
    // Reached only through a break; getResourceName maps the failing numeric id back to its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
