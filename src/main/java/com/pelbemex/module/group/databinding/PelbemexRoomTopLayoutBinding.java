/*
 * Binds a layout by checking, in a fixed order, that each of twenty-nine required child views is
 * present under the root, then wraps the root in a ViewBinding. A labeled block lets any failed
 * lookup jump straight to a NullPointerException that names the missing resource. Only rootView,
 * roomMemberTop6V and roomTopBg are kept as fields, so the other lookups act only as presence
 * checks.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.FamilyNameplateView;
import com.pelbemex.base.widget.SimpleMarqueeView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.widget.GradientBorderView;
import com.pelbemex.module.group.widget.group.GroupMemberCountView;
import com.pelbemex.module.group.widget.group.GroupTop6RecyclerView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;

public final class PelbemexRoomTopLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View roomMemberTop6V;

  @NonNull
  public final View roomTopBg;

  /**
   * Receives every view found by bind but stores only the root, roomMemberTop6V and roomTopBg; the
   * other twenty-seven view arguments are not kept.
   */
  private PelbemexRoomTopLayoutBinding(@NonNull View rootView, @NonNull TextView gameModeOnlineTv,
      @NonNull ImageView gameModeRank1, @NonNull ImageView gameModeRank2,
      @NonNull ImageView gameModeRank3, @NonNull ImageView gameModeRankAvatar1,
      @NonNull ImageView gameModeRankAvatar2, @NonNull ImageView gameModeRankAvatar3,
      @NonNull ConstraintLayout gameModeRankContainer, @NonNull ImageView gameModeRankIcon,
      @NonNull ImageView roomCollectIv, @NonNull LinearLayout room_decor_container,
      @NonNull GradientBorderView room_decor_layout, @NonNull TextView roomDuidTv,
      @NonNull FamilyNameplateView roomFamilyNameplate, @NonNull ConstraintLayout roomInfoContainer,
      @NonNull TextView roomLevelIv, @NonNull ImageView roomLogoIv,
      @NonNull GroupMemberCountView roomMemberCountTv, @NonNull GroupTop6RecyclerView roomMemberTop6Rv,
      @NonNull View roomMemberTop6V, @NonNull SimpleMarqueeView roomNameTv,
      @NonNull TextView room_new_year_enter_tv, @NonNull QMUIAlphaImageButton roomQuitIb,
      @NonNull QMUIAlphaLinearLayout roomRankLLContainer, @NonNull ImageView roomRankPrefixIv,
      @NonNull LinearLayoutCompat roomRankRootContainer, @NonNull TextView roomRankScoreTv,
      @NonNull QMUIAlphaImageButton roomShareIb, @NonNull View roomTopBg) {
    this.rootView = rootView;
    this.roomMemberTop6V = roomMemberTop6V;
    this.roomTopBg = roomTopBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same view reference that was passed to bind.
    return rootView;
  }

  @NonNull
  public static PelbemexRoomTopLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed check leaves this block with break; the success path returns from inside, so
    // falling out of the block always means a lookup returned null.
    missingId: {
      id = GroupViewIds.gameModeOnlineTv;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // the id; a view with the id but a different class fails the implicit generic cast with
      // ClassCastException rather than this null check.
      TextView gameModeOnlineTv = ViewBindings.findChildViewById(rootView, id);
      if (gameModeOnlineTv == null) {
        break missingId;
      }

      // The three rank images are checked in order 1, 2, 3, so the first missing one is the one
      // reported.
      id = GroupViewIds.gameModeRank1;
      ImageView gameModeRank1 = ViewBindings.findChildViewById(rootView, id);
      if (gameModeRank1 == null) {
        break missingId;
      }

      id = GroupViewIds.gameModeRank2;
      ImageView gameModeRank2 = ViewBindings.findChildViewById(rootView, id);
      if (gameModeRank2 == null) {
        break missingId;
      }

      id = GroupViewIds.gameModeRank3;
      ImageView gameModeRank3 = ViewBindings.findChildViewById(rootView, id);
      if (gameModeRank3 == null) {
        break missingId;
      }

      id = GroupViewIds.gameModeRankAvatar1;
      ImageView gameModeRankAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (gameModeRankAvatar1 == null) {
        break missingId;
      }

      id = GroupViewIds.gameModeRankAvatar2;
      ImageView gameModeRankAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (gameModeRankAvatar2 == null) {
        break missingId;
      }

      id = GroupViewIds.gameModeRankAvatar3;
      ImageView gameModeRankAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (gameModeRankAvatar3 == null) {
        break missingId;
      }

      id = GroupViewIds.gameModeRankContainer;
      ConstraintLayout gameModeRankContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameModeRankContainer == null) {
        break missingId;
      }

      id = GroupViewIds.gameModeRankIcon;
      ImageView gameModeRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameModeRankIcon == null) {
        break missingId;
      }

      id = GroupViewIds.roomCollectIv;
      ImageView roomCollectIv = ViewBindings.findChildViewById(rootView, id);
      if (roomCollectIv == null) {
        break missingId;
      }

      // The resource id is snake_case while the local is camelCase; the error message shows the
      // resource name, not the local name.
      id = GroupViewIds.room_decor_container;
      LinearLayout roomDecorContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomDecorContainer == null) {
        break missingId;
      }

      id = GroupViewIds.room_decor_layout;
      GradientBorderView roomDecorLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomDecorLayout == null) {
        break missingId;
      }

      id = GroupViewIds.roomDuidTv;
      TextView roomDuidTv = ViewBindings.findChildViewById(rootView, id);
      if (roomDuidTv == null) {
        break missingId;
      }

      id = GroupViewIds.roomFamilyNameplate;
      FamilyNameplateView roomFamilyNameplate = ViewBindings.findChildViewById(rootView, id);
      if (roomFamilyNameplate == null) {
        break missingId;
      }

      id = GroupViewIds.roomInfoContainer;
      ConstraintLayout roomInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoContainer == null) {
        break missingId;
      }

      id = GroupViewIds.roomLevelIv;
      TextView roomLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (roomLevelIv == null) {
        break missingId;
      }

      id = GroupViewIds.roomLogoIv;
      ImageView roomLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (roomLogoIv == null) {
        break missingId;
      }

      id = GroupViewIds.roomMemberCountTv;
      GroupMemberCountView roomMemberCountTv = ViewBindings.findChildViewById(rootView, id);
      if (roomMemberCountTv == null) {
        break missingId;
      }

      // Typed as the custom GroupTop6RecyclerView, so a plain view with this id would fail the
      // cast rather than the null check.
      id = GroupViewIds.roomMemberTop6Rv;
      GroupTop6RecyclerView roomMemberTop6Rv = ViewBindings.findChildViewById(rootView, id);
      if (roomMemberTop6Rv == null) {
        break missingId;
      }

      // Typed as plain View, so any view class with this id passes; it is one of the two child
      // views kept as fields.
      id = GroupViewIds.roomMemberTop6V;
      View roomMemberTop6V = ViewBindings.findChildViewById(rootView, id);
      if (roomMemberTop6V == null) {
        break missingId;
      }

      id = GroupViewIds.roomNameTv;
      SimpleMarqueeView roomNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTv == null) {
        break missingId;
      }

      id = GroupViewIds.room_new_year_enter_tv;
      TextView roomNewYearEnterTv = ViewBindings.findChildViewById(rootView, id);
      if (roomNewYearEnterTv == null) {
        break missingId;
      }

      id = GroupViewIds.roomQuitIb;
      QMUIAlphaImageButton roomQuitIb = ViewBindings.findChildViewById(rootView, id);
      if (roomQuitIb == null) {
        break missingId;
      }

      id = GroupViewIds.roomRankLLContainer;
      QMUIAlphaLinearLayout roomRankLLContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomRankLLContainer == null) {
        break missingId;
      }

      id = GroupViewIds.roomRankPrefixIv;
      ImageView roomRankPrefixIv = ViewBindings.findChildViewById(rootView, id);
      if (roomRankPrefixIv == null) {
        break missingId;
      }

      id = GroupViewIds.roomRankRootContainer;
      LinearLayoutCompat roomRankRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomRankRootContainer == null) {
        break missingId;
      }

      id = GroupViewIds.roomRankScoreTv;
      TextView roomRankScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (roomRankScoreTv == null) {
        break missingId;
      }

      id = GroupViewIds.roomShareIb;
      QMUIAlphaImageButton roomShareIb = ViewBindings.findChildViewById(rootView, id);
      if (roomShareIb == null) {
        break missingId;
      }

      // This is the last check; once it passes, all twenty-nine views exist and construction
      // cannot fail on a missing view.
      id = GroupViewIds.roomTopBg;
      View roomTopBg = ViewBindings.findChildViewById(rootView, id);
      if (roomTopBg == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order, since swapping
      // two views of the same type would still compile.
      return new PelbemexRoomTopLayoutBinding(rootView, gameModeOnlineTv, gameModeRank1, gameModeRank2,
          gameModeRank3, gameModeRankAvatar1, gameModeRankAvatar2, gameModeRankAvatar3,
          gameModeRankContainer, gameModeRankIcon, roomCollectIv, roomDecorContainer, roomDecorLayout,
          roomDuidTv, roomFamilyNameplate, roomInfoContainer, roomLevelIv, roomLogoIv,
          roomMemberCountTv, roomMemberTop6Rv, roomMemberTop6V, roomNameTv, roomNewYearEnterTv,
          roomQuitIb, roomRankLLContainer, roomRankPrefixIv, roomRankRootContainer, roomRankScoreTv,
          roomShareIb, roomTopBg);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id itself is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, the same exception bind uses elsewhere
    // for a null root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
