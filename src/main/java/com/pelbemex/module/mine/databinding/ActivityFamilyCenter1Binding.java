/*
 * Binds one inflated layout to typed references for every child view that the layout must contain,
 * so that callers reach widgets through fields instead of calling findViewById. Control takes one
 * of two paths. The inflate methods build the view tree from
 * FamilyCenterLayouts.activity_family_center_1 and pass its root to bind. bind can also be called
 * directly on an existing root. bind looks up each id from MineIdRes under the root and checks it
 * for null. Only when every lookup succeeds does it call the private constructor, which stores the
 * root and all children in final fields. After that, getRoot exposes the root.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.AABBLayout;
import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.pelbemex.base.widget.FamilyNameplateView;
import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.base.widget.NenoTextView;
import com.pelbemex.module.mine.FamilyCenterLayouts;
import com.pelbemex.module.mine.MineIdRes;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * Each instance is immutable once built: every field is final and is set only by the private
 * constructor. The only way to get an instance is through bind, directly or through inflate, so no
 * object exists whose required children were not found.
 */
public final class ActivityFamilyCenter1Binding implements ViewBinding {
  /**
   * This is the root that bind receives, cast to QMUIWindowInsetLayout. getRoot returns it, so a
   * host can pass it to setContentView or add it to a parent.
   */
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  /**
   * The three image buttons whose ids begin with ac_family_center share one type. Because of that,
   * passing them to the constructor in the wrong order would still compile but would wire each
   * field to the wrong button.
   */
  @NonNull
  public final QMUIAlphaImageButton acFamilyCenterHelpIb;

  @NonNull
  public final QMUIAlphaImageButton acFamilyCenterSettingIb;

  @NonNull
  public final QMUIAlphaImageButton acFamilyCenterShareIb;

  /**
   * Apply button. It is a CustomQMUIAlphaButton from the base widget package, so the lookup in
   * bind fails with a ClassCastException if the layout puts a different view type under this id.
   */
  @NonNull
  public final CustomQMUIAlphaButton familyApplyBtn;

  /**
   * This FrameLayout is held separately from familyApplyBtn, so code can change the container and
   * the button independently.
   */
  @NonNull
  public final FrameLayout familyApplyContainer;

  /**
   * Both chat images are AppCompatImageView, not plain ImageView, and the layout must declare them
   * with that type or a subtype.
   */
  @NonNull
  public final AppCompatImageView familyChatBgIv;

  @NonNull
  public final AppCompatImageView familyChatIconIv;

  /**
   * An alpha-aware constraint layout that groups the chat views. The binding only stores the
   * reference; it attaches no click handling.
   */
  @NonNull
  public final QMUIAlphaConstraintLayout familyChatRoot;

  /**
   * Container for the notice text below. Like every field here, it is guaranteed non-null because
   * bind stops at the first missing id.
   */
  @NonNull
  public final QMUIAlphaLinearLayout familyNoticeContainer;

  @NonNull
  public final TextView familyNoticeTv;

  @NonNull
  public final ImageView familyOwnerGenderIv;

  @NonNull
  public final ImageView familyOwnerMedalIv;

  /**
   * The binding hands over the RecyclerView as found. Setting a layout manager and an adapter is
   * left to the code that owns the binding.
   */
  @NonNull
  public final RecyclerView familyRoomsRv;

  @NonNull
  public final QMUIAlphaLinearLayout familyStarHistory;

  /**
   * Header view of the AABBLayout type from the base widget package. A second field of the same
   * type, ownerAabb, is bound to a different id.
   */
  @NonNull
  public final AABBLayout headerAABB;

  @NonNull
  public final ImageView headerBgIv;

  @NonNull
  public final View headerHolderVi;

  @NonNull
  public final ImageView headerLogoIv;

  /**
   * An SVGAImageView bound like any other view. Nothing here loads or starts an animation on it.
   */
  @NonNull
  public final SVGAImageView headerLogoShadowIv;

  @NonNull
  public final QMUIAlphaLinearLayout headerMemberContainer;

  @NonNull
  public final TextView headerNameTv;

  /**
   * FamilyNameplateView from the base widget package. Despite the Tv suffix on its name, the field
   * is not a TextView.
   */
  @NonNull
  public final FamilyNameplateView headerNameplateTv;

  @NonNull
  public final TextView headerOnLineTv;

  /**
   * This and ownerIL are both IdentificationLayout, bound from the distinct ids
   * identificationLayout and ownerIL. Swapping them in the constructor call would compile without
   * error.
   */
  @NonNull
  public final IdentificationLayout identificationLayout;

  /**
   * The fields whose names start with level are separate views, listed in alphabetical order
   * rather than in layout order. Nothing in this class links them to one another.
   */
  @NonNull
  public final ImageView levelBgIv;

