/*
 * Wraps the inflated group invite bottom sheet layout in an object whose fields point straight at
 * its views. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * only when asked, and then hand the root to bind. bind looks up every required child by ID in a
 * fixed order and throws as soon as one is absent, so a returned binding has all seven of its
 * fields non-null. The root itself is cast to FrameLayout, so the layout's top view must be one.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.AppInputView;
import com.pelbemex.base.widget.FamilyNameplateView;
import com.pelbemex.base.widget.PolygonImageView;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Instances come only from bind, since the constructor is private; keep one per inflated view tree
 * and use its fields instead of repeating ID lookups.
 */
public final class BottomSheetGroupInviteBinding implements ViewBinding {
  /**
   * The same view that was passed to bind and is returned by getRoot; it is not searched for by
   * ID.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout inviteContainer;

  @NonNull
  public final XRefreshLayout contentRefresh;

  @NonNull
  public final AppInputView searchContainer;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView recommendUsers;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Receives every view bind found, in lookup order, but keeps only the root and six children; the
   * others, such as the family panel views, must exist for bind to succeed yet are not reachable
   * through this binding.
   */
  private BottomSheetGroupInviteBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bottomSheetGroupRecommendTitleTv, @NonNull LinearLayout inviteContainer,
      @NonNull FrameLayout contentContainer, @NonNull XRefreshLayout contentRefresh,
      @NonNull AppInputView searchContainer, @NonNull EditText searchInput,
      @NonNull RecyclerView recommendUsers, @NonNull AppCompatImageView inviteFamilyIconIv,
      @NonNull QMUIAlphaImageButton inviteFamilyJoinIb, @NonNull TextView inviteFamilyJoinTipsTv,
      @NonNull PolygonImageView inviteFamilyLogoIv,
      @NonNull AppCompatImageView inviteFamilyLogoShadow,
      @NonNull FamilyNameplateView inviteFamilyNamePlateTv, @NonNull TextView inviteFamilyNameTv,
      @NonNull AppCompatImageView inviteFamilyNoneBgIv, @NonNull TextView inviteFamilyRankTv,
      @NonNull QMUIAlphaImageButton inviteFamilyShareIb,
      @NonNull ConstraintLayout roomInviteFamilyContainer,
      @NonNull ConstraintLayout roomInviteFamilyNoneRoot,
      @NonNull ConstraintLayout roomInviteFamilyRoot, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.inviteContainer = inviteContainer;
    this.contentRefresh = contentRefresh;
    this.searchContainer = searchContainer;
    this.searchInput = searchInput;
    this.recommendUsers = recommendUsers;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no layout params from a
   * container and is left unattached.
   */
  @NonNull
  public static BottomSheetGroupInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params suited to that parent
    // without adding the view; the attaching is done by hand below.
    View root = inflater.inflate(LayoutIds.bottom_sheet_group_invite, parent, false);
    // When true, parent must not be null, because addView is called on it; the view is added
    // before bind runs, so a failing bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGroupInviteBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies the view that was not
    // found.
    int id;
    // Each break skips the rest of the block, including the return, and falls through to the throw
    // below; reaching the return means all twenty-one lookups succeeded.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss: if the title text view is found
      // but the invite container is not, id is left at GroupViewIds.bs_group_invite_container and
      // the exception reports that ID's resource name.
      id = GroupViewIds.bottom_sheet_group_recommend_title_tv;
      // findChildViewById searches the root's descendants for the ID and returns null when nothing
      // matches, which each check below turns into a break.
      TextView bottomSheetGroupRecommendTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetGroupRecommendTitleTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_invite_container;
      LinearLayout inviteContainer = ViewBindings.findChildViewById(rootView, id);
      if (inviteContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_invite_content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_invite_content_refresh;
      XRefreshLayout contentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (contentRefresh == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_invite_search_container;
      AppInputView searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_invite_search_et;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_recommend_users_rv;
      RecyclerView recommendUsers = ViewBindings.findChildViewById(rootView, id);
      if (recommendUsers == null) {
        break missingId;
      }

      id = GroupViewIds.inviteFamilyIconIv;
      AppCompatImageView inviteFamilyIconIv = ViewBindings.findChildViewById(rootView, id);
      if (inviteFamilyIconIv == null) {
        break missingId;
      }

      id = GroupViewIds.inviteFamilyJoinIb;
      QMUIAlphaImageButton inviteFamilyJoinIb = ViewBindings.findChildViewById(rootView, id);
      if (inviteFamilyJoinIb == null) {
        break missingId;
      }

      id = GroupViewIds.inviteFamilyJoinTipsTv;
      TextView inviteFamilyJoinTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteFamilyJoinTipsTv == null) {
        break missingId;
      }

      id = GroupViewIds.inviteFamilyLogoIv;
      PolygonImageView inviteFamilyLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (inviteFamilyLogoIv == null) {
        break missingId;
      }

      id = GroupViewIds.inviteFamilyLogoShadow;
      AppCompatImageView inviteFamilyLogoShadow = ViewBindings.findChildViewById(rootView, id);
      if (inviteFamilyLogoShadow == null) {
        break missingId;
      }

      id = GroupViewIds.inviteFamilyNamePlateTv;
      FamilyNameplateView inviteFamilyNamePlateTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteFamilyNamePlateTv == null) {
        break missingId;
      }

      id = GroupViewIds.inviteFamilyNameTv;
      TextView inviteFamilyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteFamilyNameTv == null) {
        break missingId;
      }

      id = GroupViewIds.inviteFamilyNoneBgIv;
      AppCompatImageView inviteFamilyNoneBgIv = ViewBindings.findChildViewById(rootView, id);
      if (inviteFamilyNoneBgIv == null) {
        break missingId;
      }

      id = GroupViewIds.inviteFamilyRankTv;
      TextView inviteFamilyRankTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteFamilyRankTv == null) {
        break missingId;
      }

      id = GroupViewIds.inviteFamilyShareIb;
      QMUIAlphaImageButton inviteFamilyShareIb = ViewBindings.findChildViewById(rootView, id);
      if (inviteFamilyShareIb == null) {
        break missingId;
      }

      id = GroupViewIds.roomInviteFamilyContainer;
      ConstraintLayout roomInviteFamilyContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomInviteFamilyContainer == null) {
        break missingId;
      }

      id = GroupViewIds.roomInviteFamilyNoneRoot;
      ConstraintLayout roomInviteFamilyNoneRoot = ViewBindings.findChildViewById(rootView, id);
      if (roomInviteFamilyNoneRoot == null) {
        break missingId;
      }

      id = GroupViewIds.roomInviteFamilyRoot;
      ConstraintLayout roomInviteFamilyRoot = ViewBindings.findChildViewById(rootView, id);
      if (roomInviteFamilyRoot == null) {
        break missingId;
      }

      id = GroupViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new BottomSheetGroupInviteBinding((FrameLayout) rootView,
          bottomSheetGroupRecommendTitleTv, inviteContainer, contentContainer, contentRefresh,
          searchContainer, searchInput, recommendUsers, inviteFamilyIconIv, inviteFamilyJoinIb,
          inviteFamilyJoinTipsTv, inviteFamilyLogoIv, inviteFamilyLogoShadow,
          inviteFamilyNamePlateTv, inviteFamilyNameTv, inviteFamilyNoneBgIv, inviteFamilyRankTv,
          inviteFamilyShareIb, roomInviteFamilyContainer, roomInviteFamilyNoneRoot,
          roomInviteFamilyRoot, topBar);
    }
    // getResourceName turns the numeric ID into its full resource name, with package, type and
    // entry, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception, naming the missing view, instead of a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
