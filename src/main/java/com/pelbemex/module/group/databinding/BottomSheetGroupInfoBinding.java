/*
 * Holds typed references to the child views of the layout LayoutIds.bottom_sheet_group_info, so
 * callers can reach them without their own id lookups. Callers get an instance from inflate, which
 * builds the layout, or from bind, which takes a root that was already inflated; both paths end in
 * bind. bind finds each required child by its GroupViewIds id and passes them all to the private
 * constructor. An instance exists only once every lookup has succeeded, and the fields are final,
 * so a binding never holds a null view.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.ImageListRVLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class BottomSheetGroupInfoBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the root to FrameLayout, so a layout
   * with a different root type fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView announceTv;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final View btnDivider;

  @NonNull
  public final QMUIAlphaImageButton closeIb;

  @NonNull
  public final QMUIAlphaImageButton copyIb;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final SeekBar levelProgressSb;

  @NonNull
  public final TextView levelScoreTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ImageListRVLayout medalsIll;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final QMUIAlphaConstraintLayout settingLayout;

  @NonNull
  public final TextView topLevelTv;

  @NonNull
  public final QMUIAlphaImageButton warningIb;

  @NonNull
  public final TextView medalLargeEmptyTv;

  @NonNull
  public final RecyclerView medalLargeRv;

  @NonNull
  public final LinearLayout rootContainer;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private BottomSheetGroupInfoBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIAlphaImageButton announceEditIb, @NonNull TextView announceTipsTv,
      @NonNull TextView announceTv, @NonNull LinearLayout btnContainer, @NonNull View btnDivider,
      @NonNull QMUIAlphaImageButton closeIb, @NonNull NestedScrollView containerSv,
      @NonNull QMUIAlphaImageButton copyIb, @NonNull TextView idTv,
      @NonNull SeekBar levelProgressSb, @NonNull TextView levelScoreTv,
      @NonNull TextView levelTipsTv, @NonNull TextView levelTv, @NonNull ImageView logoIv,
      @NonNull TextView medalTipsTv, @NonNull ImageListRVLayout medalsIll,
      @NonNull TextView nicknameTv, @NonNull QMUIAlphaConstraintLayout settingLayout,
      @NonNull QMUIAlphaImageButton settingIb, @NonNull ImageView settingIv,
      @NonNull TextView titleTv, @NonNull TextView topLevelTv,
      @NonNull QMUIAlphaImageButton warningIb, @NonNull TextView medalLargeEmptyTv,
      @NonNull RecyclerView medalLargeRv, @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.announceTv = announceTv;
    this.btnContainer = btnContainer;
    this.btnDivider = btnDivider;
    this.closeIb = closeIb;
    this.copyIb = copyIb;
    this.idTv = idTv;
    this.levelProgressSb = levelProgressSb;
    this.levelScoreTv = levelScoreTv;
    this.levelTv = levelTv;
    this.logoIv = logoIv;
    this.medalsIll = medalsIll;
    this.nicknameTv = nicknameTv;
    this.settingLayout = settingLayout;
    this.topLevelTv = topLevelTv;
    this.warningIb = warningIb;
    this.medalLargeEmptyTv = medalLargeEmptyTv;
    this.medalLargeRv = medalLargeRv;
    this.rootContainer = rootContainer;
  }

  /**
   * Returns the stored root typed as View to meet the ViewBinding contract; callers that need the
   * FrameLayout type can read rootView directly.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML get no LayoutParams and
   * the view stays unattached until the caller adds it somewhere.
   */
  @NonNull
  public static BottomSheetGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build LayoutParams for the root, but attach is always
    // false so the root itself comes back rather than parent; attaching is then done by hand.
    View root = inflater.inflate(LayoutIds.bottom_sheet_group_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any root of this layout, whether it was inflated here or elsewhere. Lookups run in a
   * fixed order and stop at the first missing view, so only that one is reported: with both the
   * close and the copy buttons absent, the error names the close button's id because its check
   * comes first.
   */
  @NonNull
  public static BottomSheetGroupInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // id always holds the last id tried, so after a break it is the id whose view was not found.
    missingId: {
      id = GroupViewIds.bottom_sheet_group_info_announce_edit_ib;
      // findChildViewById searches the root's descendants and returns null when none has the id;
      // its result is generic, so a view of another class under this id throws ClassCastException
      // here instead of breaking out.
      QMUIAlphaImageButton announceEditIb = ViewBindings.findChildViewById(rootView, id);
      if (announceEditIb == null) {
        break missingId;
      }

      id = GroupViewIds.bottom_sheet_group_info_announce_tips_tv;
      TextView announceTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (announceTipsTv == null) {
        break missingId;
      }

      id = GroupViewIds.bottom_sheet_group_info_announce_tv;
      TextView announceTv = ViewBindings.findChildViewById(rootView, id);
      if (announceTv == null) {
        break missingId;
      }

      id = GroupViewIds.bottom_sheet_group_info_btn_container;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bottom_sheet_group_info_btn_divider;
      View btnDivider = ViewBindings.findChildViewById(rootView, id);
      if (btnDivider == null) {
        break missingId;
      }

      id = GroupViewIds.bottom_sheet_group_info_close_ib;
      QMUIAlphaImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      id = GroupViewIds.bottom_sheet_group_info_container;
      NestedScrollView containerSv = ViewBindings.findChildViewById(rootView, id);
      if (containerSv == null) {
        break missingId;
      }

      id = GroupViewIds.bottom_sheet_group_info_copy_ib;
      QMUIAlphaImageButton copyIb = ViewBindings.findChildViewById(rootView, id);
      if (copyIb == null) {
        break missingId;
      }

      id = GroupViewIds.bottom_sheet_group_info_id_tv;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = GroupViewIds.bottom_sheet_group_info_level_progress_sb;
      SeekBar levelProgressSb = ViewBindings.findChildViewById(rootView, id);
      if (levelProgressSb == null) {
        break missingId;
      }

      id = GroupViewIds.bottom_sheet_group_info_level_score_tv;
      TextView levelScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (levelScoreTv == null) {
        break missingId;
      }

      id = GroupViewIds.bottom_sheet_group_info_level_tips_tv;
      TextView levelTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTipsTv == null) {
        break missingId;
      }

      id = GroupViewIds.bottom_sheet_group_info_level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = GroupViewIds.bottom_sheet_group_info_logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = GroupViewIds.bottom_sheet_group_info_medal_tips_tv;
      TextView medalTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (medalTipsTv == null) {
        break missingId;
      }

      id = GroupViewIds.bottom_sheet_group_info_medals_ill;
      ImageListRVLayout medalsIll = ViewBindings.findChildViewById(rootView, id);
      if (medalsIll == null) {
        break missingId;
      }

      id = GroupViewIds.bottom_sheet_group_info_nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = GroupViewIds.bottomSheetGroupInfoSettingCL;
      QMUIAlphaConstraintLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = GroupViewIds.bottom_sheet_group_info_setting_ib;
      QMUIAlphaImageButton settingIb = ViewBindings.findChildViewById(rootView, id);
      if (settingIb == null) {
        break missingId;
      }

      id = GroupViewIds.bottomSheetGroupInfoSettingIv;
      ImageView settingIv = ViewBindings.findChildViewById(rootView, id);
      if (settingIv == null) {
        break missingId;
      }

      id = GroupViewIds.bottom_sheet_group_info_title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = GroupViewIds.bottom_sheet_group_info_top_level_tv;
      TextView topLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (topLevelTv == null) {
        break missingId;
      }

      id = GroupViewIds.bottom_sheet_group_info_warning_ib;
      QMUIAlphaImageButton warningIb = ViewBindings.findChildViewById(rootView, id);
      if (warningIb == null) {
        break missingId;
      }

      id = GroupViewIds.groupInfoMedalLargeEmptyTv;
      TextView medalLargeEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (medalLargeEmptyTv == null) {
        break missingId;
      }

      id = GroupViewIds.groupInfoMedalLargeRv;
      RecyclerView medalLargeRv = ViewBindings.findChildViewById(rootView, id);
      if (medalLargeRv == null) {
        break missingId;
      }

      id = GroupViewIds.group_info_root_container;
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // Reached only when no check broke out, so every view passed in is non-null; the cast to
      // FrameLayout is the point where a root of another type fails.
      return new BottomSheetGroupInfoBinding((FrameLayout) rootView, announceEditIb, announceTipsTv,
          announceTv, btnContainer, btnDivider, closeIb, containerSv, copyIb, idTv,
          levelProgressSb, levelScoreTv, levelTipsTv, levelTv, logoIv, medalTipsTv, medalsIll,
          nicknameTv, settingLayout, settingIb, settingIv, titleTv, topLevelTv, warningIb,
          medalLargeEmptyTv, medalLargeRv, rootContainer);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so no partly filled binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