  @NonNull
  public final View levelBgWhiteVi;

  @NonNull
  public final TextView levelExpCurTv;

  @NonNull
  public final TextView levelExpMaxTv;

  @NonNull
  public final ImageView levelIconIv;

  @NonNull
  public final TextView levelNameTv;

  /**
   * Despite the Iv suffix, this field and levelProgressVi are typed only as View. The layout may
   * use any view type for them.
   */
  @NonNull
  public final View levelProgressBgIv;

  @NonNull
  public final FrameLayout levelProgressFL;

  @NonNull
  public final View levelProgressVi;

  @NonNull
  public final QMUIAlphaLinearLayout levelRankLL;

  @NonNull
  public final TextView levelRankNoTv;

  /**
   * Alpha-aware constraint layout for the level area, bound by the id levelRootCL.
   */
  @NonNull
  public final QMUIAlphaConstraintLayout levelRootCL;

  /**
   * Owner views follow, each found by its own id. ownerNicknameTv is a NenoTextView and not a
   * plain TextView.
   */
  @NonNull
  public final AABBLayout ownerAabb;

  @NonNull
  public final TextView ownerAreaTv;

  @NonNull
  public final ImageView ownerAvatarIv;

  @NonNull
  public final IdentificationLayout ownerIL;

  @NonNull
  public final NenoTextView ownerNicknameTv;

  /**
   * This is the NestedScrollView found under the root. It is distinct from rootView, which is the
   * QMUIWindowInsetLayout itself.
   */
  @NonNull
  public final NestedScrollView rootScroll;

  /**
   * The star views come in three parallel sets, prefixed starActive, starCharm and starHonor. Each
   * set has an avatar, an avatar shadow, a badge, a background and a nickname, plus a badge name
   * and a container declared further down. The sets share types, so a crossed argument in the
   * constructor call compiles silently.
   */
  @NonNull
  public final ImageView starActiveAvatarIv;

  @NonNull
  public final ImageView starActiveAvatarShadowIv;

  @NonNull
  public final ImageView starActiveBadgeIv;

  @NonNull
  public final ImageView starActiveBgIv;

  @NonNull
  public final TextView starActiveNicknameTv;

  @NonNull
  public final ImageView starCharmAvatarIv;

  @NonNull
  public final ImageView starCharmAvatarShadowIv;

  @NonNull
  public final ImageView starCharmBadgeIv;

  @NonNull
  public final ImageView starCharmBgIv;

  @NonNull
  public final TextView starCharmNicknameTv;

  @NonNull
  public final ImageView starHonorAvatarIv;

  @NonNull
  public final ImageView starHonorAvatarShadowIv;

  @NonNull
  public final ImageView starHonorBadgeIv;

  @NonNull
  public final ImageView starHonorBgIv;

  @NonNull
  public final TextView starHonorNicknameTv;

  /**
   * topBar and topBar1 are both QMUITopBarLayout and are bound from two different ids. Each lookup
   * must succeed on its own.
   */
  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final QMUITopBarLayout topBar1;

  /**
   * A plain View bound by the id view12. It is the last lookup in bind.
   */
  @NonNull
  public final View view12;

  /**
   * The fields from here to the end of the list are declared after the others, but they are still
   * constructor parameters. Declaration order has no effect, because the constructor assigns every
   * field by name.
   */
  @NonNull
  public final TextView familyChatLeastMsgTv;

  @NonNull
  public final TextView familyChatNameTv;

  @NonNull
  public final TextView familyRoomsTitleTv;

  @NonNull
  public final TextView familyStarTitleTv;

  @NonNull
  public final LinearLayoutCompat headerIdContainer;

  @NonNull
  public final ConstraintLayout headerRootCl;

  @NonNull
  public final LinearLayout levelExpLL;

  @NonNull
  public final TextView levelExpPreTv;

  @NonNull
  public final TextView levelRankPreTv;

  @NonNull
  public final ConstraintLayout levelWithOwnerRoot;

  @NonNull
  public final ConstraintLayout ownerRootCl;

  @NonNull
  public final TextView starActiveBadgeNameTv;

  @NonNull
  public final ConstraintLayout starActiveContainer;

  @NonNull
  public final TextView starCharmBadgeNameTv;

  @NonNull
  public final ConstraintLayout starCharmContainer;

  @NonNull
  public final TextView starHonorBadgeNameTv;

  @NonNull
  public final ConstraintLayout starHonorContainer;

  @NonNull
  public final LinearLayoutCompat starWithRoomsRoot;

