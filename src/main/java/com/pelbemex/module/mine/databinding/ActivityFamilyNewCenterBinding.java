/*
 * Binds the views of the layout LayoutIds.activity_family_new_center to typed final fields, so
 * callers can reach each view without looking it up again. A caller either inflates the layout
 * through one of the two inflate overloads, which both end in bind, or passes a root it inflated
 * itself straight to bind. bind looks up every required child by its MineViewIds id in a fixed
 * order. At the first id that resolves to null it stops and throws an exception naming that id's
 * resource, and only when every lookup succeeds does it call the private constructor. An instance
 * holds no state beyond these view references, and none of them change after construction.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.tencent.qgame.animplayer.AnimView;

/**
 * Implements ViewBinding so generic code can accept any binding and reach its root through
 * getRoot. Instances come only from bind, because the constructor is private, so every instance
 * has passed all of bind's lookups.
 */
public final class ActivityFamilyNewCenterBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it receives to this type, so a
   * root of any other class fails with ClassCastException even when every child lookup succeeded.
   */
  public final QMUIWindowInsetLayout rootView;

  public final QMUIAlphaImageButton acFamilyCenterSettingIb;

  public final ConstraintLayout cvCharmStar;

  public final ConstraintLayout cvChatButton;

  public final ConstraintLayout cvInviteButton;

  public final ConstraintLayout cvLevelButton;

  public final ConstraintLayout cvRoomStar;

  public final ConstraintLayout cvWealthStar;

  public final CustomQMUIAlphaButton familyApplyBtn;

  public final FrameLayout familyApplyContainer;

  public final ConstraintLayout familyCardContainer;

  public final ImageView familyCardImg;

  public final ImageView familyLvImg;

  public final TextView familyLvTv;

  public final ConstraintLayout familyNewFunction;

  public final ImageView familyNewMedalBig;

  /**
   * The binding only holds this RecyclerView reference and configures nothing on it, so the caller
   * must set the adapter and layout manager.
   */
  public final RecyclerView familyRoomsRv;

  /**
   * Resolved from id headerAABB and typed as TextView. A view of another class under that id fails
   * the cast in bind.
   */
  public final TextView headerAABB;

  public final ImageView headerBgIv;

  public final ImageView headerFamilyIconIv;

  public final View headerHolderVi;

  public final ImageView headerLogoShadowIv;

  public final QMUIAlphaLinearLayout headerMemberContainer;

  public final TextView headerNameTv;

  public final TextView headerOnLineTv;

  /**
   * AnimView from the animplayer library, resolved from id headerVideoView. Nothing here starts,
   * stops or releases playback, so that lifecycle belongs to whoever uses the binding.
   */
  public final AnimView headerVideoView;

  public final ImageView imgFamilyTier;

  public final ImageView imgMedal;

  public final ImageView itemFamilyNameImg;

  public final ImageView ivCharmAvatar;

  public final ImageView ivCharmHeadress;

  public final ImageView ivContributor1;

  public final ImageView ivContributor1Avatar;

  public final ImageView ivContributor2;

  public final ImageView ivContributor2Avatar;

  public final ImageView ivContributor3;

  public final ImageView ivContributor3Avatar;

  public final ImageView ivRoomAvatar;

  public final ImageView ivRoomHeadress;

  public final ImageView ivWealthAvatar;

  public final ImageView ivWealthHeadress;

  public final View levelBgWhiteVi;

  public final View levelProgressBgIv;

  /**
   * A FrameLayout. levelBgWhiteVi, levelProgressBgIv and levelProgressVi on the neighbouring lines
   * are plain View types, so bind accepts any view class under those three ids.
   */
  public final FrameLayout levelProgressFL;

  public final View levelProgressVi;

  /**
   * A descendant of rootView, not the root itself. The root is the window inset layout, so this
   * scroll view sits inside it.
   */
  public final NestedScrollView rootScroll;

  /**
   * Two separate QMUITopBarLayout fields, from ids topBar and topBar1. Both must exist in the
   * layout for bind to succeed.
   */
  public final QMUITopBarLayout topBar;

  public final QMUITopBarLayout topBar1;

  public final AppCompatTextView tvCharmUsername;

  public final TextView tvExpValue;

  public final TextView tvFamilyStarTitle;

  public final TextView tvFamilyTitle;

  public final TextView tvMonthlyRankingIcTv;

  public final TextView tvNextMonth;

  public final TextView tvPlatinumNotification;

  public final AppCompatTextView tvRoomUsername;

  public final AppCompatTextView tvWealthUsername;

  @NonNull
  public final TextView familyRoomsTitleTv;

  @NonNull
  public final LinearLayoutCompat headerIdContainer;

  @NonNull
  public final ConstraintLayout headerRootCl;

  @NonNull
  public final ConstraintLayout levelWithOwnerRoot;

  @NonNull
  public final LinearLayoutCompat starWithRoomsRoot;

  /**
   * Called only from bind, after each argument has been checked for null. Many parameters share a
   * type, so a swapped argument in bind's call would compile and silently bind the wrong view.
   * Adding a view therefore means changing the field, this parameter list and the call in bind
   * together, in matching order.
   */
  private ActivityFamilyNewCenterBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull QMUIAlphaImageButton acFamilyCenterSettingIb,
      @NonNull ConstraintLayout cvCharmStar, @NonNull ConstraintLayout cvChatButton,
      @NonNull ConstraintLayout cvInviteButton, @NonNull ConstraintLayout cvLevelButton,
      @NonNull ConstraintLayout cvRoomStar, @NonNull ConstraintLayout cvWealthStar,
      @NonNull CustomQMUIAlphaButton familyApplyBtn, @NonNull FrameLayout familyApplyContainer,
      @NonNull ConstraintLayout familyCardContainer, @NonNull ImageView familyCardImg,
      @NonNull ImageView familyLvImg, @NonNull TextView familyLvTv,
      @NonNull ConstraintLayout familyNewFunction, @NonNull ImageView familyNewMedalBig,
      @NonNull RecyclerView familyRoomsRv, @NonNull TextView familyRoomsTitleTv,
      @NonNull TextView headerAABB, @NonNull ImageView headerBgIv,
      @NonNull ImageView headerFamilyIconIv, @NonNull View headerHolderVi,
      @NonNull LinearLayoutCompat headerIdContainer, @NonNull ImageView headerLogoShadowIv,
      @NonNull QMUIAlphaLinearLayout headerMemberContainer, @NonNull TextView headerNameTv,
      @NonNull TextView headerOnLineTv, @NonNull ConstraintLayout headerRootCl,
      @NonNull AnimView headerVideoView, @NonNull ImageView imgFamilyTier,
      @NonNull ImageView imgMedal, @NonNull ImageView itemFamilyNameImg,
      @NonNull ImageView ivCharmAvatar, @NonNull ImageView ivCharmHeadress,
      @NonNull ImageView ivChatIcon, @NonNull ImageView ivContributor1,
      @NonNull ImageView ivContributor1Avatar, @NonNull ImageView ivContributor2,
      @NonNull ImageView ivContributor2Avatar, @NonNull ImageView ivContributor3,
      @NonNull ImageView ivContributor3Avatar, @NonNull ImageView ivInviteIcon,
      @NonNull ImageView ivLevelIcon, @NonNull ImageView ivRoomAvatar,
      @NonNull ImageView ivRoomHeadress, @NonNull ImageView ivTrophy,
      @NonNull ImageView ivWealthAvatar, @NonNull ImageView ivWealthHeadress,
      @NonNull View levelBgWhiteVi, @NonNull View levelProgressBgIv,
      @NonNull FrameLayout levelProgressFL, @NonNull View levelProgressVi,
      @NonNull ConstraintLayout levelWithOwnerRoot, @NonNull NestedScrollView rootScroll,
      @NonNull LinearLayoutCompat starWithRoomsRoot, @NonNull QMUITopBarLayout topBar,
      @NonNull QMUITopBarLayout topBar1, @NonNull TextView tvCharmTitle,
      @NonNull AppCompatTextView tvCharmUsername, @NonNull TextView tvChatLabel,
      @NonNull TextView tvExpValue, @NonNull TextView tvFamilyStarTitle,
      @NonNull TextView tvFamilyTitle, @NonNull TextView tvInviteLabel,
      @NonNull TextView tvLevelLabel, @NonNull TextView tvMonthlyRanking,
      @NonNull TextView tvMonthlyRankingIcTv, @NonNull TextView tvNextMonth,
      @NonNull TextView tvPlatinumNotification, @NonNull TextView tvRoomTitle,
      @NonNull AppCompatTextView tvRoomUsername, @NonNull TextView tvTopContributorsDesc,
      @NonNull TextView tvWealthTitle, @NonNull AppCompatTextView tvWealthUsername) {
    // Each final field must be assigned exactly once here or the class will not compile. The
    // assignment order has no effect, because every target is a distinct field.
    this.rootView = rootView;
    this.acFamilyCenterSettingIb = acFamilyCenterSettingIb;
    this.cvCharmStar = cvCharmStar;
    this.cvChatButton = cvChatButton;
    this.cvInviteButton = cvInviteButton;
    this.cvLevelButton = cvLevelButton;
    this.cvRoomStar = cvRoomStar;
    this.cvWealthStar = cvWealthStar;
    this.familyApplyBtn = familyApplyBtn;
    this.familyApplyContainer = familyApplyContainer;
    this.familyCardContainer = familyCardContainer;
    this.familyCardImg = familyCardImg;
    this.familyLvImg = familyLvImg;
    this.familyLvTv = familyLvTv;
    this.familyNewFunction = familyNewFunction;
    this.familyNewMedalBig = familyNewMedalBig;
    this.familyRoomsRv = familyRoomsRv;
    this.headerAABB = headerAABB;
    this.headerBgIv = headerBgIv;
    this.headerFamilyIconIv = headerFamilyIconIv;
    this.headerHolderVi = headerHolderVi;
    this.headerLogoShadowIv = headerLogoShadowIv;
    this.headerMemberContainer = headerMemberContainer;
    this.headerNameTv = headerNameTv;
    this.headerOnLineTv = headerOnLineTv;
    this.headerVideoView = headerVideoView;
    this.imgFamilyTier = imgFamilyTier;
    this.imgMedal = imgMedal;
    this.itemFamilyNameImg = itemFamilyNameImg;
    this.ivCharmAvatar = ivCharmAvatar;
    this.ivCharmHeadress = ivCharmHeadress;
    this.ivContributor1 = ivContributor1;
    this.ivContributor1Avatar = ivContributor1Avatar;
    this.ivContributor2 = ivContributor2;
    this.ivContributor2Avatar = ivContributor2Avatar;
    this.ivContributor3 = ivContributor3;
    this.ivContributor3Avatar = ivContributor3Avatar;
    this.ivRoomAvatar = ivRoomAvatar;
    this.ivRoomHeadress = ivRoomHeadress;
    this.ivWealthAvatar = ivWealthAvatar;
    this.ivWealthHeadress = ivWealthHeadress;
    this.levelBgWhiteVi = levelBgWhiteVi;
    this.levelProgressBgIv = levelProgressBgIv;
    this.levelProgressFL = levelProgressFL;
    this.levelProgressVi = levelProgressVi;
    this.rootScroll = rootScroll;
    this.topBar = topBar;
    this.topBar1 = topBar1;
    this.tvCharmUsername = tvCharmUsername;
    this.tvExpValue = tvExpValue;
    this.tvFamilyStarTitle = tvFamilyStarTitle;
    this.tvFamilyTitle = tvFamilyTitle;
    this.tvMonthlyRankingIcTv = tvMonthlyRankingIcTv;
    this.tvNextMonth = tvNextMonth;
    this.tvPlatinumNotification = tvPlatinumNotification;
    this.tvRoomUsername = tvRoomUsername;
    this.tvWealthUsername = tvWealthUsername;
    // These five annotated fields are assigned last. Their placement in the class, after the other
    // fields, is what sets this order, not any dependency between them.
    this.familyRoomsTitleTv = familyRoomsTitleTv;
    this.headerIdContainer = headerIdContainer;
    this.headerRootCl = headerRootCl;
    this.levelWithOwnerRoot = levelWithOwnerRoot;
    this.starWithRoomsRoot = starWithRoomsRoot;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The same object that was passed to bind. For the inflate overloads, that is the freshly
    // inflated root view.
    return rootView;
  }

  @NonNull
  public static ActivityFamilyNewCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. LayoutInflater then does not resolve the root's
    // layout_ attributes against a container, so the caller must place the root itself, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyNewCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to LayoutInflater only so the root receives LayoutParams of the parent's
    // type. attachToRoot is always false, so the inflater itself never adds the view.
    View root = inflater.inflate(LayoutIds.activity_family_new_center, parent, false);
    // Attaching happens here, by hand, after inflation. Passing attachToParent as true with a null
    // parent throws NullPointerException at the addView call, so a caller that asks to attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a lookup fails, the exception is thrown with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyNewCenterBinding bind(@NonNull View rootView) {
    // Always holds the id most recently looked up. After a break it still names the view that was
    // missing, and the error message after the block is built from it.
    int id;
    // Labeled block: any null lookup breaks to the code after the block and skips construction.
    // Control never falls out of the block's end normally, because the block finishes with a
    // return.
    missingId: {
      id = MineViewIds.ac_family_center_setting_ib;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself, and
      // returns null when the id is absent. The view type comes from the variable's declared type.
      // A view of a different class under the right id therefore throws ClassCastException here
      // instead of taking the break.
      QMUIAlphaImageButton acFamilyCenterSettingIb = ViewBindings.findChildViewById(rootView, id);
      if (acFamilyCenterSettingIb == null) {
        break missingId;
      }

      // Lookups run in this fixed order. When several ids are missing, only the first one in this
      // order is reported. For example, if both cv_charm_star and topBar are absent, the error
      // names cv_charm_star.
      id = MineViewIds.cv_charm_star;
      ConstraintLayout cvCharmStar = ViewBindings.findChildViewById(rootView, id);
      if (cvCharmStar == null) {
        break missingId;
      }

      id = MineViewIds.cv_chat_button;
      ConstraintLayout cvChatButton = ViewBindings.findChildViewById(rootView, id);
      if (cvChatButton == null) {
        break missingId;
      }

      id = MineViewIds.cv_invite_button;
      ConstraintLayout cvInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (cvInviteButton == null) {
        break missingId;
      }

      id = MineViewIds.cv_level_button;
      ConstraintLayout cvLevelButton = ViewBindings.findChildViewById(rootView, id);
      if (cvLevelButton == null) {
        break missingId;
      }

      id = MineViewIds.cv_room_star;
      ConstraintLayout cvRoomStar = ViewBindings.findChildViewById(rootView, id);
      if (cvRoomStar == null) {
        break missingId;
      }

      id = MineViewIds.cv_wealth_star;
      ConstraintLayout cvWealthStar = ViewBindings.findChildViewById(rootView, id);
      if (cvWealthStar == null) {
        break missingId;
      }

      id = MineViewIds.familyApplyBtn;
      CustomQMUIAlphaButton familyApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (familyApplyBtn == null) {
        break missingId;
      }

      id = MineViewIds.familyApplyContainer;
      FrameLayout familyApplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (familyApplyContainer == null) {
        break missingId;
      }

      id = MineViewIds.family_card_container;
      ConstraintLayout familyCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (familyCardContainer == null) {
        break missingId;
      }

      id = MineViewIds.family_card_img;
      ImageView familyCardImg = ViewBindings.findChildViewById(rootView, id);
      if (familyCardImg == null) {
        break missingId;
      }

      id = MineViewIds.familyLvImg;
      ImageView familyLvImg = ViewBindings.findChildViewById(rootView, id);
      if (familyLvImg == null) {
        break missingId;
      }

      id = MineViewIds.familyLvTv;
      TextView familyLvTv = ViewBindings.findChildViewById(rootView, id);
      if (familyLvTv == null) {
        break missingId;
      }

      id = MineViewIds.family_new_function;
      ConstraintLayout familyNewFunction = ViewBindings.findChildViewById(rootView, id);
      if (familyNewFunction == null) {
        break missingId;
      }

      id = MineViewIds.family_new_medal_big;
      ImageView familyNewMedalBig = ViewBindings.findChildViewById(rootView, id);
      if (familyNewMedalBig == null) {
        break missingId;
      }

      id = MineViewIds.familyRoomsRv;
      RecyclerView familyRoomsRv = ViewBindings.findChildViewById(rootView, id);
      if (familyRoomsRv == null) {
        break missingId;
      }

      // This lookup and the ones for headerIdContainer, headerRootCl, levelWithOwnerRoot and
      // starWithRoomsRoot back the five @NonNull fields. They are checked the same way as all the
      // others.
      id = MineViewIds.familyRoomsTitleTv;
      TextView familyRoomsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (familyRoomsTitleTv == null) {
        break missingId;
      }

      id = MineViewIds.headerAABB;
      TextView headerAABB = ViewBindings.findChildViewById(rootView, id);
      if (headerAABB == null) {
        break missingId;
      }

      id = MineViewIds.headerBgIv;
      ImageView headerBgIv = ViewBindings.findChildViewById(rootView, id);
      if (headerBgIv == null) {
        break missingId;
      }

      id = MineViewIds.headerFamilyIconIv;
      ImageView headerFamilyIconIv = ViewBindings.findChildViewById(rootView, id);
      if (headerFamilyIconIv == null) {
        break missingId;
      }

      // Typed only as View, so any view class under id headerHolderVi passes.
      id = MineViewIds.headerHolderVi;
      View headerHolderVi = ViewBindings.findChildViewById(rootView, id);
      if (headerHolderVi == null) {
        break missingId;
      }

      id = MineViewIds.headerIdContainer;
      LinearLayoutCompat headerIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerIdContainer == null) {
        break missingId;
      }

      id = MineViewIds.headerLogoShadowIv;
      ImageView headerLogoShadowIv = ViewBindings.findChildViewById(rootView, id);
      if (headerLogoShadowIv == null) {
        break missingId;
      }

      id = MineViewIds.headerMemberContainer;
      QMUIAlphaLinearLayout headerMemberContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerMemberContainer == null) {
        break missingId;
      }

      id = MineViewIds.headerNameTv;
      TextView headerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (headerNameTv == null) {
        break missingId;
      }

      id = MineViewIds.headerOnLineTv;
      TextView headerOnLineTv = ViewBindings.findChildViewById(rootView, id);
      if (headerOnLineTv == null) {
        break missingId;
      }

      id = MineViewIds.headerRootCl;
      ConstraintLayout headerRootCl = ViewBindings.findChildViewById(rootView, id);
      if (headerRootCl == null) {
        break missingId;
      }

      id = MineViewIds.headerVideoView;
      AnimView headerVideoView = ViewBindings.findChildViewById(rootView, id);
      if (headerVideoView == null) {
        break missingId;
      }

      id = MineViewIds.img_family_tier;
      ImageView imgFamilyTier = ViewBindings.findChildViewById(rootView, id);
      if (imgFamilyTier == null) {
        break missingId;
      }

      id = MineViewIds.img_medal;
      ImageView imgMedal = ViewBindings.findChildViewById(rootView, id);
      if (imgMedal == null) {
        break missingId;
      }

      id = MineViewIds.itemFamilyNameImg;
      ImageView itemFamilyNameImg = ViewBindings.findChildViewById(rootView, id);
      if (itemFamilyNameImg == null) {
        break missingId;
      }

      id = MineViewIds.iv_charm_avatar;
      ImageView ivCharmAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCharmAvatar == null) {
        break missingId;
      }

      // The id resource is spelled iv_charm_headdress, while the local variable and field are
      // ivCharmHeadress. Search the layout by the id name. The same split applies to the room and
      // wealth headdress ids below.
      id = MineViewIds.iv_charm_headdress;
      ImageView ivCharmHeadress = ViewBindings.findChildViewById(rootView, id);
      if (ivCharmHeadress == null) {
        break missingId;
      }

      id = MineViewIds.iv_chat_icon;
      ImageView ivChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChatIcon == null) {
        break missingId;
      }

      id = MineViewIds.iv_contributor1;
      ImageView ivContributor1 = ViewBindings.findChildViewById(rootView, id);
      if (ivContributor1 == null) {
        break missingId;
      }

      id = MineViewIds.iv_contributor1_avatar;
      ImageView ivContributor1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivContributor1Avatar == null) {
        break missingId;
      }

      id = MineViewIds.iv_contributor2;
      ImageView ivContributor2 = ViewBindings.findChildViewById(rootView, id);
      if (ivContributor2 == null) {
        break missingId;
      }

      id = MineViewIds.iv_contributor2_avatar;
      ImageView ivContributor2Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivContributor2Avatar == null) {
        break missingId;
      }

      id = MineViewIds.iv_contributor3;
      ImageView ivContributor3 = ViewBindings.findChildViewById(rootView, id);
      if (ivContributor3 == null) {
        break missingId;
      }

      id = MineViewIds.iv_contributor3_avatar;
      ImageView ivContributor3Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivContributor3Avatar == null) {
        break missingId;
      }

      id = MineViewIds.iv_invite_icon;
      ImageView ivInviteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteIcon == null) {
        break missingId;
      }

      id = MineViewIds.iv_level_icon;
      ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = MineViewIds.iv_room_avatar;
      ImageView ivRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAvatar == null) {
        break missingId;
      }

      id = MineViewIds.iv_room_headdress;
      ImageView ivRoomHeadress = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomHeadress == null) {
        break missingId;
      }

      id = MineViewIds.iv_trophy;
      ImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = MineViewIds.iv_wealth_avatar;
      ImageView ivWealthAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivWealthAvatar == null) {
        break missingId;
      }

      id = MineViewIds.iv_wealth_headdress;
      ImageView ivWealthHeadress = ViewBindings.findChildViewById(rootView, id);
      if (ivWealthHeadress == null) {
        break missingId;
      }

      id = MineViewIds.levelBgWhiteVi;
      View levelBgWhiteVi = ViewBindings.findChildViewById(rootView, id);
      if (levelBgWhiteVi == null) {
        break missingId;
      }

      id = MineViewIds.levelProgressBgIv;
      View levelProgressBgIv = ViewBindings.findChildViewById(rootView, id);
      if (levelProgressBgIv == null) {
        break missingId;
      }

      id = MineViewIds.levelProgressFL;
      FrameLayout levelProgressFL = ViewBindings.findChildViewById(rootView, id);
      if (levelProgressFL == null) {
        break missingId;
      }

      id = MineViewIds.levelProgressVi;
      View levelProgressVi = ViewBindings.findChildViewById(rootView, id);
      if (levelProgressVi == null) {
        break missingId;
      }

      id = MineViewIds.levelWithOwnerRoot;
      ConstraintLayout levelWithOwnerRoot = ViewBindings.findChildViewById(rootView, id);
      if (levelWithOwnerRoot == null) {
        break missingId;
      }

      // Looked up like the other children, so the scroll view must be a descendant of the root
      // rather than the root itself.
      id = MineViewIds.rootScroll;
      NestedScrollView rootScroll = ViewBindings.findChildViewById(rootView, id);
      if (rootScroll == null) {
        break missingId;
      }

      id = MineViewIds.starWithRoomsRoot;
      LinearLayoutCompat starWithRoomsRoot = ViewBindings.findChildViewById(rootView, id);
      if (starWithRoomsRoot == null) {
        break missingId;
      }

      // topBar and topBar1 are separate ids, each checked on its own. Having only one of them
      // present still makes bind throw.
      id = MineViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = MineViewIds.topBar1;
      QMUITopBarLayout topBar1 = ViewBindings.findChildViewById(rootView, id);
      if (topBar1 == null) {
        break missingId;
      }

      id = MineViewIds.tv_charm_title;
      TextView tvCharmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmTitle == null) {
        break missingId;
      }

      id = MineViewIds.tv_charm_username;
      AppCompatTextView tvCharmUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmUsername == null) {
        break missingId;
      }

      id = MineViewIds.tv_chat_label;
      TextView tvChatLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChatLabel == null) {
        break missingId;
      }

      id = MineViewIds.tv_exp_value;
      TextView tvExpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpValue == null) {
        break missingId;
      }

      id = MineViewIds.tv_family_star_title;
      TextView tvFamilyStarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyStarTitle == null) {
        break missingId;
      }

      id = MineViewIds.tv_family_title;
      TextView tvFamilyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyTitle == null) {
        break missingId;
      }

      id = MineViewIds.tv_invite_label;
      TextView tvInviteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteLabel == null) {
        break missingId;
      }

      id = MineViewIds.tv_level_label;
      TextView tvLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelLabel == null) {
        break missingId;
      }

      id = MineViewIds.tv_monthly_ranking;
      TextView tvMonthlyRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyRanking == null) {
        break missingId;
      }

      id = MineViewIds.tv_monthly_ranking_ic_tv;
      TextView tvMonthlyRankingIcTv = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyRankingIcTv == null) {
        break missingId;
      }

      id = MineViewIds.tv_next_month;
      TextView tvNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvNextMonth == null) {
        break missingId;
      }

      id = MineViewIds.tv_platinum_notification;
      TextView tvPlatinumNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatinumNotification == null) {
        break missingId;
      }

      id = MineViewIds.tv_room_title;
      TextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      id = MineViewIds.tv_room_username;
      AppCompatTextView tvRoomUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomUsername == null) {
        break missingId;
      }

      id = MineViewIds.tv_top_contributors_desc;
      TextView tvTopContributorsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTopContributorsDesc == null) {
        break missingId;
      }

      id = MineViewIds.tv_wealth_title;
      TextView tvWealthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthTitle == null) {
        break missingId;
      }

      id = MineViewIds.tv_wealth_username;
      AppCompatTextView tvWealthUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthUsername == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view. The cast of rootView happens
      // here, so a wrong root type shows up only after all the children were found. The argument
      // order must match the constructor's parameter list exactly.
      return new ActivityFamilyNewCenterBinding((QMUIWindowInsetLayout) rootView, acFamilyCenterSettingIb,
          cvCharmStar, cvChatButton, cvInviteButton, cvLevelButton, cvRoomStar, cvWealthStar,
          familyApplyBtn, familyApplyContainer, familyCardContainer, familyCardImg, familyLvImg,
          familyLvTv, familyNewFunction, familyNewMedalBig, familyRoomsRv, familyRoomsTitleTv,
          headerAABB, headerBgIv, headerFamilyIconIv, headerHolderVi, headerIdContainer,
          headerLogoShadowIv, headerMemberContainer, headerNameTv, headerOnLineTv, headerRootCl,
          headerVideoView, imgFamilyTier, imgMedal, itemFamilyNameImg, ivCharmAvatar,
          ivCharmHeadress, ivChatIcon, ivContributor1, ivContributor1Avatar, ivContributor2,
          ivContributor2Avatar, ivContributor3, ivContributor3Avatar, ivInviteIcon, ivLevelIcon,
          ivRoomAvatar, ivRoomHeadress, ivTrophy, ivWealthAvatar, ivWealthHeadress, levelBgWhiteVi,
          levelProgressBgIv, levelProgressFL, levelProgressVi, levelWithOwnerRoot, rootScroll,
          starWithRoomsRoot, topBar, topBar1, tvCharmTitle, tvCharmUsername, tvChatLabel, tvExpValue,
          tvFamilyStarTitle, tvFamilyTitle, tvInviteLabel, tvLevelLabel, tvMonthlyRanking,
          tvMonthlyRankingIcTv, tvNextMonth, tvPlatinumNotification, tvRoomTitle, tvRoomUsername,
          tvTopContributorsDesc, tvWealthTitle, tvWealthUsername);
    }
    // getResourceName returns the full package:type/entry name of the id that failed, for example
    // one ending in id/topBar. It throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the missing id's name is how a layout that lacks a required
    // view is reported. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
