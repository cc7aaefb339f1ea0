/*
 * Declares the data-binding class for the group invite layout. It exposes the root container, the
 * refresh layout, the search input and field, and the recommended-users list, plus a bindable
 * GroupShareViewModel. The static inflate and bind methods delegate to ViewDataBinding with the
 * default DataBindingComponent. FragmentGroupInviteBindingImpl in this package supplies
 * setViewModel and the rebind cycle for this layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.base.widget.AppInputView;
import com.pelbemex.base.widget.FamilyNameplateView;
import com.pelbemex.base.widget.PolygonImageView;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

/**
 * Abstract because setViewModel and the binding lifecycle are left to a subclass. Callers get an
 * instance from the static factories or from a subclass constructor.
 */
public abstract class FragmentGroupInviteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final XRefreshLayout contentRefresh;

  @NonNull
  public final AppInputView searchInput;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView recommendUsers;

  /** The screen's view model; the layout itself binds nothing from it. */
  @Bindable
  protected com.pelbemex.module.group.viewmodels.GroupShareViewModel mViewModel;

  /**
   * Views arrive in a fixed parameter order, and the five that become fields take shorter names.
   * For example, bsGroupInviteContentRefresh becomes contentRefresh and bsGroupRecommendUsersRv
   * becomes recommendUsers. _localFieldCount is handed to ViewDataBinding as the number of
   * observable fields it tracks.
   */
  public FragmentGroupInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomSheetGroupRecommendTitleTv, LinearLayout rootContainer,
      FrameLayout bsGroupInviteContentContainer, XRefreshLayout bsGroupInviteContentRefresh,
      AppInputView bsGroupInviteSearchContainer, EditText bsGroupInviteSearchEt,
      RecyclerView bsGroupRecommendUsersRv, AppCompatImageView inviteFamilyIconIv,
      QMUIAlphaImageButton inviteFamilyJoinIb, TextView inviteFamilyJoinTipsTv,
      PolygonImageView inviteFamilyLogoIv, AppCompatImageView inviteFamilyLogoShadow,
      FamilyNameplateView inviteFamilyNamePlateTv, TextView inviteFamilyNameTv,
      AppCompatImageView inviteFamilyNoneBgIv, TextView inviteFamilyRankTv,
      QMUIAlphaImageButton inviteFamilyShareIb, ConstraintLayout roomInviteFamilyContainer,
      ConstraintLayout roomInviteFamilyNoneRoot, ConstraintLayout roomInviteFamilyRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.contentRefresh = bsGroupInviteContentRefresh;
    this.searchInput = bsGroupInviteSearchContainer;
    this.searchEdit = bsGroupInviteSearchEt;
    this.recommendUsers = bsGroupRecommendUsersRv;
  }

  /**
   * An implementation stores the model in mViewModel. getViewModel reads that field back and
   * returns null until a model has been set.
   */
  public abstract void setViewModel(@Nullable com.pelbemex.module.group.viewmodels.GroupShareViewModel viewModel);

  @Nullable
  public com.pelbemex.module.group.viewmodels.GroupShareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGroupInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false inflates the layout detached, so the returned root has
    // no parent and no layout params derived from one.
    return ViewDataBinding.<FragmentGroupInviteBinding>inflateInternal(inflater, LayoutIds.fragment_group_invite, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params for the inflated view, and with attachToRoot true
    // the view is also added to it.
    return ViewDataBinding.<FragmentGroupInviteBinding>inflateInternal(inflater, LayoutIds.fragment_group_invite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGroupInviteBinding bind(@NonNull View view) {
    // Maps an already inflated view against fragment_group_invite and casts the result to this
    // type. It is meant only for views built from that layout.
    return (FragmentGroupInviteBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_group_invite);
  }
}