  /**
   * Private so that only bind can create instances after confirming that every child exists.
   * Parameters are mostly alphabetical and are matched by position in the call inside bind. Adding
   * a view means adding the field, the parameter, the assignment, the lookup and the argument, all
   * in the same relative order.
   */
  private ActivityFamilyCenter1Binding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull QMUIAlphaImageButton acFamilyCenterHelpIb,
      @NonNull QMUIAlphaImageButton acFamilyCenterSettingIb,
      @NonNull QMUIAlphaImageButton acFamilyCenterShareIb,
      @NonNull CustomQMUIAlphaButton familyApplyBtn,
      @NonNull FrameLayout familyApplyContainer, @NonNull AppCompatImageView familyChatBgIv,
      @NonNull AppCompatImageView familyChatIconIv, @NonNull TextView familyChatLeastMsgTv,
      @NonNull TextView familyChatNameTv, @NonNull QMUIAlphaConstraintLayout familyChatRoot,
      @NonNull QMUIAlphaLinearLayout familyNoticeContainer, @NonNull TextView familyNoticeTv,
      @NonNull ImageView familyOwnerGenderIv, @NonNull ImageView familyOwnerMedalIv,
      @NonNull RecyclerView familyRoomsRv, @NonNull TextView familyRoomsTitleTv,
      @NonNull QMUIAlphaLinearLayout familyStarHistory, @NonNull TextView familyStarTitleTv,
      @NonNull AABBLayout headerAABB, @NonNull ImageView headerBgIv,
      @NonNull View headerHolderVi, @NonNull LinearLayoutCompat headerIdContainer,
      @NonNull ImageView headerLogoIv, @NonNull SVGAImageView headerLogoShadowIv,
      @NonNull QMUIAlphaLinearLayout headerMemberContainer, @NonNull TextView headerNameTv,
      @NonNull FamilyNameplateView headerNameplateTv, @NonNull TextView headerOnLineTv,
      @NonNull ConstraintLayout headerRootCl, @NonNull IdentificationLayout identificationLayout,
      @NonNull ImageView levelBgIv, @NonNull View levelBgWhiteVi,
      @NonNull TextView levelExpCurTv, @NonNull LinearLayout levelExpLL,
      @NonNull TextView levelExpMaxTv, @NonNull TextView levelExpPreTv,
      @NonNull ImageView levelIconIv, @NonNull TextView levelNameTv,
      @NonNull View levelProgressBgIv, @NonNull FrameLayout levelProgressFL,
      @NonNull View levelProgressVi, @NonNull QMUIAlphaLinearLayout levelRankLL,
      @NonNull TextView levelRankNoTv, @NonNull TextView levelRankPreTv,
      @NonNull QMUIAlphaConstraintLayout levelRootCL, @NonNull ConstraintLayout levelWithOwnerRoot,
      @NonNull AABBLayout ownerAabb, @NonNull TextView ownerAreaTv,
      @NonNull ImageView ownerAvatarIv, @NonNull IdentificationLayout ownerIL,
      @NonNull NenoTextView ownerNicknameTv, @NonNull ConstraintLayout ownerRootCl,
      @NonNull NestedScrollView rootScroll, @NonNull ImageView starActiveAvatarIv,
      @NonNull ImageView starActiveAvatarShadowIv, @NonNull ImageView starActiveBadgeIv,
      @NonNull TextView starActiveBadgeNameTv, @NonNull ImageView starActiveBgIv,
      @NonNull ConstraintLayout starActiveContainer, @NonNull TextView starActiveNicknameTv,
      @NonNull ImageView starCharmAvatarIv, @NonNull ImageView starCharmAvatarShadowIv,
      @NonNull ImageView starCharmBadgeIv, @NonNull TextView starCharmBadgeNameTv,
      @NonNull ImageView starCharmBgIv, @NonNull ConstraintLayout starCharmContainer,
      @NonNull TextView starCharmNicknameTv, @NonNull ImageView starHonorAvatarIv,
      @NonNull ImageView starHonorAvatarShadowIv, @NonNull ImageView starHonorBadgeIv,
      @NonNull TextView starHonorBadgeNameTv, @NonNull ImageView starHonorBgIv,
      @NonNull ConstraintLayout starHonorContainer, @NonNull TextView starHonorNicknameTv,
      @NonNull LinearLayoutCompat starWithRoomsRoot, @NonNull QMUITopBarLayout topBar,
      @NonNull QMUITopBarLayout topBar1, @NonNull View view12) {
    // Assignment order has no effect on behavior, because each final field is written exactly once
    // and no assignment reads another field.
    this.rootView = rootView;
    this.acFamilyCenterHelpIb = acFamilyCenterHelpIb;
    this.acFamilyCenterSettingIb = acFamilyCenterSettingIb;
    this.acFamilyCenterShareIb = acFamilyCenterShareIb;
    this.familyApplyBtn = familyApplyBtn;
    this.familyApplyContainer = familyApplyContainer;
    this.familyChatBgIv = familyChatBgIv;
    this.familyChatIconIv = familyChatIconIv;
    this.familyChatRoot = familyChatRoot;
    this.familyNoticeContainer = familyNoticeContainer;
    this.familyNoticeTv = familyNoticeTv;
    this.familyOwnerGenderIv = familyOwnerGenderIv;
    this.familyOwnerMedalIv = familyOwnerMedalIv;
    this.familyRoomsRv = familyRoomsRv;
    this.familyStarHistory = familyStarHistory;
    this.headerAABB = headerAABB;
    this.headerBgIv = headerBgIv;
    this.headerHolderVi = headerHolderVi;
    this.headerLogoIv = headerLogoIv;
    this.headerLogoShadowIv = headerLogoShadowIv;
    this.headerMemberContainer = headerMemberContainer;
    this.headerNameTv = headerNameTv;
    this.headerNameplateTv = headerNameplateTv;
    this.headerOnLineTv = headerOnLineTv;
    this.identificationLayout = identificationLayout;
    this.levelBgIv = levelBgIv;
    this.levelBgWhiteVi = levelBgWhiteVi;
    this.levelExpCurTv = levelExpCurTv;
    this.levelExpMaxTv = levelExpMaxTv;
    this.levelIconIv = levelIconIv;
    this.levelNameTv = levelNameTv;
    this.levelProgressBgIv = levelProgressBgIv;
    this.levelProgressFL = levelProgressFL;
    this.levelProgressVi = levelProgressVi;
    this.levelRankLL = levelRankLL;
    this.levelRankNoTv = levelRankNoTv;
    this.levelRootCL = levelRootCL;
    this.ownerAabb = ownerAabb;
    this.ownerAreaTv = ownerAreaTv;
    this.ownerAvatarIv = ownerAvatarIv;
    this.ownerIL = ownerIL;
    this.ownerNicknameTv = ownerNicknameTv;
    this.rootScroll = rootScroll;
    this.starActiveAvatarIv = starActiveAvatarIv;
    this.starActiveAvatarShadowIv = starActiveAvatarShadowIv;
    this.starActiveBadgeIv = starActiveBadgeIv;
    this.starActiveBgIv = starActiveBgIv;
    this.starActiveNicknameTv = starActiveNicknameTv;
    this.starCharmAvatarIv = starCharmAvatarIv;
    this.starCharmAvatarShadowIv = starCharmAvatarShadowIv;
    this.starCharmBadgeIv = starCharmBadgeIv;
    this.starCharmBgIv = starCharmBgIv;
    this.starCharmNicknameTv = starCharmNicknameTv;
    this.starHonorAvatarIv = starHonorAvatarIv;
    this.starHonorAvatarShadowIv = starHonorAvatarShadowIv;
    this.starHonorBadgeIv = starHonorBadgeIv;
    this.starHonorBgIv = starHonorBgIv;
    this.starHonorNicknameTv = starHonorNicknameTv;
    this.topBar = topBar;
    this.topBar1 = topBar1;
    this.view12 = view12;
    // These assignments cover the fields declared last. They sit apart from the others but are
    // needed just the same: a final field left unassigned would not compile.
    this.familyChatLeastMsgTv = familyChatLeastMsgTv;
    this.familyChatNameTv = familyChatNameTv;
    this.familyRoomsTitleTv = familyRoomsTitleTv;
    this.familyStarTitleTv = familyStarTitleTv;
    this.headerIdContainer = headerIdContainer;
    this.headerRootCl = headerRootCl;
    this.levelExpLL = levelExpLL;
    this.levelExpPreTv = levelExpPreTv;
    this.levelRankPreTv = levelRankPreTv;
    this.levelWithOwnerRoot = levelWithOwnerRoot;
    this.ownerRootCl = ownerRootCl;
    this.starActiveBadgeNameTv = starActiveBadgeNameTv;
    this.starActiveContainer = starActiveContainer;
    this.starCharmBadgeNameTv = starCharmBadgeNameTv;
    this.starCharmContainer = starCharmContainer;
    this.starHonorBadgeNameTv = starHonorBadgeNameTv;
    this.starHonorContainer = starHonorContainer;
    this.starWithRoomsRoot = starWithRoomsRoot;
  }

  /**
   * Returns the stored root unchanged on every call. No new view is created.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a standalone view tree with no parent.
   */
  @NonNull
  public static ActivityFamilyCenter1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false skips the addView branch, so a null parent is
    // acceptable on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. If attachToParent is true, parent must be non-null, because
   * the method calls parent.addView directly.
   */
  @NonNull
  public static ActivityFamilyCenter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout params from the
    // parent's type without adding the view. The view is added explicitly below only when asked,
    // so the root is attached once at most.
    View root = inflater.inflate(FamilyCenterLayouts.activity_family_center_1, parent, false);
    if (attachToParent) {
      // Adds the root after inflation rather than through the inflater, so the value returned by
      // inflate is the layout root itself and not the parent.
      parent.addView(root);
    }
    // Binding runs after any attach. A missing child therefore throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere from the same layout. It returns a full binding or throws;
   * it never returns null or a partial object.
   */
  @NonNull
  public static ActivityFamilyCenter1Binding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one ends the block.
    int id;
    // break leaves this labeled block and falls through to the error code after it, so a
    // successful run must return from inside the block.
    missingId: {
      // id is written before every lookup. After a break, it holds the id that failed, and the
      // error message is built from it.
      id = MineIdRes.ac_family_center_help_ib;
      // findChildViewById is generic, and the declared local type fixes what it returns. A view of
      // another type under this id throws ClassCastException here instead of reaching the null
      // check.
      QMUIAlphaImageButton acFamilyCenterHelpIb = ViewBindings.findChildViewById(rootView, id);
      // With a null result, every later lookup is skipped. If this first id is missing, id still
      // equals ac_family_center_help_ib when the exception is built.
      if (acFamilyCenterHelpIb == null) {
        break missingId;
      }

      id = MineIdRes.ac_family_center_setting_ib;
      QMUIAlphaImageButton acFamilyCenterSettingIb = ViewBindings.findChildViewById(rootView, id);
      if (acFamilyCenterSettingIb == null) {
        break missingId;
      }

      id = MineIdRes.ac_family_center_share_ib;
      QMUIAlphaImageButton acFamilyCenterShareIb = ViewBindings.findChildViewById(rootView, id);
      if (acFamilyCenterShareIb == null) {
        break missingId;
      }

      // Example: if everything before this succeeds but no view has the id familyApplyBtn, the
      // break leaves id at MineIdRes.familyApplyBtn. The exception then names that id's resource,
      // and familyApplyContainer onward are never searched.
      id = MineIdRes.familyApplyBtn;
      CustomQMUIAlphaButton familyApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (familyApplyBtn == null) {
        break missingId;
      }

      id = MineIdRes.familyApplyContainer;
      FrameLayout familyApplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (familyApplyContainer == null) {
        break missingId;
      }

      id = MineIdRes.familyChatBgIv;
      AppCompatImageView familyChatBgIv = ViewBindings.findChildViewById(rootView, id);
      if (familyChatBgIv == null) {
        break missingId;
      }

      id = MineIdRes.familyChatIconIv;
      AppCompatImageView familyChatIconIv = ViewBindings.findChildViewById(rootView, id);
      if (familyChatIconIv == null) {
        break missingId;
      }

      id = MineIdRes.familyChatLeastMsgTv;
      TextView familyChatLeastMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (familyChatLeastMsgTv == null) {
        break missingId;
      }

      id = MineIdRes.familyChatNameTv;
      TextView familyChatNameTv = ViewBindings.findChildViewById(rootView, id);
      if (familyChatNameTv == null) {
        break missingId;
      }

      id = MineIdRes.familyChatRoot;
      QMUIAlphaConstraintLayout familyChatRoot = ViewBindings.findChildViewById(rootView, id);
      if (familyChatRoot == null) {
        break missingId;
      }

      id = MineIdRes.familyNoticeContainer;
      QMUIAlphaLinearLayout familyNoticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (familyNoticeContainer == null) {
        break missingId;
      }

      id = MineIdRes.familyNoticeTv;
      TextView familyNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (familyNoticeTv == null) {
        break missingId;
      }

      id = MineIdRes.familyOwnerGenderIv;
      ImageView familyOwnerGenderIv = ViewBindings.findChildViewById(rootView, id);
      if (familyOwnerGenderIv == null) {
        break missingId;
      }

      id = MineIdRes.familyOwnerMedalIv;
      ImageView familyOwnerMedalIv = ViewBindings.findChildViewById(rootView, id);
      if (familyOwnerMedalIv == null) {
        break missingId;
      }

      // Only the presence and type of the RecyclerView are checked. Its adapter and children are
      // not inspected.
      id = MineIdRes.familyRoomsRv;
      RecyclerView familyRoomsRv = ViewBindings.findChildViewById(rootView, id);
      if (familyRoomsRv == null) {
        break missingId;
      }

      id = MineIdRes.familyRoomsTitleTv;
      TextView familyRoomsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (familyRoomsTitleTv == null) {
        break missingId;
      }

      id = MineIdRes.familyStarHistory;
      QMUIAlphaLinearLayout familyStarHistory = ViewBindings.findChildViewById(rootView, id);
      if (familyStarHistory == null) {
        break missingId;
      }

      id = MineIdRes.familyStarTitleTv;
      TextView familyStarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (familyStarTitleTv == null) {
        break missingId;
      }

      id = MineIdRes.headerAABB;
      AABBLayout headerAABB = ViewBindings.findChildViewById(rootView, id);
      if (headerAABB == null) {
        break missingId;
      }

      id = MineIdRes.headerBgIv;
      ImageView headerBgIv = ViewBindings.findChildViewById(rootView, id);
      if (headerBgIv == null) {
        break missingId;
      }

      id = MineIdRes.headerHolderVi;
      View headerHolderVi = ViewBindings.findChildViewById(rootView, id);
      if (headerHolderVi == null) {
        break missingId;
      }

      id = MineIdRes.headerIdContainer;
      LinearLayoutCompat headerIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerIdContainer == null) {
        break missingId;
      }

      id = MineIdRes.headerLogoIv;
      ImageView headerLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (headerLogoIv == null) {
        break missingId;
      }

      // An SVGAImageView from the svgaplayer library must sit under this id. A plain ImageView
      // there fails at the cast, not at the null check.
      id = MineIdRes.headerLogoShadowIv;
      SVGAImageView headerLogoShadowIv = ViewBindings.findChildViewById(rootView, id);
      if (headerLogoShadowIv == null) {
        break missingId;
      }

      id = MineIdRes.headerMemberContainer;
      QMUIAlphaLinearLayout headerMemberContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerMemberContainer == null) {
        break missingId;
      }

      id = MineIdRes.headerNameTv;
      TextView headerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (headerNameTv == null) {
        break missingId;
      }

      id = MineIdRes.headerNameplateTv;
      FamilyNameplateView headerNameplateTv = ViewBindings.findChildViewById(rootView, id);
      if (headerNameplateTv == null) {
        break missingId;
      }

      id = MineIdRes.headerOnLineTv;
      TextView headerOnLineTv = ViewBindings.findChildViewById(rootView, id);
      if (headerOnLineTv == null) {
        break missingId;
      }

      id = MineIdRes.headerRootCl;
      ConstraintLayout headerRootCl = ViewBindings.findChildViewById(rootView, id);
      if (headerRootCl == null) {
        break missingId;
      }

      // Found separately from ownerIL, so both ids must be present even though the two views share
      // a type.
      id = MineIdRes.identificationLayout;
      IdentificationLayout identificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (identificationLayout == null) {
        break missingId;
      }

      id = MineIdRes.levelBgIv;
      ImageView levelBgIv = ViewBindings.findChildViewById(rootView, id);
      if (levelBgIv == null) {
        break missingId;
      }

      id = MineIdRes.levelBgWhiteVi;
      View levelBgWhiteVi = ViewBindings.findChildViewById(rootView, id);
      if (levelBgWhiteVi == null) {
        break missingId;
      }

      id = MineIdRes.levelExpCurTv;
      TextView levelExpCurTv = ViewBindings.findChildViewById(rootView, id);
      if (levelExpCurTv == null) {
        break missingId;
      }

      id = MineIdRes.levelExpLL;
      LinearLayout levelExpLL = ViewBindings.findChildViewById(rootView, id);
      if (levelExpLL == null) {
        break missingId;
      }

      id = MineIdRes.levelExpMaxTv;
      TextView levelExpMaxTv = ViewBindings.findChildViewById(rootView, id);
      if (levelExpMaxTv == null) {
        break missingId;
      }

      id = MineIdRes.levelExpPreTv;
      TextView levelExpPreTv = ViewBindings.findChildViewById(rootView, id);
      if (levelExpPreTv == null) {
        break missingId;
      }

      id = MineIdRes.levelIconIv;
      ImageView levelIconIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIconIv == null) {
        break missingId;
      }

      id = MineIdRes.levelNameTv;
      TextView levelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (levelNameTv == null) {
        break missingId;
      }

      id = MineIdRes.levelProgressBgIv;
      View levelProgressBgIv = ViewBindings.findChildViewById(rootView, id);
      if (levelProgressBgIv == null) {
        break missingId;
      }

      id = MineIdRes.levelProgressFL;
      FrameLayout levelProgressFL = ViewBindings.findChildViewById(rootView, id);
      if (levelProgressFL == null) {
        break missingId;
      }

      id = MineIdRes.levelProgressVi;
      View levelProgressVi = ViewBindings.findChildViewById(rootView, id);
      if (levelProgressVi == null) {
        break missingId;
      }

      id = MineIdRes.levelRankLL;
      QMUIAlphaLinearLayout levelRankLL = ViewBindings.findChildViewById(rootView, id);
      if (levelRankLL == null) {
        break missingId;
      }

      id = MineIdRes.levelRankNoTv;
      TextView levelRankNoTv = ViewBindings.findChildViewById(rootView, id);
      if (levelRankNoTv == null) {
        break missingId;
      }

      id = MineIdRes.levelRankPreTv;
      TextView levelRankPreTv = ViewBindings.findChildViewById(rootView, id);
      if (levelRankPreTv == null) {
        break missingId;
      }

      id = MineIdRes.levelRootCL;
      QMUIAlphaConstraintLayout levelRootCL = ViewBindings.findChildViewById(rootView, id);
      if (levelRootCL == null) {
        break missingId;
      }

      id = MineIdRes.levelWithOwnerRoot;
      ConstraintLayout levelWithOwnerRoot = ViewBindings.findChildViewById(rootView, id);
      if (levelWithOwnerRoot == null) {
        break missingId;
      }

      id = MineIdRes.ownerAabb;
      AABBLayout ownerAabb = ViewBindings.findChildViewById(rootView, id);
      if (ownerAabb == null) {
        break missingId;
      }

      id = MineIdRes.ownerAreaTv;
      TextView ownerAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (ownerAreaTv == null) {
        break missingId;
      }

      id = MineIdRes.ownerAvatarIv;
      ImageView ownerAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (ownerAvatarIv == null) {
        break missingId;
      }

      id = MineIdRes.ownerIL;
      IdentificationLayout ownerIL = ViewBindings.findChildViewById(rootView, id);
      if (ownerIL == null) {
        break missingId;
      }

      id = MineIdRes.ownerNicknameTv;
      NenoTextView ownerNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (ownerNicknameTv == null) {
        break missingId;
      }

      id = MineIdRes.ownerRootCl;
      ConstraintLayout ownerRootCl = ViewBindings.findChildViewById(rootView, id);
      if (ownerRootCl == null) {
        break missingId;
      }

      // The lookup searches under rootView, so the scroll view must be a descendant of the root
      // and not the root itself.
      id = MineIdRes.rootScroll;
      NestedScrollView rootScroll = ViewBindings.findChildViewById(rootView, id);
      if (rootScroll == null) {
        break missingId;
      }

      // The star sets are looked up in alphabetical order, Active then Charm then Honor. A missing
      // view in an earlier set is reported before one in a later set.
      id = MineIdRes.starActiveAvatarIv;
      ImageView starActiveAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (starActiveAvatarIv == null) {
        break missingId;
      }

      id = MineIdRes.starActiveAvatarShadowIv;
      ImageView starActiveAvatarShadowIv = ViewBindings.findChildViewById(rootView, id);
      if (starActiveAvatarShadowIv == null) {
        break missingId;
      }

      id = MineIdRes.starActiveBadgeIv;
      ImageView starActiveBadgeIv = ViewBindings.findChildViewById(rootView, id);
      if (starActiveBadgeIv == null) {
        break missingId;
      }

      id = MineIdRes.starActiveBadgeNameTv;
      TextView starActiveBadgeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (starActiveBadgeNameTv == null) {
        break missingId;
      }

      id = MineIdRes.starActiveBgIv;
      ImageView starActiveBgIv = ViewBindings.findChildViewById(rootView, id);
      if (starActiveBgIv == null) {
        break missingId;
      }

      id = MineIdRes.starActiveContainer;
      ConstraintLayout starActiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (starActiveContainer == null) {
        break missingId;
      }

      id = MineIdRes.starActiveNicknameTv;
      TextView starActiveNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (starActiveNicknameTv == null) {
        break missingId;
      }

      id = MineIdRes.starCharmAvatarIv;
      ImageView starCharmAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (starCharmAvatarIv == null) {
        break missingId;
      }

      id = MineIdRes.starCharmAvatarShadowIv;
      ImageView starCharmAvatarShadowIv = ViewBindings.findChildViewById(rootView, id);
      if (starCharmAvatarShadowIv == null) {
        break missingId;
      }

      id = MineIdRes.starCharmBadgeIv;
      ImageView starCharmBadgeIv = ViewBindings.findChildViewById(rootView, id);
      if (starCharmBadgeIv == null) {
        break missingId;
      }

      id = MineIdRes.starCharmBadgeNameTv;
      TextView starCharmBadgeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (starCharmBadgeNameTv == null) {
        break missingId;
      }

      id = MineIdRes.starCharmBgIv;
      ImageView starCharmBgIv = ViewBindings.findChildViewById(rootView, id);
      if (starCharmBgIv == null) {
        break missingId;
      }

      id = MineIdRes.starCharmContainer;
      ConstraintLayout starCharmContainer = ViewBindings.findChildViewById(rootView, id);
      if (starCharmContainer == null) {
        break missingId;
      }

      id = MineIdRes.starCharmNicknameTv;
      TextView starCharmNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (starCharmNicknameTv == null) {
        break missingId;
      }

      id = MineIdRes.starHonorAvatarIv;
      ImageView starHonorAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (starHonorAvatarIv == null) {
        break missingId;
      }

      id = MineIdRes.starHonorAvatarShadowIv;
      ImageView starHonorAvatarShadowIv = ViewBindings.findChildViewById(rootView, id);
      if (starHonorAvatarShadowIv == null) {
        break missingId;
      }

      id = MineIdRes.starHonorBadgeIv;
      ImageView starHonorBadgeIv = ViewBindings.findChildViewById(rootView, id);
      if (starHonorBadgeIv == null) {
        break missingId;
      }

      id = MineIdRes.starHonorBadgeNameTv;
      TextView starHonorBadgeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (starHonorBadgeNameTv == null) {
        break missingId;
      }

      id = MineIdRes.starHonorBgIv;
      ImageView starHonorBgIv = ViewBindings.findChildViewById(rootView, id);
      if (starHonorBgIv == null) {
        break missingId;
      }

      id = MineIdRes.starHonorContainer;
      ConstraintLayout starHonorContainer = ViewBindings.findChildViewById(rootView, id);
      if (starHonorContainer == null) {
        break missingId;
      }

      id = MineIdRes.starHonorNicknameTv;
      TextView starHonorNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (starHonorNicknameTv == null) {
        break missingId;
      }

      id = MineIdRes.starWithRoomsRoot;
      LinearLayoutCompat starWithRoomsRoot = ViewBindings.findChildViewById(rootView, id);
      if (starWithRoomsRoot == null) {
        break missingId;
      }

      // Both top bar ids are checked independently, so each must appear in the layout, and a
      // failure names the specific one.
      id = MineIdRes.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = MineIdRes.topBar1;
      QMUITopBarLayout topBar1 = ViewBindings.findChildViewById(rootView, id);
      if (topBar1 == null) {
        break missingId;
      }

      // Last check. Once it passes, every local passed to the constructor is non-null.
      id = MineIdRes.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // The cast makes the root's type a further requirement: a root that is not a
      // QMUIWindowInsetLayout throws ClassCastException even when every child was found.
      return new ActivityFamilyCenter1Binding((QMUIWindowInsetLayout) rootView,
          acFamilyCenterHelpIb, acFamilyCenterSettingIb, acFamilyCenterShareIb, familyApplyBtn,
          familyApplyContainer, familyChatBgIv, familyChatIconIv, familyChatLeastMsgTv,
          familyChatNameTv, familyChatRoot, familyNoticeContainer, familyNoticeTv,
          familyOwnerGenderIv, familyOwnerMedalIv, familyRoomsRv, familyRoomsTitleTv,
          familyStarHistory, familyStarTitleTv, headerAABB, headerBgIv, headerHolderVi,
          headerIdContainer, headerLogoIv, headerLogoShadowIv, headerMemberContainer, headerNameTv,
          headerNameplateTv, headerOnLineTv, headerRootCl, identificationLayout, levelBgIv,
          levelBgWhiteVi, levelExpCurTv, levelExpLL, levelExpMaxTv, levelExpPreTv, levelIconIv,
          levelNameTv, levelProgressBgIv, levelProgressFL, levelProgressVi, levelRankLL,
          levelRankNoTv, levelRankPreTv, levelRootCL, levelWithOwnerRoot, ownerAabb, ownerAreaTv,
          ownerAvatarIv, ownerIL, ownerNicknameTv, ownerRootCl, rootScroll, starActiveAvatarIv,
          starActiveAvatarShadowIv, starActiveBadgeIv, starActiveBadgeNameTv, starActiveBgIv,
          starActiveContainer, starActiveNicknameTv, starCharmAvatarIv, starCharmAvatarShadowIv,
          starCharmBadgeIv, starCharmBadgeNameTv, starCharmBgIv, starCharmContainer,
          starCharmNicknameTv, starHonorAvatarIv, starHonorAvatarShadowIv, starHonorBadgeIv,
          starHonorBadgeNameTv, starHonorBgIv, starHonorContainer, starHonorNicknameTv,
          starWithRoomsRoot, topBar, topBar1, view12);
    }
    // Converts the failing numeric id into its full resource name, for example
    // package:id/familyApplyBtn, so the message names the view rather than a number.
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports that a required child was absent. Callers cannot tell a
    // missing view from other null errors by exception type, only by this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
