/*
 * Binds the medal preview popup layout to typed fields, all under a FrameLayout root. These are a
 * background view, finish texts, a mark image, a progress container, an arrow image, a view
 * container and a ViewPager2. inflate creates the tree, and bind resolves each child by id in a
 * fixed order, stopping at the first one missing and throwing NullPointerException with its
 * resource name. A binding therefore exists only when all required children are present. Callers
 * reach the views through the final fields and getRoot; nothing in the class changes after
 * construction.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;

public final class PopupAppMedalPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Declared as a plain View, so any view type under this id passes the lookup without a cast.
   */
  @NonNull
  public final View ppAppMedalPreviewBgVi;

  /**
   * Refers to the same FrameLayout as rootView, not to a child found by id.
   */
  @NonNull
  public final FrameLayout ppAppMedalPreviewContentFl;

  @NonNull
  public final TextView ppAppMedalPreviewFinishTipsTv;

  @NonNull
  public final TextView ppAppMedalPreviewFinishTv;

  @NonNull
  public final ImageView ppAppMedalPreviewMarkIv;

  @NonNull
  public final LinearLayout ppAppMedalPreviewProgressContainer;

  @NonNull
  public final ImageView ppAppMedalPreviewViewArrowIv;

  @NonNull
  public final QMUIAlphaLinearLayout ppAppMedalPreviewViewContainer;

  @NonNull
  public final ViewPager2 ppAppMedalPreviewVp2;

  private PopupAppMedalPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull View ppAppMedalPreviewBgVi, @NonNull FrameLayout ppAppMedalPreviewContentFl,
      @NonNull TextView ppAppMedalPreviewFinishTipsTv, @NonNull TextView ppAppMedalPreviewFinishTv,
      @NonNull ImageView ppAppMedalPreviewMarkIv,
      @NonNull LinearLayout ppAppMedalPreviewProgressContainer,
      @NonNull ImageView ppAppMedalPreviewViewArrowIv,
      @NonNull QMUIAlphaLinearLayout ppAppMedalPreviewViewContainer,
      @NonNull ViewPager2 ppAppMedalPreviewVp2) {
    this.rootView = rootView;
    this.ppAppMedalPreviewBgVi = ppAppMedalPreviewBgVi;
    this.ppAppMedalPreviewContentFl = ppAppMedalPreviewContentFl;
    this.ppAppMedalPreviewFinishTipsTv = ppAppMedalPreviewFinishTipsTv;
    this.ppAppMedalPreviewFinishTv = ppAppMedalPreviewFinishTv;
    this.ppAppMedalPreviewMarkIv = ppAppMedalPreviewMarkIv;
    this.ppAppMedalPreviewProgressContainer = ppAppMedalPreviewProgressContainer;
    this.ppAppMedalPreviewViewArrowIv = ppAppMedalPreviewViewArrowIv;
    this.ppAppMedalPreviewViewContainer = ppAppMedalPreviewViewContainer;
    this.ppAppMedalPreviewVp2 = ppAppMedalPreviewVp2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppMedalPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppMedalPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always gets the layout root. The parent, if any, provides layout
    // params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.popup_app_medal_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppMedalPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each check below stores its id first, so when a lookup returns null and breaks out, id names
    // that view for the message at the end.
    missingId: {
      id = MineViewIds.pp_app_medal_preview_bg_vi;
      View ppAppMedalPreviewBgVi = ViewBindings.findChildViewById(rootView, id);
      if (ppAppMedalPreviewBgVi == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast to FrameLayout, so a root of another type throws
      // ClassCastException at this point, before the later children are checked.
      FrameLayout ppAppMedalPreviewContentFl = (FrameLayout) rootView;

      id = MineViewIds.pp_app_medal_preview_finish_tips_tv;
      TextView ppAppMedalPreviewFinishTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (ppAppMedalPreviewFinishTipsTv == null) {
        break missingId;
      }

      id = MineViewIds.pp_app_medal_preview_finish_tv;
      TextView ppAppMedalPreviewFinishTv = ViewBindings.findChildViewById(rootView, id);
      if (ppAppMedalPreviewFinishTv == null) {
        break missingId;
      }

      id = MineViewIds.pp_app_medal_preview_mark_iv;
      ImageView ppAppMedalPreviewMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (ppAppMedalPreviewMarkIv == null) {
        break missingId;
      }

      id = MineViewIds.pp_app_medal_preview_progress_container;
      LinearLayout ppAppMedalPreviewProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (ppAppMedalPreviewProgressContainer == null) {
        break missingId;
      }

      id = MineViewIds.pp_app_medal_preview_view_arrow_iv;
      ImageView ppAppMedalPreviewViewArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (ppAppMedalPreviewViewArrowIv == null) {
        break missingId;
      }

      id = MineViewIds.pp_app_medal_preview_view_container;
      QMUIAlphaLinearLayout ppAppMedalPreviewViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (ppAppMedalPreviewViewContainer == null) {
        break missingId;
      }

      id = MineViewIds.pp_app_medal_preview_view_tips_tv;
      TextView ppAppMedalPreviewViewTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (ppAppMedalPreviewViewTipsTv == null) {
        break missingId;
      }

      // ViewPager2 is checked last, so it is reported only when every earlier child was found.
      id = MineViewIds.pp_app_medal_preview_vp2;
      ViewPager2 ppAppMedalPreviewVp2 = ViewBindings.findChildViewById(rootView, id);
      if (ppAppMedalPreviewVp2 == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Swapping two views of the same
      // type, such as the two TextViews, would compile but bind the wrong fields.
      return new PopupAppMedalPreviewBinding((FrameLayout) rootView, ppAppMedalPreviewBgVi,
          ppAppMedalPreviewContentFl, ppAppMedalPreviewFinishTipsTv, ppAppMedalPreviewFinishTv,
          ppAppMedalPreviewMarkIv, ppAppMedalPreviewProgressContainer, ppAppMedalPreviewViewArrowIv,
          ppAppMedalPreviewViewContainer, ppAppMedalPreviewVp2);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
