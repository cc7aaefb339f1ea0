/*
 * Declares the abstract data-binding class for the main game view, exposing forty view fields
 * under descriptive names. They cover the top bar, betting radio groups and stake texts, bet start
 * and end views, player and history lists, and countdown, result and hint texts. The inflate
 * overloads and bind pass this layout id and the default binding component to the ViewDataBinding
 * helpers, and the concrete subclass supplies the views through the constructor. Every field is
 * final and set once there.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.base.widget.BetTextView1;
import com.pelbemex.base.widget.BetTextView2;
import com.pelbemex.module.group.game.sud.widget.SudGameBetEndView;
import com.pelbemex.module.group.game.sud.widget.SudGameBetStartView;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.group.content.SudPlatformGameTopView;
import com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout;

public abstract class SudPlatformGameViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BetTextView1 titleText;

  /**
   * Comes from barLeftTitleButton; rightImageButton below comes from barLeftTitleButtonAlt.
   */
  @NonNull
  public final ImageButton leftImageButton;

  @NonNull
  public final ImageButton rightImageButton;

  @NonNull
  public final LinearLayoutCompat leftBarLayout;

  @NonNull
  public final LinearLayoutCompat rightBarLayout;

  @NonNull
  public final BetTextView2 leftStakeText;

  @NonNull
  public final RadioGroup leftStakeGroup;

  @NonNull
  public final BetTextView2 middleStakeText;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final BetTextView2 rightStakeText;

  /**
   * Comes from ctRightRightTitleAlt, the second of the two right stake texts.
   */
  @NonNull
  public final BetTextView2 rightStakeTextAlt;

  @NonNull
  public final RadioGroup rightStakeGroup;

  /**
   * Comes from ctRightRightTitleTv; the field name does not match the view id, so trace it by the
   * parameter name.
   */
  @NonNull
  public final TextView balanceText;

  /**
   * Comes from ctRightTitleLy, whose two texts and radio group fill the bottom fields that follow.
   */
  @NonNull
  public final LinearLayoutCompat bottomBarLayout;

  @NonNull
  public final BetTextView2 bottomLeftText;

  @NonNull
  public final BetTextView2 bottomRightText;

  @NonNull
  public final RadioGroup bottomGroup;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Comes from ctTitleRightCl, and sideLayoutAlt from ctTitleRightClAlt.
   */
  @NonNull
  public final ConstraintLayout sideLayout;

  @NonNull
  public final ConstraintLayout sideLayoutAlt;

  /**
   * Comes from ctViewTv, which is an AppCompatImageView despite its id.
   */
  @NonNull
  public final AppCompatImageView coverIcon;

  @NonNull
  public final TextView countdownText;

  /**
   * Comes from leftBarGameIm, which is a FrameLayout.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout gameLayout;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final AppCompatImageView resultIcon;

  @NonNull
  public final QMUIAlphaConstraintLayout infoLayout;

  /**
   * Fed by leftBarTitleLayout, not by barLeftTitleAlt, although both are BetTextView1.
   */
  @NonNull
  public final BetTextView1 titleTextAlt;

  @NonNull
  public final ConstraintLayout playerLayout;

  @NonNull
  public final ConstraintLayout playerLayoutAlt;

  @NonNull
  public final ImageView playerIcon;

  @NonNull
  public final RecyclerView playerList;

  @NonNull
  public final LinearLayoutCompat playerBarLayout;

  /**
   * Comes from the mLayout parameter.
   */
  @NonNull
  public final SudPlatformGameTopView topView;

  /**
   * Comes from mTvhistory, which is a RecyclerView.
   */
  @NonNull
  public final RecyclerView historyList;

  /**
   * Comes from titleLeftRdg; the matching Alt parameter fills leftBetEndView, and the right pair
   * follows the same pattern.
   */
  @NonNull
  public final SudGameBetStartView leftBetStartView;

  @NonNull
  public final SudGameBetEndView leftBetEndView;

  @NonNull
  public final SudGameBetStartView rightBetStartView;

  @NonNull
  public final SudGameBetEndView rightBetEndView;

  /**
   * Comes from the tvExitRoom parameter.
   */
  @NonNull
  public final TextView hintText;

  /**
   * Parameters are sorted alphabetically by view name and do not line up with the field order. A
   * subclass must pass each view at the position of its matching parameter, because swapping two
   * views of the same type, such as two BetTextView2s, still compiles but binds the wrong view.
   */
  public SudPlatformGameViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BetTextView1 barLeftTitle, ImageButton barLeftTitleButton,
      ImageButton barLeftTitleButtonAlt, BetTextView1 barLeftTitleAlt, TextView barLeftTitlePlayer,
      LinearLayoutCompat ctLeftBarLy, LinearLayoutCompat ctRightBarLy, BetTextView2 ctRightLeftTitle,
      RadioGroup ctRightLeftTitleRdg, TextView ctRightLeftTitleUsersTv,
      BetTextView2 ctRightMiddleTitle, ConstraintLayout ctRightMiddleTitleLy,
      BetTextView2 ctRightRightTitle, BetTextView2 ctRightRightTitleAlt,
      RadioGroup ctRightRightTitleRdg, TextView ctRightRightTitleTv,
      ConstraintLayout ctRightSideUsersLy, AppCompatImageView ctRightSideUsersLyImage,
      TextView ctRightSideUsersLyTimer, LinearLayoutCompat ctRightTitleLy,
      BetTextView2 ctRightTitleLyTitle, BetTextView2 ctRightTitleLyTitleAlt,
      RadioGroup ctRightTitleRdg, ConstraintLayout ctTitleCl, ConstraintLayout ctTitleRightCl,
      ConstraintLayout ctTitleRightClAlt, AppCompatImageView ctViewTv, TextView leftBarCountdownTv,
      FrameLayout leftBarGameIm, ConstraintLayout leftBarGameLy, ImageView leftBarLayoutBg,
      ImageView leftBarLayoutBgNext, TextView leftBarResultTv, AppCompatImageView leftBarResultsImg,
      QMUIAlphaConstraintLayout leftBarTitleDetail, BetTextView1 leftBarTitleLayout,
      ConstraintLayout leftBarTitleLayoutPlayer, ConstraintLayout leftBarTitleLayoutPlayerAlt,
      ImageView leftBarTitleLayoutPlayerImg, RecyclerView leftBarTitleLayoutPlayerList,
      LinearLayoutCompat leftBarTitleLayoutPlayerLy, SudPlatformGameTopView mLayout, RecyclerView mTvhistory,
      SudGameBetStartView titleLeftRdg, SudGameBetEndView titleLeftRdgAlt,
      SudGameBetStartView titleRightRdg, SudGameBetEndView titleRightRdgAlt, TextView tvExitRoom) {
    // Must run before the fields are set; ViewDataBinding keeps the root and the local field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = barLeftTitle;
    this.leftImageButton = barLeftTitleButton;
    this.rightImageButton = barLeftTitleButtonAlt;
    this.leftBarLayout = ctLeftBarLy;
    this.rightBarLayout = ctRightBarLy;
    this.leftStakeText = ctRightLeftTitle;
    this.leftStakeGroup = ctRightLeftTitleRdg;
    this.middleStakeText = ctRightMiddleTitle;
    this.middleLayout = ctRightMiddleTitleLy;
    this.rightStakeText = ctRightRightTitle;
    this.rightStakeTextAlt = ctRightRightTitleAlt;
    this.rightStakeGroup = ctRightRightTitleRdg;
    this.balanceText = ctRightRightTitleTv;
    this.bottomBarLayout = ctRightTitleLy;
    this.bottomLeftText = ctRightTitleLyTitle;
    this.bottomRightText = ctRightTitleLyTitleAlt;
    this.bottomGroup = ctRightTitleRdg;
    this.contentLayout = ctTitleCl;
    this.sideLayout = ctTitleRightCl;
    this.sideLayoutAlt = ctTitleRightClAlt;
    this.coverIcon = ctViewTv;
    this.countdownText = leftBarCountdownTv;
    this.frameContainer = leftBarGameIm;
    this.gameLayout = leftBarGameLy;
    this.resultText = leftBarResultTv;
    this.resultIcon = leftBarResultsImg;
    this.infoLayout = leftBarTitleDetail;
    this.titleTextAlt = leftBarTitleLayout;
    this.playerLayout = leftBarTitleLayoutPlayer;
    this.playerLayoutAlt = leftBarTitleLayoutPlayerAlt;
    this.playerIcon = leftBarTitleLayoutPlayerImg;
    this.playerList = leftBarTitleLayoutPlayerList;
    this.playerBarLayout = leftBarTitleLayoutPlayerLy;
    this.topView = mLayout;
    this.historyList = mTvhistory;
    this.leftBetStartView = titleLeftRdg;
    this.leftBetEndView = titleLeftRdgAlt;
    this.rightBetStartView = titleRightRdg;
    this.rightBetEndView = titleRightRdgAlt;
    this.hintText = tvExitRoom;
  }

  @NonNull
  public static SudPlatformGameViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches the root itself.
    return ViewDataBinding.<SudPlatformGameViewLayoutBinding>inflateInternal(inflater, LayoutIds.sud_platform_game_view_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SudPlatformGameViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, which also supplies layout
    // params.
    return ViewDataBinding.<SudPlatformGameViewLayoutBinding>inflateInternal(inflater, LayoutIds.sud_platform_game_view_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SudPlatformGameViewLayoutBinding bind(@NonNull View view) {
    // The cast assumes the library maps this layout id to a subclass of this type.
    return (SudPlatformGameViewLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.sud_platform_game_view_layout);
  }
}
