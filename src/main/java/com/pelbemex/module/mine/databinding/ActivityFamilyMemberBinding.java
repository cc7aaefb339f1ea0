/*
 * Binds the child views of the layout resource LayoutIds.activity_family_member into final typed
 * fields. These include two refresh layouts of different classes, a RecyclerView, a search row and
 * two dividers. inflate inflates the resource and hands its root to bind. bind checks thirteen
 * child ids in a fixed order and builds the instance only if all of them exist. Otherwise it
 * throws a NullPointerException naming the first missing id. The root given to bind must be a
 * ConstraintLayout, since bind casts it unchecked.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.AppInputView;
import com.pelbemex.base.widget.refresh.PureScrollRefreshLayout;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityFamilyMemberBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class at this id; the same holds for topDivider.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ImageView familyNewMemberArrowIv;

  @NonNull
  public final QMUIAlphaConstraintLayout familyNewMemberCl;

  @NonNull
  public final TextView familyNewMemberPointTv;

  @NonNull
  public final QMUIAlphaTextView fgChatFriendsSearchCancelTv;

  /**
   * Bound separately from listRefresh below. The layout must contain both ids, or bind throws.
   */
  @NonNull
  public final PureScrollRefreshLayout listBaseRefresh;

  @NonNull
  public final XRefreshLayout listRefresh;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final ConstraintLayout searchContainerCl;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final AppInputView fgChatFriendsInputContainer;

  @NonNull
  public final EditText fgChatFriendsInputIdEt;

  /**
   * Parameters follow bind's lookup order, not the field order. The two fg_chat_friends_input
   * views sit between familyNewMemberPointTv and fgChatFriendsSearchCancelTv, and topDivider comes
   * last. Callers pass arguments by position, so reordering either list would store views in the
   * wrong fields.
   */
  private ActivityFamilyMemberBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull ImageView familyNewMemberArrowIv, @NonNull QMUIAlphaConstraintLayout familyNewMemberCl,
      @NonNull TextView familyNewMemberPointTv, @NonNull AppInputView fgChatFriendsInputContainer,
      @NonNull EditText fgChatFriendsInputIdEt, @NonNull QMUIAlphaTextView fgChatFriendsSearchCancelTv,
      @NonNull PureScrollRefreshLayout listBaseRefresh, @NonNull XRefreshLayout listRefresh,
      @NonNull RecyclerView listRv, @NonNull ConstraintLayout searchContainerCl,
      @NonNull QMUITopBarLayout topBar, @NonNull View topDivider) {
    // The order of these assignments has no effect, because each one only copies its own argument
    // into its field.
    this.fgChatFriendsInputContainer = fgChatFriendsInputContainer;
    this.fgChatFriendsInputIdEt = fgChatFriendsInputIdEt;
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
    this.familyNewMemberArrowIv = familyNewMemberArrowIv;
    this.familyNewMemberCl = familyNewMemberCl;
    this.familyNewMemberPointTv = familyNewMemberPointTv;
    this.fgChatFriendsSearchCancelTv = fgChatFriendsSearchCancelTv;
    this.listBaseRefresh = listBaseRefresh;
    this.listRefresh = listRefresh;
    this.listRv = listRv;
    this.searchContainerCl = searchContainerCl;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached and has no
   * container layout params.
   */
  @NonNull
  public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false keeps the inflater's return value as the layout root for bind. Attaching is
   * then a separate addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyMemberBinding bind(@NonNull View view) {
    // Declared before the labeled block so that, after a break, it still holds the id whose lookup
    // returned null.
    int id;
    missingId: {
      id = MineViewIds.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(view, id);
      if (bottomDivider == null) {
        break missingId;
      }
      id = MineViewIds.familyNewMemberArrowIv;
      ImageView familyNewMemberArrowIv = ViewBindings.findChildViewById(view, id);
      if (familyNewMemberArrowIv == null) {
        break missingId;
      }
      id = MineViewIds.familyNewMemberCl;
      QMUIAlphaConstraintLayout familyNewMemberCl = ViewBindings.findChildViewById(view, id);
      if (familyNewMemberCl == null) {
        break missingId;
      }
      id = MineViewIds.familyNewMemberPointTv;
      // Named pointTv locally, but it is passed in the position of familyNewMemberPointTv, which
      // is how it reaches that field.
      TextView pointTv = ViewBindings.findChildViewById(view, id);
      if (pointTv == null) {
        break missingId;
      }
      id = MineViewIds.fg_chat_friends_input_container;
      AppInputView fgChatFriendsInputContainer = ViewBindings.findChildViewById(view, id);
      if (fgChatFriendsInputContainer == null) {
        break missingId;
      }
      id = MineViewIds.fg_chat_friends_input_id_et;
      EditText fgChatFriendsInputIdEt = ViewBindings.findChildViewById(view, id);
      if (fgChatFriendsInputIdEt == null) {
        break missingId;
      }
      id = MineViewIds.fg_chat_friends_search_cancel_tv;
      QMUIAlphaTextView fgChatFriendsSearchCancelTv = ViewBindings.findChildViewById(view, id);
      if (fgChatFriendsSearchCancelTv == null) {
        break missingId;
      }
      id = MineViewIds.listBaseRefresh;
      PureScrollRefreshLayout listBaseRefresh = ViewBindings.findChildViewById(view, id);
      if (listBaseRefresh == null) {
        break missingId;
      }
      id = MineViewIds.listRefresh;
      XRefreshLayout listRefresh = ViewBindings.findChildViewById(view, id);
      if (listRefresh == null) {
        break missingId;
      }
      id = MineViewIds.listRv;
      RecyclerView listRv = ViewBindings.findChildViewById(view, id);
      if (listRv == null) {
        break missingId;
      }
      id = MineViewIds.searchContainerCl;
      ConstraintLayout searchContainerCl = ViewBindings.findChildViewById(view, id);
      if (searchContainerCl == null) {
        break missingId;
      }
      id = MineViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(view, id);
      if (topBar == null) {
        break missingId;
      }
      id = MineViewIds.topDivider;
      View topDivider = ViewBindings.findChildViewById(view, id);
      if (topDivider == null) {
        break missingId;
      }
      // Only reached when all thirteen lookups returned non-null.
      return new ActivityFamilyMemberBinding((ConstraintLayout) view, bottomDivider,
          familyNewMemberArrowIv, familyNewMemberCl, pointTv, fgChatFriendsInputContainer,
          fgChatFriendsInputIdEt, fgChatFriendsSearchCancelTv, listBaseRefresh, listRefresh, listRv,
          searchContainerCl, topBar, topDivider);
    }
    // For example, if listBaseRefresh is absent, the earlier seven lookups succeed and id is
    // MineViewIds.listBaseRefresh. The message then ends with that id's package:type/entry name
    // from getResourceName.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
